/*
 * Ignores whatever value it receives, passes the held fragment to the static updateActionButton
 * and returns Unit. super(1) gives Kotlin's Lambda base an arity of one.
 */
package app.ui.alerta;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.alerta.restablecerpass.AlertaRestablecerPassFragment;

import kotlin.Unit;

public final class ResetPasswordTextHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AlertaRestablecerPassFragment fragment;

    public ResetPasswordTextHandler(AlertaRestablecerPassFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object p1) {
        AlertaRestablecerPassFragment.updateActionButton(fragment);
        return Unit.INSTANCE;
    }
}
