/*
 * Turns a Boolean from an observed value into the visibility of the loading container in the
 * mandato list fragment's layout.
 */
package alerta;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.input.ViewUtils;

import pe.gob.jalvavel.appandroid.databinding.FragmentCymeLinListBinding;

import pe.gob.jalvavel.appandroid.ui.alerta.mandatos.list.CymeLinListFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingVisibilityHandler
        extends Lambda<Unit> implements Function1<Object, Unit> {

    public final CymeLinListFragment fragment;

    public LoadingVisibilityHandler(CymeLinListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object o) {
        // Unboxing requires a non-null Boolean; null throws NullPointerException before any view
        // changes.
        boolean isVisible = ((Boolean) o).booleanValue();

        // The container is looked up through the fragment's binding on every call, so the binding
        // must exist when a value arrives.
        ConstraintLayout loadingView = (ConstraintLayout)
                ((FragmentCymeLinListBinding) fragment.getBinding()).loadingContainer.getRoot();

        Intrinsics.checkNotNullExpressionValue(loadingView, "loading");

        // true shows the loading view and false hides it, through the shared ViewUtils helpers.
        if (isVisible) {
            ViewUtils.show(loadingView);
        } else {
            ViewUtils.hide(loadingView);
        }

        return Unit.INSTANCE;
    }
}
