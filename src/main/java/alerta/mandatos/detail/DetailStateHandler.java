package alerta.mandatos.detail;

import j8.Function1;

import k8.Intrinsics;
import k8.Lambda;

import pe.gob.jalvavel.appandroid.ui.alerta.mandatos.detail.CymeLinDetailFragment;

import app.ui.error.ErrorModel;

import z7.Unit;

/**
 * Passes each error model to the fragment unchanged. A null model fails the check before the
 * fragment sees it.
 */
public final class DetailStateHandler extends Lambda implements Function1 {
    public final CymeLinDetailFragment fragment;

    public DetailStateHandler(CymeLinDetailFragment cymeLinDetailFragment) {
        super(1);
        this.fragment = cymeLinDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ErrorModel errorModel = (ErrorModel) obj;
        Intrinsics.f(errorModel, "it");
        int i = CymeLinDetailFragment.DEFAULT_POSITION;
        this.fragment.showErrorModel(errorModel);
        return Unit.a;
    }
}
