/*
 * Shows or hides the fragment's loading overlay according to a Boolean value. It returns Unit, so
 * it can be used as a Kotlin one-argument function.
 */
package app.search.zone;

import androidx.constraintlayout.widget.ConstraintLayout;

import pe.gob.jalvavel.appandroid.databinding.FragmentSelectedRegisterZoneBinding;
import app.input.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.searchbyname.zoneselected.ZoneSelectedFragment;

public final class LoadingVisibilityObserver extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public final ZoneSelectedFragment fragment;

    public LoadingVisibilityObserver(ZoneSelectedFragment zoneSelectedFragment) {
        super(1);
        this.fragment = zoneSelectedFragment;
    }

    @Override
    public final Unit invoke(Boolean it) {

        // The binding is fetched at call time rather than held, so each call sees the fragment's
        // current binding.
        final FragmentSelectedRegisterZoneBinding binding = fragment.getBinding();

        ConstraintLayout loading = (ConstraintLayout) binding.loadingContainer.getRoot();

        Intrinsics.checkNotNullExpressionValue(loading, "loading");
        // true shows the overlay and false hides it; a null value throws when it is unboxed here.
        if (it.booleanValue()) {
            ViewUtils.show(loading);
        } else {
            ViewUtils.hide(loading);
        }
        return Unit.INSTANCE;
    }
}
