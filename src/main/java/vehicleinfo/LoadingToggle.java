package vehicleinfo;

import androidx.activity.ViewExtensions;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.LoadingContainerBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.vehicle.information.VehicleInformationFragment;

import kotlin.Unit;

/**
 * true shows the loading container and hides the status card, and false does the reverse, so after
 * each call exactly one of the two is shown.
 */
public final class LoadingToggle extends Lambda implements Function1 {
    public final VehicleInformationFragment fragment;

    public LoadingToggle(VehicleInformationFragment vehicleInformationFragment) {
        super(1);
        this.fragment = vehicleInformationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        CardView cardView = fragment.getBinding().cardView;
        LoadingContainerBinding loadingContainer = fragment.getBinding().loadingContainer;
        if (booleanValue) {
            // The container's contentView is cast to ConstraintLayout; any other root view type
            // throws ClassCastException here.
            ConstraintLayout constraintLayout = (ConstraintLayout) loadingContainer.contentView;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "loading");
            ViewExtensions.show(constraintLayout);
            Intrinsics.checkNotNullExpressionValue(cardView, "statusContainer");
            ViewExtensions.hide(cardView);
        } else {
            // This branch mirrors the one above, showing the card first and then hiding the
            // loading view.
            Intrinsics.checkNotNullExpressionValue(cardView, "statusContainer");
            ViewExtensions.show(cardView);
            ConstraintLayout constraintLayout2 = (ConstraintLayout) loadingContainer.contentView;
            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "loading");
            ViewExtensions.hide(constraintLayout2);
        }
        return Unit.INSTANCE;
    }
}
