/*
 * Holds a ConstraintLayout root and the RecyclerView inside it, so callers reach the list
 * directly; getRoot hands the layout to whatever hosts the view.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ConstraintListBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public ConstraintListBinding(ConstraintLayout rootLayout, RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
