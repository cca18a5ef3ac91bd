/*
 * Observer that toggles the loading overlay on the fragment's binding from a boolean, showing it
 * through ViewUtils for true and hiding it otherwise.
 */
package app.ui.click;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.input.ViewUtils;
import app.ui.binding.AlertaAccountDetailBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.alerta.account.AlertaAccountDetailFragment;

public final class LoadingVisibilityObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AlertaAccountDetailFragment fragment;

    public LoadingVisibilityObserver(AlertaAccountDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // A null value fails this unboxing with a NullPointerException.
        boolean show = ((Boolean) obj).booleanValue();
        // The included layout's root is cast to ConstraintLayout, so that layout must use one as
        // its root view.
        ConstraintLayout loading = (ConstraintLayout) ((AlertaAccountDetailBinding) this.fragment.getBinding()).loadingLayout.getRoot();
        Intrinsics.checkNotNullExpressionValue(loading, "loading");
        if (show) {
            ViewUtils.show(loading);
        } else {
            ViewUtils.hide(loading);
        }
        return Unit.INSTANCE;
    }
}
