/*
 * Callback that receives an ErrorModel and hands it to the stored login fragment to display,
 * returning Unit.
 */
package alerta.login;

import app.ui.error.ErrorModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.alerta.login.AlertaLoginFragment;

public final class AlertaLoginResultCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AlertaLoginFragment fragment;

    public AlertaLoginResultCallback(AlertaLoginFragment alertaLoginFragment) {
        super(1);
        this.fragment = alertaLoginFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // The cast throws ClassCastException for a non-ErrorModel argument, and the following
        // check throws for null, so showErrorModel only ever sees a real model.
        ErrorModel errorModel = (ErrorModel) obj;
        Intrinsics.checkNotNullParameter(errorModel, "it");
        this.fragment.showErrorModel(errorModel);
        return Unit.INSTANCE;
    }
}
