/*
 * Relays an error message string to the payment fragment, which displays it through showError;
 * each call returns Unit.
 */
package app.payment2;

public final class PaymentErrorHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> {
    public final pe.gob.jalvavel.appandroid.ui.transactions.payment.PaymentFragment fragment;

    public PaymentErrorHandler(pe.gob.jalvavel.appandroid.ui.transactions.payment.PaymentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(java.lang.String p1) {
        java.lang.String message = (java.lang.String) p1;
        // A null message throws here, so showError is never reached with null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "it");
        this.fragment.showError(message);
        return kotlin.Unit.INSTANCE;
    }
}
