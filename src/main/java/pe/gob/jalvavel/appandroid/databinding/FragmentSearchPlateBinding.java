/*
 * Holds the vehicle query screen's views: a plate field, an offices container, a text input layout
 * with a dropdown field, a search button and a loading-container binding. inflate hands the layout
 * id, parent and attach flag to ServicesViews.inflate and passes the result to bind. bind looks
 * each view up through ServicesViews.find and builds the holder in one constructor call.
 */
package pe.gob.jalvavel.appandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.binding.LoadingContainerBinding;
import pe.gob.jalvavel.appandroid.R;

/** View binding of R.layout.fragment_search_plate (vehicle query: plate and office). */
public final class FragmentSearchPlateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout officesContainer;
    @NonNull
    public final TextInputEditText etPlate;
    @NonNull
    public final TextInputLayout registerOfficesContainer;
    @NonNull
    public final MaterialAutoCompleteTextView etRegisterOffices;
    @NonNull
    public final MaterialButton btnSearch;
    /**
     * A nested binding built over the loading_container view rather than the view itself.
     */
    @NonNull
    public final LoadingContainerBinding loadingContainer;

    private FragmentSearchPlateBinding(ConstraintLayout rootView, LinearLayout officesContainer, TextInputEditText etPlate,
            TextInputLayout registerOfficesContainer, MaterialAutoCompleteTextView etRegisterOffices,
            MaterialButton btnSearch, LoadingContainerBinding loadingContainer) {
        this.rootView = rootView;
        this.officesContainer = officesContainer;
        this.etPlate = etPlate;
        this.registerOfficesContainer = registerOfficesContainer;
        this.etRegisterOffices = etRegisterOffices;
        this.btnSearch = btnSearch;
        this.loadingContainer = loadingContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchPlateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Whatever ServicesViews.inflate returns becomes the root that bind works on.
        return bind(ServicesViews.inflate(inflater, R.layout.fragment_search_plate, parent, attachToParent));
    }

    @NonNull
    public static FragmentSearchPlateBinding bind(@NonNull View root) {
        // Arguments are evaluated left to right, so the root cast runs first and a root other than
        // ConstraintLayout throws ClassCastException before any lookup. Each lookup then feeds the
        // constructor parameter at the same position, so swapping two ids of the same view type
        // would still compile but wire the wrong views.
        return new FragmentSearchPlateBinding((ConstraintLayout) root,
                ServicesViews.find(root, R.id.offices_container),
                ServicesViews.find(root, R.id.et_plate),
                ServicesViews.find(root, R.id.register_offices_container),
                ServicesViews.find(root, R.id.et_register_offices),
                ServicesViews.find(root, R.id.btn_search),
                LoadingContainerBinding.bind(ServicesViews.find(root, R.id.loading_container)));
    }
}
