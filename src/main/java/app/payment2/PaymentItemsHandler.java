/*
 * Fills the payment form from a PaymentItem. The fragment's binding receives the name, both last
 * names and the email, and the total-cost label is built from the item's amount. The amount passes
 * through money formatting, then a string resource, then HTML formatting before it is shown.
 */
package app.payment2;

public final class PaymentItemsHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<app.payment.model.PaymentItem, kotlin.Unit> {
    public final pe.gob.jalvavel.appandroid.ui.transactions.payment.PaymentFragment fragment;

    public PaymentItemsHandler(pe.gob.jalvavel.appandroid.ui.transactions.payment.PaymentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(app.payment.model.PaymentItem p1) {
        app.payment.model.PaymentItem item = (app.payment.model.PaymentItem) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        pe.gob.jalvavel.appandroid.ui.transactions.payment.PaymentFragment paymentFragment = this.fragment;
        app.ui.binding.FragmentPaymentBinding paymentBinding = paymentFragment.getBinding();
        paymentBinding.namesInput.setText(item.name);
        paymentBinding.firstLastNameInput.setText(item.firstLastname);
        paymentBinding.secondLastNameInput.setText(item.secondLastname);
        paymentBinding.emailInput.setText(item.email);
        // The formatted amount is the single placeholder argument for the total_cost_label
        // resource.
        java.lang.Object[] formatArgs = new java.lang.Object[]{app.input.ViewUtils.formatMoney(item.amount)};
        java.lang.String text = paymentFragment.getString(pe.gob.jalvavel.appandroid.R.string.total_cost_label, formatArgs);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.total\u2026ount.formatMoneyJalvavel())");
        // The resource text passes through formatHtml before display, so the label receives the
        // resulting CharSequence rather than the plain string.
        java.lang.CharSequence totalCost = app.input.ViewUtils.formatHtml(text);
        paymentBinding.totalCostText.setText(totalCost);
        return kotlin.Unit.INSTANCE;
    }
}
