/*
 * Callback that receives the total cost as a string, stores it on the fragment and shows it in the
 * payment form as a formatted label.
 */
package mivedor.support;

import app.input.ViewUtils;

import app.ui.binding.FragmentPaymentBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.services.vehicle.payment.MiveDorFragment;

import kotlin.Unit;

public final class TotalCostLambda extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MiveDorFragment fragment;

    public TotalCostLambda(MiveDorFragment miveDorFragment) {
        super(1);
        this.fragment = miveDorFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        FragmentPaymentBinding binding = this.fragment.getBinding();

        // The raw string is stored before any formatting, so the fragment keeps the unformatted
        // amount.
        this.fragment.setAmount(str);

        // The money-formatted amount fills the total cost string resource, and the result goes
        // through ViewUtils.formatHtml before being set on the text view.
        String string =
                this.fragment.getString(R.string.total_cost_label, ViewUtils.formatMoneyJalvavel(str));

        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.total\u2026osto.formatMoneyJalvavel())");

        CharSequence charSequenceFormat = ViewUtils.formatHtml(string);


        binding.totalCostText.setText(charSequenceFormat);
        return Unit.INSTANCE;
    }
}
