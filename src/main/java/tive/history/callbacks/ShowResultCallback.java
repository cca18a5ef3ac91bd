/*
 * Passes an ErrorModel to the history fragment's showErrorModel so the fragment displays it.
 */
package tive.history.callbacks;

import app.ui.error.ErrorModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.tive.history.TiveHistoryFragment;

import kotlin.Unit;

public final class ShowResultCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TiveHistoryFragment fragment;

    public ShowResultCallback(TiveHistoryFragment tiveHistoryFragment) {
        super(1);
        this.fragment = tiveHistoryFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        ErrorModel error = (ErrorModel)obj;
        // A null error fails here instead of inside the fragment.
        Intrinsics.checkNotNullParameter(error, "it");
        this.fragment.showErrorModel(error);
        return Unit.INSTANCE;
    }
}
