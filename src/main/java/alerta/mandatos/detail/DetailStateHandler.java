/*
 * Receives an ErrorModel as a one-argument function, hands it to the detail fragment's
 * showErrorModel, and returns Unit.
 */
package alerta.mandatos.detail;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.alerta.mandatos.detail.CymeLinDetailFragment;

import app.ui.error.ErrorModel;

import kotlin.Unit;

public final class DetailStateHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final CymeLinDetailFragment fragment;

    public DetailStateHandler(CymeLinDetailFragment cymeLinDetailFragment) {
        super(1);
        this.fragment = cymeLinDetailFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // A non-ErrorModel argument fails at the cast. Null passes the cast but is rejected by
        // checkNotNullParameter, so showErrorModel never gets null.
        ErrorModel errorModel = (ErrorModel) obj;
        Intrinsics.checkNotNullParameter(errorModel, "it");
        this.fragment.showErrorModel(errorModel);
        return Unit.INSTANCE;
    }
}
