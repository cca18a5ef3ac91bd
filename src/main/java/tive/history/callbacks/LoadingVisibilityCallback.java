/*
 * Shows or hides the fragment's loading container based on a Boolean flag, using ViewUtils for the
 * visibility change.
 */
package tive.history.callbacks;

import app.input.ViewUtils;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.tive.history.TiveHistoryFragment;

import kotlin.Unit;

public final class LoadingVisibilityCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TiveHistoryFragment fragment;

    public LoadingVisibilityCallback(TiveHistoryFragment tiveHistoryFragment) {
        super(1);
        this.fragment = tiveHistoryFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        // Unboxing requires a Boolean. A null argument throws NullPointerException here.
        boolean isLoading = (boolean)obj;
        // The loading overlay is the root view of the included loadingContainer binding.
        ConstraintLayout loading = (ConstraintLayout) this.fragment.getBinding().loadingContainer.getRoot();
        Intrinsics.checkNotNullExpressionValue(loading, "loading");
        // true shows the overlay and false hides it. No other states exist.
        if (isLoading) {
            ViewUtils.show(loading);
        } else {
            ViewUtils.hide(loading);
        }
        return Unit.INSTANCE;
    }
}
