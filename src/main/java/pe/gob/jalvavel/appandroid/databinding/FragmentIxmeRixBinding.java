/*
 * Gives typed access to a search form with a ConstraintLayout root: typeGroup, etRegisterOffice,
 * etYear, etNroTitle, etNroPlaca, etCode, the search and history-search buttons and the nested
 * loading container binding. Both inflating the layout and finding its views are delegated to
 * ServicesViews. bind passes each lookup straight into the private constructor, so it builds the
 * whole binding in one expression.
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
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import app.ui.binding.LoadingContainerBinding;
import pe.gob.jalvavel.appandroid.R;

/** View binding of R.layout.fragment_ixme_rix (TIVe search: kind, office, year, number, plate, code). */
public final class FragmentIxmeRixBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RadioGroup typeGroup;
    @NonNull
    public final MaterialAutoCompleteTextView etRegisterOffice;
    @NonNull
    public final TextInputEditText etYear;
    @NonNull
    public final TextInputEditText etNroTitle;
    @NonNull
    public final TextInputEditText etNroPlaca;
    @NonNull
    public final TextInputEditText etCode;
    @NonNull
    public final MaterialButton btnSearch;
    @NonNull
    public final MaterialButton btnHistorySearch;
    @NonNull
    public final LoadingContainerBinding loadingContainer;

    /**
     * Private: the only caller is bind, and each argument is stored in its field as given.
     */
    private FragmentIxmeRixBinding(ConstraintLayout rootView, RadioGroup typeGroup, MaterialAutoCompleteTextView etRegisterOffice,
            TextInputEditText etYear, TextInputEditText etNroTitle, TextInputEditText etNroPlaca, TextInputEditText etCode,
            MaterialButton btnSearch, MaterialButton btnHistorySearch, LoadingContainerBinding loadingContainer) {
        this.rootView = rootView;
        this.typeGroup = typeGroup;
        this.etRegisterOffice = etRegisterOffice;
        this.etYear = etYear;
        this.etNroTitle = etNroTitle;
        this.etNroPlaca = etNroPlaca;
        this.etCode = etCode;
        this.btnSearch = btnSearch;
        this.btnHistorySearch = btnHistorySearch;
        this.loadingContainer = loadingContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIxmeRixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout ID, parent and attach flag are all forwarded to ServicesViews.inflate, and
        // the view it returns is what bind treats as the layout root.
        return bind(ServicesViews.inflate(inflater, R.layout.fragment_ixme_rix, parent, attachToParent));
    }

    @NonNull
    public static FragmentIxmeRixBinding bind(@NonNull View root) {
        // Java evaluates the arguments left to right, so the root cast runs first and throws
        // ClassCastException for a non-ConstraintLayout root before any lookup; the views are then
        // found in parameter order, ending with the loading container view, which is wrapped in
        // LoadingContainerBinding.
        return new FragmentIxmeRixBinding((ConstraintLayout) root,
                ServicesViews.find(root, R.id.type_group),
                ServicesViews.find(root, R.id.et_register_office),
                ServicesViews.find(root, R.id.et_year),
                ServicesViews.find(root, R.id.et_nro_title),
                ServicesViews.find(root, R.id.et_nro_placa),
                ServicesViews.find(root, R.id.et_code),
                ServicesViews.find(root, R.id.btn_search),
                ServicesViews.find(root, R.id.btn_history_search),
                LoadingContainerBinding.bind(ServicesViews.find(root, R.id.loading_container)));
    }
}
