package alerta;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ScrollListBinding2;

import pe.gob.jalvavel.appandroid.ui.alerta.mandatos.list.CymeLinListFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Receives a Boolean loading state and applies it to the fragment's loading layout, using one
 * helper for true and another for false.
 */
public final class LoadingVisibilityHandler
        extends Lambda
        implements Function1 {

    public final CymeLinListFragment fragment;

    public LoadingVisibilityHandler(CymeLinListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // A null value throws NullPointerException, and a non-Boolean value throws
        // ClassCastException.
        boolean isVisible = ((Boolean) o).booleanValue();
        int DEFAULT_INDEX = CymeLinListFragment.DEFAULT_INDEX;

        // The binding is read on every call, so it must still exist when the state arrives.
        ConstraintLayout loadingView = (ConstraintLayout)
                ((ScrollListBinding2) fragment.getBinding()).contentBinding.loadingLayout;

        Intrinsics.checkNotNullExpressionValue(loadingView, "loading");

        if (isVisible) {
            androidx.activity.k_2.G(loadingView);
        } else {
            androidx.activity.k_2.v(loadingView);
        }

        return Unit.INSTANCE;
    }
}
