/*
 * A one-argument Kotlin function object bound to a registration fragment. Each invoke passes the
 * received ErrorModel straight to that fragment's showErrorModel and returns Unit.
 */
package pe;

import app.ui.error.ErrorModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.alerta.register.AlertaRegistroFragment;

public final class AlertaEventHandler extends Lambda<Unit> implements Function1<ErrorModel, Unit> {
    public final AlertaRegistroFragment fragment;

    public AlertaEventHandler(AlertaRegistroFragment alertaRegistroFragment) {
        // The 1 given to Lambda is the function's arity, matching the single ErrorModel parameter.
        super(1);
        this.fragment = alertaRegistroFragment;
    }

    @Override
    public final Unit invoke(ErrorModel errorModel) {
        this.fragment.showErrorModel(errorModel);
        return Unit.INSTANCE;
    }
}
