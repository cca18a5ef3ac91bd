/*
 * Callback that takes a non-null ErrorModel and passes it to the fragment's showErrorModel; it
 * handles only ErrorModel values, not payment results.
 */
package mivedor.support;

import app.ui.error.ErrorModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import pe.gob.jalvavel.appandroid.ui.services.vehicle.payment.MiveDorFragment;

import kotlin.Unit;

public final class PaymentResultLambda extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MiveDorFragment fragment;

    public PaymentResultLambda(MiveDorFragment miveDorFragment) {
        super(1);
        this.fragment = miveDorFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        ErrorModel errorModel = (ErrorModel) obj;
        // A null value fails this check before the fragment is called.
        Intrinsics.checkNotNullParameter(errorModel, "it");
        this.fragment.showErrorModel(errorModel);
        return Unit.INSTANCE;
    }
}
