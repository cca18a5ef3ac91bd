package app.ui.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Has the same field set and order as ScrollListBinding2, with the scroll view as root.
 */
public final class ListScreenBinding implements ViewBinding {
    public final NestedScrollView scrollView;
    public final MaterialButton button;
    public final LoadingContainerBinding contentBinding;
    public final RecyclerView recyclerView;

    /**
     * Arguments are stored as given, without null checks.
     */
    public ListScreenBinding(NestedScrollView scrollView, MaterialButton button, LoadingContainerBinding contentBinding, RecyclerView recyclerView) {
        this.scrollView = scrollView;
        this.button = button;
        this.contentBinding = contentBinding;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns scrollView.
     */
    @Override
    public final View getRoot() {
        return this.scrollView;
    }
}
