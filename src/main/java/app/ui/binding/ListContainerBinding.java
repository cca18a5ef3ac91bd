/*
 * Groups a RecyclerView, a TextView and a nested loading holder under one constraint-layout root.
 * The caller passes all of them in already resolved, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListContainerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LoadingContainerBinding loadingInclude;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyText;

    /**
     * Nothing is checked; each argument is stored as given, so the non-null annotations bind the
     * caller.
     */
    public ListContainerBinding(@NonNull ConstraintLayout root,
                                 @NonNull LoadingContainerBinding loadingInclude,
                                 @NonNull RecyclerView recyclerView,
                                 @NonNull TextView emptyText) {
        this.root = root;
        this.loadingInclude = loadingInclude;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
