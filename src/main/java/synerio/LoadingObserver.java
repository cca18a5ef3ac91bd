/*
 * A function object that shows or hides the loading overlay of SyneRioFragment according to a
 * Boolean value. true makes the overlay visible and false hides it, so repeated calls with the
 * same value leave the state unchanged.
 */
package synerio;

import app.input.ViewUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoCargasBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.certificate.property.charges.SyneRioFragment;

public final class LoadingObserver extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final SyneRioFragment fragment;

    public LoadingObserver(SyneRioFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        // Unboxing to a primitive means a null argument throws NullPointerException, and a
        // non-Boolean argument throws ClassCastException.
        boolean isLoading = (Boolean)obj;
        SyneRioFragment fragment = this.fragment;

        // The root of the included loading layout must be a ConstraintLayout for this cast to
        // succeed.
        ConstraintLayout loading = (ConstraintLayout) fragment.getBinding().loadingContainer.getRoot();
        Intrinsics.checkNotNullExpressionValue(loading, "loading");
        if (isLoading) {
            ViewUtils.show(loading);
        } else {
            ViewUtils.hide(loading);
        }

        return Unit.INSTANCE;
    }
}
