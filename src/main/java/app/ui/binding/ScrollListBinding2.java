/*
 * Holds final references to a button, a RecyclerView and a nested loading-container binding under
 * a NestedScrollView root; its fields match ListScreenBinding, but it has no inflate of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ScrollListBinding2 implements ViewBinding {
    public final NestedScrollView scrollView;
    public final MaterialButton button;
    public final LoadingContainerBinding contentBinding;
    public final RecyclerView recyclerView;

    /**
     * Parameter order matches the field order, so each argument maps to the field in the same
     * position.
     */
    public ScrollListBinding2(NestedScrollView scrollView, MaterialButton button, LoadingContainerBinding contentBinding, RecyclerView recyclerView) {
        this.scrollView = scrollView;
        this.button = button;
        this.contentBinding = contentBinding;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.scrollView;
    }
}
