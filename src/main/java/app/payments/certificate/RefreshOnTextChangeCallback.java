package app.payments.certificate;

import pe.gob.jalvavel.appandroid.ui.payments.certificatepayment.CertificatePaymentFragment;

public final class RefreshOnTextChangeCallback extends k8.k_2 implements j8.l_2 {
    public final CertificatePaymentFragment fragment;

    public RefreshOnTextChangeCallback(CertificatePaymentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object x(Object obj) {
        // The new text is unused. Every edit just triggers a fresh pay button state check.
        k8.i_2.f((CharSequence) obj, "it");
        int i = CertificatePaymentFragment.DEFAULT_INT;
        fragment.updatePayButtonState();
        return z7.o_2.a;
    }
}
