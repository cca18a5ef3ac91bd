/*
 * Switches the vehicle information screen between a loading view and the status card, driven by a
 * Boolean. True shows the loading container and hides the card; false does the reverse. Views are
 * read from the fragment's binding on every call, so the fragment's view must exist when this
 * runs.
 */
package vehicleinfo;

import app.input.ViewUtils;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.LoadingContainerBinding;
import pe.gob.jalvavel.appandroid.databinding.FragmentVehicleInformationBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.vehicle.information.VehicleInformationFragment;

import kotlin.Unit;

public final class LoadingToggle extends Lambda<Unit> implements Function1<Object, Unit> {
    public final VehicleInformationFragment fragment;

    public LoadingToggle(VehicleInformationFragment vehicleInformationFragment) {
        // Arity 1, because invoke takes exactly one argument.
        super(1);
        this.fragment = vehicleInformationFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // A non-Boolean argument throws ClassCastException, and a null one throws
        // NullPointerException on unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        FragmentVehicleInformationBinding binding = fragment.getBinding();
        CardView cardView = binding.cardView;
        LoadingContainerBinding loadingContainer = binding.loadingContainer;
        if (booleanValue) {
            // The container's root is cast to ConstraintLayout; any other root view type
            // throws ClassCastException here.
            ConstraintLayout constraintLayout = (ConstraintLayout) loadingContainer.getRoot();
            // Throws NullPointerException carrying the label "loading" if the root is null.
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "loading");
            ViewUtils.show(constraintLayout);
            Intrinsics.checkNotNullExpressionValue(cardView, "statusContainer");
            ViewUtils.hide(cardView);
        } else {
            // The card is shown before the loading root is cast, so it stays visible even if that
            // cast fails.
            Intrinsics.checkNotNullExpressionValue(cardView, "statusContainer");
            ViewUtils.show(cardView);
            ConstraintLayout constraintLayout2 = (ConstraintLayout) loadingContainer.getRoot();
            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "loading");
            ViewUtils.hide(constraintLayout2);
        }
        return Unit.INSTANCE;
    }
}
