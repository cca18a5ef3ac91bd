/*
 * Same behaviour as the input callback: a non-null CharSequence argument triggers the fragment's
 * enter-button update, and any other argument type throws ClassCastException.
 */
package alerta.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.alerta.login.AlertaLoginFragment;

public final class AlertaLoginSubmitCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AlertaLoginFragment fragment;

    public AlertaLoginSubmitCallback(AlertaLoginFragment alertaLoginFragment) {
        super(1);
        this.fragment = alertaLoginFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // The text itself is unused; only the fact that the callback ran matters.
        Intrinsics.checkNotNullParameter((CharSequence) obj, "it");
        AlertaLoginFragment.updateEnterButton(this.fragment);
        return Unit.INSTANCE;
    }
}
