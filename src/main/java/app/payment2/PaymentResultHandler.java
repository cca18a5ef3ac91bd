/*
 * Responds to a PaymentResult by navigating from the payment fragment to the result screen. It
 * builds PaymentResultArgs from the result and the fragment's transaction id and type.
 */
package app.payment2;

public final class PaymentResultHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<pe.gob.jalvavel.appandroid.ui.transactions.payment.result.model.PaymentResult, kotlin.Unit> {
    public final pe.gob.jalvavel.appandroid.ui.transactions.payment.PaymentFragment fragment;

    public PaymentResultHandler(pe.gob.jalvavel.appandroid.ui.transactions.payment.PaymentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(pe.gob.jalvavel.appandroid.ui.transactions.payment.result.model.PaymentResult p1) {
        pe.gob.jalvavel.appandroid.ui.transactions.payment.result.model.PaymentResult result = (pe.gob.jalvavel.appandroid.ui.transactions.payment.result.model.PaymentResult) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");
        pe.gob.jalvavel.appandroid.ui.transactions.payment.PaymentFragment paymentFragment = this.fragment;
        // Zone information and certificate are passed as null, so neither carries a value to the
        // result screen, and ok is always true on this path.
        PaymentResultArgs directions = new PaymentResultArgs(result,
                null, null,
                java.lang.String.valueOf(paymentFragment.transactionId),
                paymentFragment.transactionType,
                true);
        androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(paymentFragment);
        navController.navigate(directions);
        return kotlin.Unit.INSTANCE;
    }

}
