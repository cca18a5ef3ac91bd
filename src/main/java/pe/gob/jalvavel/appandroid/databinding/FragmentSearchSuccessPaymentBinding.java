/*
 * Holds the paid search-by-name result screen's views: two DetailBinding2 sections, a certificates
 * list and a loading-container binding. inflate hands off to ServicesViews.inflate. bind then
 * builds the two detail sections and the loading binding from views it finds through
 * ServicesViews.find.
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

import app.ui.binding.DetailBinding2;
import app.ui.binding.LoadingContainerBinding;
import pe.gob.jalvavel.appandroid.R;

/** View binding of R.layout.fragment_search_success_payment (search by name, paid: what was searched and what was found). */
public final class FragmentSearchSuccessPaymentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * registerArea and userData share the DetailBinding2 type, so each wraps its own view and
     * exposes the same child fields for different content.
     */
    @NonNull
    public final DetailBinding2 registerArea;
    @NonNull
    public final DetailBinding2 userData;
    @NonNull
    public final RecyclerView rvCertificates;
    @NonNull
    public final LoadingContainerBinding loadingContainer;

    private FragmentSearchSuccessPaymentBinding(ConstraintLayout rootView, DetailBinding2 registerArea, DetailBinding2 userData,
            RecyclerView rvCertificates, LoadingContainerBinding loadingContainer) {
        this.rootView = rootView;
        this.registerArea = registerArea;
        this.userData = userData;
        this.rvCertificates = rvCertificates;
        this.loadingContainer = loadingContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchSuccessPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(ServicesViews.inflate(inflater, R.layout.fragment_search_success_payment, parent, attachToParent));
    }

    @NonNull
    public static FragmentSearchSuccessPaymentBinding bind(@NonNull View root) {
        // Arguments are evaluated left to right in constructor order. The two DetailBinding2 wraps
        // differ only by id, so swapping register_area and user_data would compile yet bind each
        // section to the other's view. The root must be a ConstraintLayout, or the cast throws.
        return new FragmentSearchSuccessPaymentBinding((ConstraintLayout) root,
                DetailBinding2.bind(ServicesViews.find(root, R.id.register_area)),
                DetailBinding2.bind(ServicesViews.find(root, R.id.user_data)),
                ServicesViews.find(root, R.id.rv_certificates),
                LoadingContainerBinding.bind(ServicesViews.find(root, R.id.loading_container)));
    }
}
