package tive.history.callbacks;

import androidx.activity.k_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import j8.Function1;

import k8.Intrinsics;
import k8.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.tive.history.TiveHistoryFragment;

import z7.Unit;

public final class LoadingVisibilityCallback extends Lambda implements Function1 {
    public final TiveHistoryFragment fragment;

    public LoadingVisibilityCallback(TiveHistoryFragment tiveHistoryFragment) {
        super(1);
        this.fragment = tiveHistoryFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unboxing a null argument here throws NullPointerException, so callers must always pass a
        // real Boolean.
        boolean isLoading = (boolean)obj;
        int value = TiveHistoryFragment.INITIAL_VALUE;
        // Fetched through the binding on every call rather than cached, so it follows the current
        // view.
        ConstraintLayout loading = (ConstraintLayout) this.fragment.getBinding().loadingContainer.loading;
        Intrinsics.e(loading, "loading");
        if (isLoading) {
            k_2.G(loading);
        } else {
            k_2.v(loading);
        }
        return Unit.INSTANCE;
    }
}
