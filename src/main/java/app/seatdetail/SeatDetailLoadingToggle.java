/*
 * Shows or hides the seat screen's loading overlay from a boolean loading state, fetching the
 * binding through the fragment on every call.
 */
package app.seatdetail;

import app.input.ViewUtils;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.LoadingContainerBinding;
import pe.gob.jalvavel.appandroid.databinding.FragmentDetailSeatsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.certificate.seatdetail.SeatDetailFragment;

/**
 * Switches the content loading container shown when loading starts and hidden when it ends. A
 * null argument throws on unboxing.
 */
public final class SeatDetailLoadingToggle extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    /**
     * Holds the fragment whose binding is read on each invocation.
     */
    public SeatDetailLoadingToggle(SeatDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final SeatDetailFragment fragment;

    @Override
    public final kotlin.Unit invoke(Object p1) {
        boolean isLoading = (boolean)p1;

        FragmentDetailSeatsBinding viewBinding = fragment.getBinding();
        LoadingContainerBinding loading = viewBinding.loadingContainer;
        if (isLoading) {
            // The loading container's root must be a ConstraintLayout; any other root type throws
            // ClassCastException here and in the else branch.
            ConstraintLayout loadingOverlay = (ConstraintLayout) loading.getRoot();
            ViewUtils.show(loadingOverlay);
        } else {
            ConstraintLayout loadingOverlay = (ConstraintLayout) loading.getRoot();
            ViewUtils.hide(loadingOverlay);
        }
        return Unit.INSTANCE;
    }
}
