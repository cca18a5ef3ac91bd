/*
 * Exposes the legal-person results screen as typed fields: a search text field, the results list
 * and the loading overlay. inflate delegates layout inflation to ServicesViews.inflate and then
 * runs bind on the root. bind casts the root to ConstraintLayout and resolves each child by id
 * through ServicesViews.find. The constructor is private, so instances come only from inflate or
 * bind.
 */
package pe.gob.jalvavel.appandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import app.ui.binding.LoadingContainerBinding;
import pe.gob.jalvavel.appandroid.R;

/** View binding of R.layout.fragment_legal_person_result (the found legal persons and their filter). */
public final class FragmentLegalPersonResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextInputEditText etSearch;
    @NonNull
    public final RecyclerView rvLegalSearch;
    @NonNull
    public final LoadingContainerBinding loadingContainer;

    private FragmentLegalPersonResultBinding(ConstraintLayout rootView, TextInputEditText etSearch,
            RecyclerView rvLegalSearch, LoadingContainerBinding loadingContainer) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.rvLegalSearch = rvLegalSearch;
        this.loadingContainer = loadingContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLegalPersonResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(ServicesViews.inflate(inflater, R.layout.fragment_legal_person_result, parent, attachToParent));
    }

    @NonNull
    public static FragmentLegalPersonResultBinding bind(@NonNull View root) {
        // Arguments are evaluated left to right, so the root cast happens first, then et_search,
        // rv_legal_search and loading_container are looked up in that order. The loading view is
        // handed on to LoadingContainerBinding.bind to get its nested handles.
        return new FragmentLegalPersonResultBinding((ConstraintLayout) root,
                ServicesViews.find(root, R.id.et_search),
                ServicesViews.find(root, R.id.rv_legal_search),
                LoadingContainerBinding.bind(ServicesViews.find(root, R.id.loading_container)));
    }
}
