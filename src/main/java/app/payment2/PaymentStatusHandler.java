/*
 * Passes an ErrorModel emitted for the payment screen to the fragment's showErrorModel, then
 * returns Unit.
 */
package app.payment2;

public final class PaymentStatusHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<app.ui.error.ErrorModel, kotlin.Unit> {
    public final pe.gob.jalvavel.appandroid.ui.transactions.payment.PaymentFragment fragment;

    public PaymentStatusHandler(pe.gob.jalvavel.appandroid.ui.transactions.payment.PaymentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(app.ui.error.ErrorModel p1) {
        app.ui.error.ErrorModel errorModel = (app.ui.error.ErrorModel) p1;
        // A null model throws here, so showErrorModel is never reached with null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorModel, "it");
        this.fragment.showErrorModel(errorModel);
        return kotlin.Unit.INSTANCE;
    }
}
