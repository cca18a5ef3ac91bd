/*
 * Shows or hides the PriroRix fragment's loading overlay from a boolean. invoke unboxes its
 * argument, takes the root of the loadingContainer binding, and calls ViewUtils.show for true or
 * ViewUtils.hide for false.
 */
package prirorix;

import app.input.ViewUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoUnionBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.certificateunion.PriroRixFragment;

public final class LoadingVisibilityFunction extends Lambda implements Function1 {
    public final PriroRixFragment fragment;

    public LoadingVisibilityFunction(PriroRixFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object isLoading) {
        // Unboxing a null Boolean throws NullPointerException, so callers must pass true or false.
        boolean it = ((Boolean)isLoading).booleanValue();
        final PriroRixFragment unionFragment = fragment;
        ConstraintLayout loading = (ConstraintLayout) unionFragment.getBinding().loadingContainer.getRoot();
        Intrinsics.checkNotNullExpressionValue(loading, "loading");
        if (it) {
            ViewUtils.show(loading);
        } else {
            ViewUtils.hide(loading);
        }
        return Unit.INSTANCE;
    }
}
