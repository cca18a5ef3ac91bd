/*
 * Single-argument callback run on text changes: it checks that the argument is a non-null
 * CharSequence, then asks the stored login fragment to refresh its enter button and returns Unit.
 */
package alerta.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.alerta.login.AlertaLoginFragment;

public final class AlertaLoginInputCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AlertaLoginFragment fragment;

    public AlertaLoginInputCallback(AlertaLoginFragment alertaLoginFragment) {
        // Arity 1 for the Kotlin lambda base.
        super(1);
        this.fragment = alertaLoginFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((CharSequence) obj, "it");
        AlertaLoginFragment.updateEnterButton(this.fragment);
        return Unit.INSTANCE;
    }
}
