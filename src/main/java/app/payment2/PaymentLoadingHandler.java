/*
 * Shows or hides the loading container in the payment fragment's binding, according to the Boolean
 * loading flag passed to this callback.
 */
package app.payment2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.input.ViewUtils;

public final class PaymentLoadingHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<java.lang.Boolean, kotlin.Unit> {
    public final pe.gob.jalvavel.appandroid.ui.transactions.payment.PaymentFragment fragment;

    public PaymentLoadingHandler(pe.gob.jalvavel.appandroid.ui.transactions.payment.PaymentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(java.lang.Boolean p1) {
        // The flag is unboxed below, so a null value throws a NullPointerException rather than
        // being treated as false.
        java.lang.Boolean isLoading = (java.lang.Boolean) p1;
        // The container view is cast to ConstraintLayout and checked for null before ViewUtils
        // shows or hides it.
        androidx.constraintlayout.widget.ConstraintLayout loading = (androidx.constraintlayout.widget.ConstraintLayout) this.fragment.getBinding().loadingContainer.container;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loading, "loading");
        // Shows or hides the loading overlay
        if (isLoading.booleanValue()) {
            ViewUtils.show(loading);
        } else {
            ViewUtils.hide(loading);
        }
        return kotlin.Unit.INSTANCE;
    }
}
