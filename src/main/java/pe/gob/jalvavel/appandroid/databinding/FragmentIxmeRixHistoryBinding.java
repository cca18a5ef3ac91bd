/*
 * Gives a fragment typed access to the history screen's list and loading overlay once its layout
 * is inflated. inflate passes the layout resource to ServicesViews.inflate and feeds the resulting
 * root straight into bind, so both entry points end in the same lookups. bind casts the root to
 * ConstraintLayout, fetches the RecyclerView by id through ServicesViews.find and wraps the
 * loading_container child in its own LoadingContainerBinding.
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

/** View binding of R.layout.fragment_ixme_rix_history (the user's TIVe searches). */
public final class FragmentIxmeRixHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LoadingContainerBinding loadingContainer;

    private FragmentIxmeRixHistoryBinding(ConstraintLayout rootView, RecyclerView recyclerView, LoadingContainerBinding loadingContainer) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.loadingContainer = loadingContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIxmeRixHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(ServicesViews.inflate(inflater, R.layout.fragment_ixme_rix_history, parent, attachToParent));
    }

    @NonNull
    public static FragmentIxmeRixHistoryBinding bind(@NonNull View root) {
        // A layout whose root is not a ConstraintLayout fails here with ClassCastException; this
        // first argument is evaluated before any child lookup runs.
        return new FragmentIxmeRixHistoryBinding((ConstraintLayout) root,
                ServicesViews.find(root, R.id.recycler_view),
                LoadingContainerBinding.bind(ServicesViews.find(root, R.id.loading_container)));
    }
}
