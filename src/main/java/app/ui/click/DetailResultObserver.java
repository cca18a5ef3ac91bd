/*
 * Observer that hands each received ErrorModel to the fragment's showErrorModel. A value of
 * another type fails the cast and a null fails the parameter check, so only an actual model
 * reaches the fragment.
 */
package app.ui.click;

import app.ui.error.ErrorModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.alerta.account.AlertaAccountDetailFragment;

public final class DetailResultObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AlertaAccountDetailFragment fragment;

    public DetailResultObserver(AlertaAccountDetailFragment v) {
        super(1);
        this.fragment = v;
    }

    @Override
    public final Unit invoke(Object obj) {
        ErrorModel it = (ErrorModel) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.fragment.showErrorModel(it);
        return Unit.INSTANCE;
    }
}
