/*
 * A one-argument Kotlin function that casts its argument to ErrorModel, passes it to the held
 * fragment's showErrorModel and returns Unit. An argument of any other type makes invoke throw
 * ClassCastException, and super(1) declares the arity.
 */
package app.ui.alerta;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ui.error.ErrorModel;
import pe.gob.jalvavel.appandroid.ui.alerta.restablecerpass.AlertaRestablecerPassFragment;

import kotlin.Unit;

public final class ResetPasswordResultHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AlertaRestablecerPassFragment fragment;

    public ResetPasswordResultHandler(AlertaRestablecerPassFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object p1) {
        ErrorModel it = (ErrorModel) p1;
        fragment.showErrorModel(it);
        return Unit.INSTANCE;
    }
}
