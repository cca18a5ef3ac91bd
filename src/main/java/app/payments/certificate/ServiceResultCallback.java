package app.payments.certificate;

import app.ui.error.ErrorModel;
import pe.gob.jalvavel.appandroid.ui.payments.certificatepayment.CertificatePaymentFragment;

public final class ServiceResultCallback extends k8.k_2 implements j8.l_2 {
    public final CertificatePaymentFragment fragment;

    public ServiceResultCallback(CertificatePaymentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object x(Object obj) {
        ErrorModel errorModel = (ErrorModel) obj;
        k8.i_2.f(errorModel, "it");
        int i = CertificatePaymentFragment.DEFAULT_INT;
        // Errors are only forwarded to the fragment's showErrorModel and get no other handling
        // here.
        fragment.showErrorModel(errorModel);
        return z7.o_2.a;
    }
}
