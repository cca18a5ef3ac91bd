package app.payments.certificate;

import pe.gob.jalvavel.appandroid.ui.payments.certificatepayment.CertificatePaymentFragment;

public final class ValidateOnTextChangeCallback extends k8.k_2 implements j8.l_2 {
    public final CertificatePaymentFragment fragment;

    public ValidateOnTextChangeCallback(CertificatePaymentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object x(Object obj) {
        // Only the fact of a change matters. The pay button state is recomputed from the fragment.
        k8.i_2.f((CharSequence) obj, "it");
        int i = CertificatePaymentFragment.DEFAULT_INT;
        fragment.updatePayButtonState();
        return z7.o_2.a;
    }
}
