package alerta.mandatos.detail;

import androidx.activity.k_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.CardListBinding;

import j8.Function1;

import k8.Intrinsics;
import k8.Lambda;

import pe.gob.jalvavel.appandroid.ui.alerta.mandatos.detail.CymeLinDetailFragment;

import z7.Unit;

/**
 * Receives a Boolean for the loading overlay: true and false lead to the two different k_2 calls.
 * A null or non-Boolean argument fails at the cast.
 */
public final class LoadingVisibilityHandler extends Lambda implements Function1 {
    public final CymeLinDetailFragment fragment;

    public LoadingVisibilityHandler(CymeLinDetailFragment cymeLinDetailFragment) {
        super(1);
        this.fragment = cymeLinDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int i = CymeLinDetailFragment.DEFAULT_POSITION;
        ConstraintLayout constraintLayout = (ConstraintLayout) ((CardListBinding) this.fragment.getBinding()).loadingInclude.root;
        Intrinsics.e(constraintLayout, "loading");
        // Both branches are needed: each value must undo the effect of the other, because this
        // handler runs again on every new value.
        if (booleanValue) {
            k_2.G(constraintLayout);
        } else {
            k_2.v(constraintLayout);
        }
        return Unit.a;
    }
}
