/*
 * Callback that takes a PaymentModel and navigates the fragment to the result screen with the flag
 * set to true.
 */
package mivedor.support;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import pe.gob.jalvavel.appandroid.ui.services.vehicle.payment.MiveDorFragment;

import kotlin.Unit;

public final class PaymentModelLambda extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MiveDorFragment fragment;

    public PaymentModelLambda(MiveDorFragment miveDorFragment) {
        super(1);
        this.fragment = miveDorFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        PaymentModel paymentModel = (PaymentModel) obj;
        Intrinsics.checkNotNullParameter(paymentModel, "it");
        // The flag comes first, then the result, then the transaction id, which differs from the
        // field order of PaymentModel.
        this.fragment.navigateToResult(true, paymentModel.result, paymentModel.transId);
        return Unit.INSTANCE;
    }
}
