/*
 * Binds the fragment_application_status layout to five typed fields under a ConstraintLayout root:
 * a radio group, two text input fields, the layout wrapping the second, and a search button.
 * Inflation and each view lookup are handed to ServicesViews rather than written out inline. Any
 * check for missing views therefore comes from those helpers, not from this class.
 */
package pe.gob.jalvavel.appandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pe.gob.jalvavel.appandroid.R;

/** View binding of R.layout.fragment_application_status (a request's status: by number, or by year and number). */
public final class FragmentApplicationStatusBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextInputEditText etFirstField;
    @NonNull
    public final TextInputLayout tilSecondField;
    @NonNull
    public final TextInputEditText etSecondField;
    @NonNull
    public final MaterialButton btnSearch;

    /**
     * Private, so instances come only from bind. Unlike the other bindings, its parameters carry
     * no nullness annotations.
     */
    private FragmentApplicationStatusBinding(ConstraintLayout rootView, RadioGroup radioGroup, TextInputEditText etFirstField,
            TextInputLayout tilSecondField, TextInputEditText etSecondField, MaterialButton btnSearch) {
        this.rootView = rootView;
        this.radioGroup = radioGroup;
        this.etFirstField = etFirstField;
        this.tilSecondField = tilSecondField;
        this.etSecondField = etSecondField;
        this.btnSearch = btnSearch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * This is the only inflate overload here; a caller without a parent passes null and false.
     */
    @NonNull
    public static FragmentApplicationStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is delegated whole to ServicesViews, and its result goes straight into bind.
        return bind(ServicesViews.inflate(inflater, R.layout.fragment_application_status, parent, attachToParent));
    }

    @NonNull
    public static FragmentApplicationStatusBinding bind(@NonNull View root) {
        // Java evaluates the arguments left to right, so the root cast runs first and then the
        // five lookups in the order listed. That order must match the constructor's parameters;
        // swapping two ids of the same view type would still compile but bind the wrong views.
        return new FragmentApplicationStatusBinding((ConstraintLayout) root,
                ServicesViews.find(root, R.id.radio_group),
                ServicesViews.find(root, R.id.et_first_field),
                ServicesViews.find(root, R.id.til_second_field),
                ServicesViews.find(root, R.id.et_second_field),
                ServicesViews.find(root, R.id.btn_search));
    }
}
