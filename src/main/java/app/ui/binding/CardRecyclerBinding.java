/*
 * Groups a RecyclerView, two cards, a TextView and three nested bindings (two DetailBinding2 items
 * and a loading container) under one ConstraintLayout, each reference fixed when the object is
 * built.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class CardRecyclerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LoadingContainerBinding contentBinding;
    /**
     * Nested binding of type DetailBinding2; its inner views are reached through it. itemBinding2
     * has the same type.
     */
    public final DetailBinding2 itemBinding;
    public final DetailBinding2 itemBinding2;
    public final CardView cardView;
    public final CardView cardView2;
    public final RecyclerView recyclerView;
    public final TextView textView;

    /**
     * itemBinding2 is the last parameter though it is declared right after itemBinding; the two
     * share a type, so passing them in the wrong order compiles and binds the wrong item.
     */
    public CardRecyclerBinding(ConstraintLayout rootView, LoadingContainerBinding contentBinding, DetailBinding2 itemBinding, CardView cardView, RecyclerView recyclerView, CardView cardView2, TextView textView, DetailBinding2 itemBinding2) {
        this.rootView = rootView;
        this.contentBinding = contentBinding;
        this.itemBinding = itemBinding;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.cardView2 = cardView2;
        this.textView = textView;
        this.itemBinding2 = itemBinding2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
