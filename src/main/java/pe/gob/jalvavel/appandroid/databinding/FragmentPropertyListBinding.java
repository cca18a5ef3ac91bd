/*
 * Gives typed access to the property list screen: the root ConstraintLayout, the RecyclerView of
 * properties and the nested loading container binding. Inflation and child lookup both go through
 * ServicesViews, so inflate and bind follow the same two-step path: first the view tree is
 * produced, then each child is resolved from its root.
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

import app.ui.binding.LoadingContainerBinding;
import pe.gob.jalvavel.appandroid.R;

/** View binding of R.layout.fragment_property_list (the properties under a person's document). */
public final class FragmentPropertyListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView rvProperties;
    @NonNull
    public final LoadingContainerBinding loadingContainer;

    private FragmentPropertyListBinding(ConstraintLayout rootView, RecyclerView rvProperties, LoadingContainerBinding loadingContainer) {
        this.rootView = rootView;
        this.rvProperties = rvProperties;
        this.loadingContainer = loadingContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPropertyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation goes through ServicesViews with the same parent and attach flag, and the root
        // it yields is passed straight to bind.
        return bind(ServicesViews.inflate(inflater, R.layout.fragment_property_list, parent, attachToParent));
    }

    @NonNull
    public static FragmentPropertyListBinding bind(@NonNull View root) {
        // Children are resolved in the constructor's parameter order, the root is cast to
        // ConstraintLayout, and the loading container view is wrapped in its own binding.
        return new FragmentPropertyListBinding((ConstraintLayout) root,
                ServicesViews.find(root, R.id.rv_properties),
                LoadingContainerBinding.bind(ServicesViews.find(root, R.id.loading_container)));
    }
}
