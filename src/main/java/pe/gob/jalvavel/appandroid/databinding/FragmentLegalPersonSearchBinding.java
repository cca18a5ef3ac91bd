/*
 * Binds the legal-person search form: name and acronym inputs, an all-offices check box, the
 * register-office picker, the search button and a loading overlay. inflate hands the layout to
 * ServicesViews.inflate and then calls bind on the root, so a fragment that already has the view
 * can go straight to bind. bind casts the root to ConstraintLayout and looks up the seven children
 * by id through ServicesViews.find, in the order of the constructor's parameters. All fields are
 * final and set once by the private constructor.
 */
package pe.gob.jalvavel.appandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.binding.LoadingContainerBinding;
import pe.gob.jalvavel.appandroid.R;

/** View binding of R.layout.fragment_legal_person_search (legal persons: name, acronym, office). */
public final class FragmentLegalPersonSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextInputEditText etLegalPerson;
    @NonNull
    public final TextInputEditText etAcronym;
    @NonNull
    public final MaterialCheckBox checkAllOffices;
    /**
     * Both register-office views are kept: this TextInputLayout, through which hints and errors
     * are set, and the MaterialAutoCompleteTextView below, which holds the entered or chosen text.
     */
    @NonNull
    public final TextInputLayout tilRegisterOffice;
    @NonNull
    public final MaterialAutoCompleteTextView etRegisterOffice;
    @NonNull
    public final MaterialButton btnSearch;
    /**
     * Built from the loading_container view by LoadingContainerBinding.bind.
     */
    @NonNull
    public final LoadingContainerBinding loadingContainer;

    private FragmentLegalPersonSearchBinding(ConstraintLayout rootView, TextInputEditText etLegalPerson,
            TextInputEditText etAcronym, MaterialCheckBox checkAllOffices, TextInputLayout tilRegisterOffice,
            MaterialAutoCompleteTextView etRegisterOffice, MaterialButton btnSearch, LoadingContainerBinding loadingContainer) {
        this.rootView = rootView;
        this.etLegalPerson = etLegalPerson;
        this.etAcronym = etAcronym;
        this.checkAllOffices = checkAllOffices;
        this.tilRegisterOffice = tilRegisterOffice;
        this.etRegisterOffice = etRegisterOffice;
        this.btnSearch = btnSearch;
        this.loadingContainer = loadingContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLegalPersonSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(ServicesViews.inflate(inflater, R.layout.fragment_legal_person_search, parent, attachToParent));
    }

    @NonNull
    public static FragmentLegalPersonSearchBinding bind(@NonNull View root) {
        // Any root other than a ConstraintLayout throws ClassCastException from this cast, ahead
        // of the seven child lookups that follow.
        return new FragmentLegalPersonSearchBinding((ConstraintLayout) root,
                ServicesViews.find(root, R.id.et_legal_person),
                ServicesViews.find(root, R.id.et_acronym),
                ServicesViews.find(root, R.id.check_all_offices),
                ServicesViews.find(root, R.id.til_register_office),
                ServicesViews.find(root, R.id.et_register_office),
                ServicesViews.find(root, R.id.btn_search),
                LoadingContainerBinding.bind(ServicesViews.find(root, R.id.loading_container)));
    }
}
