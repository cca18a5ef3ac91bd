/*
 * Holds the vehicle information screen's views: a card, an icon, a title text, a receipt request
 * button and a loading-container binding. inflate passes the layout id, parent and attach flag to
 * ServicesViews.inflate. bind looks up each view through ServicesViews.find and stores it in a
 * final field.
 */
package pe.gob.jalvavel.appandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import app.ui.binding.LoadingContainerBinding;
import pe.gob.jalvavel.appandroid.R;

/** View binding of R.layout.fragment_vehicle_information (the vehicle's picture and theft notice). */
public final class FragmentVehicleInformationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final MaterialButton btnRequestReceipt;
    /**
     * A nested binding built from the loading_container view, not the view itself.
     */
    @NonNull
    public final LoadingContainerBinding loadingContainer;

    private FragmentVehicleInformationBinding(ConstraintLayout rootView, CardView cardView, ImageView iconView,
            TextView titleText, MaterialButton btnRequestReceipt, LoadingContainerBinding loadingContainer) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.iconView = iconView;
        this.titleText = titleText;
        this.btnRequestReceipt = btnRequestReceipt;
        this.loadingContainer = loadingContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVehicleInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(ServicesViews.inflate(inflater, R.layout.fragment_vehicle_information, parent, attachToParent));
    }

    @NonNull
    public static FragmentVehicleInformationBinding bind(@NonNull View root) {
        // The cast to ConstraintLayout is the first argument, so a different root type throws
        // before any lookup. The remaining lookups run left to right and land in constructor
        // parameters by position, so the ids must stay in the order cardView, iconView, titleText,
        // btnRequestReceipt, loadingContainer.
        return new FragmentVehicleInformationBinding((ConstraintLayout) root,
                ServicesViews.find(root, R.id.card_view),
                ServicesViews.find(root, R.id.icon_view),
                ServicesViews.find(root, R.id.title_text),
                ServicesViews.find(root, R.id.btn_request_receipt),
                LoadingContainerBinding.bind(ServicesViews.find(root, R.id.loading_container)));
    }
}
