/*
 * Holds typed references to every widget of the property search form under a ConstraintLayout
 * root: the document type dropdown, the document number and issue date fields, a user data
 * container, the names and both last names, the validate button and a nested loading container.
 * inflate produces the view tree through ServicesViews and passes its root to bind. bind resolves
 * each child by ID and feeds them to the private constructor in the order it declares them. The
 * public fields are final, so a binding keeps the same views for its whole lifetime.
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
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.binding.LoadingContainerBinding;
import pe.gob.jalvavel.appandroid.R;

/**
 * View binding of R.layout.fragment_property_search (property search: the person's document type,
 * number and issue date, then the names the document check returns).
 */
public final class FragmentPropertySearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialAutoCompleteTextView autoCompleteDocumentType;
    @NonNull
    public final TextInputLayout tilDocumentNumber;
    @NonNull
    public final TextInputLayout tilIssueDate;
    /**
     * The issue date exposes both its TextInputLayout and its TextInputEditText, each resolved by
     * its own ID, giving separate access to the outer field and the text input.
     */
    @NonNull
    public final TextInputEditText etIssueDate;
    /**
     * The container is held as its own field; bind still resolves every name field from the root
     * rather than through this view.
     */
    @NonNull
    public final ConstraintLayout userDataContainer;
    @NonNull
    public final TextInputLayout tilNames;
    @NonNull
    public final TextInputLayout tilFirstLastname;
    @NonNull
    public final TextInputLayout tilSecondLastname;
    @NonNull
    public final MaterialButton btnValidate;
    @NonNull
    public final LoadingContainerBinding loadingContainer;

    private FragmentPropertySearchBinding(ConstraintLayout rootView, MaterialAutoCompleteTextView autoCompleteDocumentType,
            TextInputLayout tilDocumentNumber, TextInputLayout tilIssueDate, TextInputEditText etIssueDate,
            ConstraintLayout userDataContainer, TextInputLayout tilNames, TextInputLayout tilFirstLastname,
            TextInputLayout tilSecondLastname, MaterialButton btnValidate, LoadingContainerBinding loadingContainer) {
        this.rootView = rootView;
        this.autoCompleteDocumentType = autoCompleteDocumentType;
        this.tilDocumentNumber = tilDocumentNumber;
        this.tilIssueDate = tilIssueDate;
        this.etIssueDate = etIssueDate;
        this.userDataContainer = userDataContainer;
        this.tilNames = tilNames;
        this.tilFirstLastname = tilFirstLastname;
        this.tilSecondLastname = tilSecondLastname;
        this.btnValidate = btnValidate;
        this.loadingContainer = loadingContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPropertySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(ServicesViews.inflate(inflater, R.layout.fragment_property_search, parent, attachToParent));
    }

    @NonNull
    public static FragmentPropertySearchBinding bind(@NonNull View root) {
        // Every argument is looked up from the root, so nesting in the layout does not affect
        // lookup. The arguments must follow the constructor's parameter order, because several
        // neighbours share the TextInputLayout type and a swap would still compile while binding
        // the wrong widget.
        return new FragmentPropertySearchBinding((ConstraintLayout) root,
                ServicesViews.find(root, R.id.auto_complete_document_type),
                ServicesViews.find(root, R.id.til_document_number),
                ServicesViews.find(root, R.id.til_issue_date),
                ServicesViews.find(root, R.id.et_issue_date),
                ServicesViews.find(root, R.id.user_data_container),
                ServicesViews.find(root, R.id.til_names),
                ServicesViews.find(root, R.id.til_first_lastname),
                ServicesViews.find(root, R.id.til_second_lastname),
                ServicesViews.find(root, R.id.btn_validate),
                LoadingContainerBinding.bind(ServicesViews.find(root, R.id.loading_container)));
    }
}
