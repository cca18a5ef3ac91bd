package app.seatdetail;

import androidx.activity.k_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.LoadingContainerBinding;
import app.ui.binding.RadioFormBinding2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.certificate.seatdetail.SeatDetailFragment;

/**
 * Switches the content loading container with k_2.G when loading starts and k_2.v when it ends. A
 * null argument throws on unboxing.
 */
public final class SeatDetailLoadingToggle extends Lambda implements Function1 {
    public SeatDetailLoadingToggle(SeatDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final SeatDetailFragment fragment;

    @Override
    public final Object invoke(Object p1) {
        boolean isLoading = (boolean)p1;
        int index = SeatDetailFragment.INITIAL_VALUE;

        // This cast assumes the fragment's binding is a RadioFormBinding2.
        RadioFormBinding2 viewBinding = (RadioFormBinding2)fragment.getBinding();
        LoadingContainerBinding loading = viewBinding.contentBinding;
        if (isLoading) {
            ConstraintLayout loadingOverlay = (ConstraintLayout) loading.container;
            k_2.G(loadingOverlay);
        } else {
            ConstraintLayout loadingOverlay = (ConstraintLayout) loading.container;
            k_2.v(loadingOverlay);
        }
        return Unit.INSTANCE;
    }
}
