/*
 * Holds a RecyclerView and a nested LoadingContainerBinding section under a NestedScrollView root,
 * which getRoot returns; the constructor only stores the views it is given.
 */
package app.ui.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ScrollListBinding3 implements ViewBinding {
    public final NestedScrollView scrollView;
    public final LoadingContainerBinding sectionBinding;
    public final RecyclerView recyclerView;
    public ScrollListBinding3(
        NestedScrollView scrollView,
        LoadingContainerBinding sectionBinding,
        RecyclerView recyclerView) {
        this.scrollView = scrollView;
        this.sectionBinding = sectionBinding;
        this.recyclerView = recyclerView;
    }
    @Override
    public View getRoot() {
        return scrollView;
    }
}
