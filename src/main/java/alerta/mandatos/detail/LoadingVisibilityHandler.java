/*
 * Shows or hides the fragment's loading overlay, which is the root of loadingContainer in its
 * binding, from a Boolean received as a one-argument function. ViewUtils does the visibility
 * change, and Unit is returned.
 */
package alerta.mandatos.detail;

import app.input.ViewUtils;
import androidx.constraintlayout.widget.ConstraintLayout;

import pe.gob.jalvavel.appandroid.databinding.FragmentCymeLinDetailBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.alerta.mandatos.detail.CymeLinDetailFragment;

import kotlin.Unit;

/**
 * Receives a Boolean for the loading overlay: true and false lead to show or hide.
 * A null or non-Boolean argument fails at the cast.
 */
public final class LoadingVisibilityHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final CymeLinDetailFragment fragment;

    public LoadingVisibilityHandler(CymeLinDetailFragment cymeLinDetailFragment) {
        super(1);
        this.fragment = cymeLinDetailFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // The value is unboxed before the binding is read, so a bad argument leaves the overlay as
        // it was.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ConstraintLayout constraintLayout = (ConstraintLayout) ((FragmentCymeLinDetailBinding) this.fragment.getBinding()).loadingContainer.getRoot();
        // This throws if getRoot returned null, so ViewUtils is never handed a null view.
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "loading");
        if (booleanValue) {
            ViewUtils.show(constraintLayout);
        } else {
            ViewUtils.hide(constraintLayout);
        }
        return Unit.INSTANCE;
    }
}
