package app.payments.certificate;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.LoadingContainerBinding;
import app.ui.binding.PaymentFormBinding;
import pe.gob.jalvavel.appandroid.ui.payments.certificatepayment.CertificatePaymentFragment;

public final class LoadingVisibilityCallback extends k8.k_2 implements j8.l_2 {
    public final CertificatePaymentFragment fragment;

    public LoadingVisibilityCallback(CertificatePaymentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object x(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int i = CertificatePaymentFragment.DEFAULT_INT;
        // The casts below assume the binding's loading container is a ConstraintLayout.
        LoadingContainerBinding loadingContainerBinding = ((PaymentFormBinding) fragment.getBinding()).loadingContainer;
        // true and false each pass the same container to a different helper, so every value
        // re-applies one of the two.
        if (booleanValue) {
            ConstraintLayout constraintLayout = (ConstraintLayout) loadingContainerBinding.container;
            k8.i_2.e(constraintLayout, "loading");
            androidx.activity.k_2.G(constraintLayout);
        } else {
            ConstraintLayout constraintLayout2 = (ConstraintLayout) loadingContainerBinding.container;
            k8.i_2.e(constraintLayout2, "loading");
            androidx.activity.k_2.v(constraintLayout2);
        }
        return z7.o_2.a;
    }
}
