/*
 * Callback that takes a non-null String and shows it through the fragment's showError; a null
 * value is rejected by the check before the fragment is reached.
 */
package mivedor.support;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import pe.gob.jalvavel.appandroid.ui.services.vehicle.payment.MiveDorFragment;

import kotlin.Unit;

public final class ErrorMessageLambda extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MiveDorFragment fragment;

    public ErrorMessageLambda(MiveDorFragment miveDorFragment) {
        super(1);
        this.fragment = miveDorFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        this.fragment.showError(str);
        return Unit.INSTANCE;
    }
}
