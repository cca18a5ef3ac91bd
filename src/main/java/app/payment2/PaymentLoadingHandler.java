package app.payment2;

/**
 * Toggles the payment screen's loading overlay from the emitted flag.
 */
public final class PaymentLoadingHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final pe.gob.jalvavel.appandroid.ui.transactions.payment.PaymentFragment fragment;

    public PaymentLoadingHandler(pe.gob.jalvavel.appandroid.ui.transactions.payment.PaymentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p1) {
        // This handler has no null check, unlike its siblings, so a null flag throws when it is
        // unboxed.
        java.lang.Boolean isLoading = (java.lang.Boolean) p1;
        int defaultValue = pe.gob.jalvavel.appandroid.ui.transactions.payment.PaymentFragment.defaultValue;
        androidx.constraintlayout.widget.ConstraintLayout loading = (androidx.constraintlayout.widget.ConstraintLayout) this.fragment.getBinding().loadingContainer.loading;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loading, "loading");
        // Shows or hides the loading overlay
        if (isLoading.booleanValue()) {
            androidx.activity.k_2.G(loading);
        } else {
            androidx.activity.k_2.v(loading);
        }
        return kotlin.Unit.INSTANCE;
    }
}
