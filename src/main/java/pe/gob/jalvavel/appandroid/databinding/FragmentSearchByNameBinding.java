/*
 * Holds the views of the search-by-name zone chooser: a close icon, a list, a search button and a
 * loading-container binding. Inflation and every id lookup go through ServicesViews, and bind
 * passes the results straight into the constructor.
 */
package pe.gob.jalvavel.appandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import app.ui.binding.LoadingContainerBinding;
import pe.gob.jalvavel.appandroid.R;

/** View binding of R.layout.fragment_search_by_name (search by name: choosing the registry zones). */
public final class FragmentSearchByNameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialButton btnSearch;
    @NonNull
    public final LoadingContainerBinding loadingContainer;

    private FragmentSearchByNameBinding(ConstraintLayout rootView, ImageView ivClose, RecyclerView recyclerView,
            MaterialButton btnSearch, LoadingContainerBinding loadingContainer) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.btnSearch = btnSearch;
        this.loadingContainer = loadingContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchByNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent and attach flag are handed on to ServicesViews.inflate, and the view it
        // returns becomes the root that bind works on.
        return bind(ServicesViews.inflate(inflater, R.layout.fragment_search_by_name, parent, attachToParent));
    }

    @NonNull
    public static FragmentSearchByNameBinding bind(@NonNull View root) {
        // The root cast comes first, so a root other than ConstraintLayout throws
        // ClassCastException before any lookup. The lookups then run left to right, and each
        // result fills the constructor parameter in the same position, so reordering the ids would
        // put views in the wrong fields.
        return new FragmentSearchByNameBinding((ConstraintLayout) root,
                ServicesViews.find(root, R.id.iv_close),
                ServicesViews.find(root, R.id.recycler_view),
                ServicesViews.find(root, R.id.btn_search),
                LoadingContainerBinding.bind(ServicesViews.find(root, R.id.loading_container)));
    }
}
