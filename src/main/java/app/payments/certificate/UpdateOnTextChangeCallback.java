package app.payments.certificate;

import pe.gob.jalvavel.appandroid.ui.payments.certificatepayment.CertificatePaymentFragment;

public final class UpdateOnTextChangeCallback extends k8.k_2 implements j8.l_2 {
    public final CertificatePaymentFragment fragment;

    public UpdateOnTextChangeCallback(CertificatePaymentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object x(Object obj) {
        // Any text change re-runs the pay button check, and the content is never read here.
        k8.i_2.f((CharSequence) obj, "it");
        int i = CertificatePaymentFragment.DEFAULT_INT;
        fragment.updatePayButtonState();
        return z7.o_2.a;
    }
}
