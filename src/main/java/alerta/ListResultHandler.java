/*
 * Adapts a one-argument Kotlin callback that receives an error model and hands it to the mandato
 * list fragment for display.
 */
package alerta;

import app.ui.error.ErrorModel;

import pe.gob.jalvavel.appandroid.ui.alerta.mandatos.list.CymeLinListFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ListResultHandler
        extends Lambda<Unit> implements Function1<Object, Unit> {

    public final CymeLinListFragment fragment;

    public ListResultHandler(CymeLinListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object value) {
        // The argument must be an ErrorModel: another type throws ClassCastException, and null
        // fails the following not-null check.
        ErrorModel errorModel = (ErrorModel) value;
        Intrinsics.checkNotNullParameter(errorModel, "it");
        // The fragment decides how the error appears; this handler only forwards it.
        fragment.showErrorModel(errorModel);
        return Unit.INSTANCE;
    }
}
