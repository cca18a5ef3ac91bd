package app.ui.alerta;

import app.functions.Function1;

import app.runtime.Lambda;

import pe.gob.jalvavel.appandroid.ui.alerta.restablecerpass.AlertaRestablecerPassFragment;

import app.core.Unit;

/**
 * Ignores its argument and only refreshes the fragment's action button on each call.
 */
public final class ResetPasswordTextHandler extends Lambda implements Function1 {
    public final AlertaRestablecerPassFragment fragment;

    public ResetPasswordTextHandler(AlertaRestablecerPassFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        AlertaRestablecerPassFragment.updateActionButton(fragment);
        return Unit.INSTANCE;
    }
}
