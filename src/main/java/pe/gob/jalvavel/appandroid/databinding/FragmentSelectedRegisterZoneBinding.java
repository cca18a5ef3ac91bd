/*
 * Holds the views of the search-by-name form for the chosen zones. These are the zone list, two
 * dropdown fields, three name fields with two of them paired to their TextInputLayouts, a cost
 * text, a terms checkbox with its text, a send button and a loading-container binding. inflate
 * goes through ServicesViews.inflate. bind looks up thirteen ids through ServicesViews.find before
 * one constructor call stores the views in final fields.
 */
package pe.gob.jalvavel.appandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.binding.LoadingContainerBinding;
import pe.gob.jalvavel.appandroid.R;

/**
 * View binding of R.layout.fragment_selected_register_zone (search by name: the chosen zones, the
 * register area, the kind of owner and the owner's names, the cost and the terms).
 */
public final class FragmentSelectedRegisterZoneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView rvZones;
    @NonNull
    public final MaterialAutoCompleteTextView etRegisterArea;
    @NonNull
    public final MaterialAutoCompleteTextView etParticipantSearch;
    /**
     * Only the two last-name fields have a TextInputLayout reference here; etNames has none, so
     * anything done at the layout level is available for those two alone.
     */
    @NonNull
    public final TextInputLayout tilFirstLastname;
    @NonNull
    public final TextInputEditText etFirstLastname;
    @NonNull
    public final TextInputLayout tilSecondLastname;
    @NonNull
    public final TextInputEditText etSecondLastname;
    @NonNull
    public final TextInputEditText etNames;
    @NonNull
    public final TextView tvTotalCost;
    @NonNull
    public final MaterialCheckBox checkBoxTerms;
    @NonNull
    public final TextView tvTerminos;
    @NonNull
    public final MaterialButton btnSend;
    @NonNull
    public final LoadingContainerBinding loadingContainer;

    /**
     * There are fourteen positional parameters, and several share a type. The three
     * TextInputEditText, two MaterialAutoCompleteTextView, two TextInputLayout and two TextView
     * parameters can each be swapped without a compile error, so their order must follow bind's
     * arguments.
     */
    private FragmentSelectedRegisterZoneBinding(ConstraintLayout rootView, RecyclerView rvZones, MaterialAutoCompleteTextView etRegisterArea,
            MaterialAutoCompleteTextView etParticipantSearch, TextInputLayout tilFirstLastname, TextInputEditText etFirstLastname,
            TextInputLayout tilSecondLastname, TextInputEditText etSecondLastname, TextInputEditText etNames, TextView tvTotalCost,
            MaterialCheckBox checkBoxTerms, TextView tvTerminos, MaterialButton btnSend, LoadingContainerBinding loadingContainer) {
        this.rootView = rootView;
        this.rvZones = rvZones;
        this.etRegisterArea = etRegisterArea;
        this.etParticipantSearch = etParticipantSearch;
        this.tilFirstLastname = tilFirstLastname;
        this.etFirstLastname = etFirstLastname;
        this.tilSecondLastname = tilSecondLastname;
        this.etSecondLastname = etSecondLastname;
        this.etNames = etNames;
        this.tvTotalCost = tvTotalCost;
        this.checkBoxTerms = checkBoxTerms;
        this.tvTerminos = tvTerminos;
        this.btnSend = btnSend;
        this.loadingContainer = loadingContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The parent and attach flag go unchanged to ServicesViews.inflate, whose returned view is
     * what bind treats as the root.
     */
    @NonNull
    public static FragmentSelectedRegisterZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(ServicesViews.inflate(inflater, R.layout.fragment_selected_register_zone, parent, attachToParent));
    }

    @NonNull
    public static FragmentSelectedRegisterZoneBinding bind(@NonNull View root) {
        // The root cast is evaluated first, so a root other than ConstraintLayout throws
        // ClassCastException before any lookup. The lookups then run left to right, and each id is
        // paired with its field by position alone.
        return new FragmentSelectedRegisterZoneBinding((ConstraintLayout) root,
                ServicesViews.find(root, R.id.rv_zones),
                ServicesViews.find(root, R.id.et_register_area),
                ServicesViews.find(root, R.id.et_participant_search),
                ServicesViews.find(root, R.id.til_first_lastname),
                ServicesViews.find(root, R.id.et_first_lastname),
                ServicesViews.find(root, R.id.til_second_lastname),
                ServicesViews.find(root, R.id.et_second_lastname),
                ServicesViews.find(root, R.id.et_names),
                ServicesViews.find(root, R.id.tv_total_cost),
                ServicesViews.find(root, R.id.check_box_terms),
                ServicesViews.find(root, R.id.tv_terminos),
                ServicesViews.find(root, R.id.btn_send),
                LoadingContainerBinding.bind(ServicesViews.find(root, R.id.loading_container)));
    }
}
