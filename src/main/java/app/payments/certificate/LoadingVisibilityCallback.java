/*
 * Shows or hides the fragment's loading overlay from a Boolean. True makes the loading container
 * visible through ViewUtils.show, and false hides it through ViewUtils.hide. The binding is read
 * fresh on each call.
 */
package app.payments.certificate;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.input.ViewUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.LoadingContainerBinding;
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoPaymentBinding;
import pe.gob.jalvavel.appandroid.ui.payments.certificatepayment.CertificatePaymentFragment;

public final class LoadingVisibilityCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final CertificatePaymentFragment fragment;

    public LoadingVisibilityCallback(CertificatePaymentFragment fragment) {
        // super(1) records an arity of one for the Kotlin function type.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Boolean obj) {
        // Unboxing means a null Boolean throws NullPointerException here instead of being treated
        // as false.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        LoadingContainerBinding loadingContainerBinding = fragment.getBinding().loadingContainer;
        if (booleanValue) {
            ConstraintLayout constraintLayout = (ConstraintLayout) loadingContainerBinding.container;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "loading");
            ViewUtils.show(constraintLayout);
        } else {
            ConstraintLayout constraintLayout2 = (ConstraintLayout) loadingContainerBinding.container;
            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "loading");
            ViewUtils.hide(constraintLayout2);
        }
        return Unit.INSTANCE;
    }
}
