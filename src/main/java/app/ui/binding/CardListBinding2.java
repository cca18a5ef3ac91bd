/*
 * Keeps final references to a card, a RecyclerView, a text input, a TextView and a nested
 * loading-container binding whose common root is a NestedScrollView, so the list and its header
 * scroll together.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class CardListBinding2 implements ViewBinding {
    public final NestedScrollView scrollView;
    public final CardView cardView;
    public final LoadingContainerBinding contentBinding;
    public final RecyclerView recyclerView;
    public final TextInputEditText textInputEditText;
    public final TextView textView;

    /**
     * The order differs from the fields: textInputEditText is second and cardView fifth, so
     * callers must follow this parameter list.
     */
    public CardListBinding2(NestedScrollView scrollView, TextInputEditText textInputEditText, LoadingContainerBinding contentBinding, RecyclerView recyclerView, CardView cardView, TextView textView) {
        this.scrollView = scrollView;
        this.textInputEditText = textInputEditText;
        this.contentBinding = contentBinding;
        this.recyclerView = recyclerView;
        this.cardView = cardView;
        this.textView = textView;
    }

    /**
     * Returns the scroll view itself, so whoever attaches the root adds all the scrollable
     * content.
     */
    @Override
    public final View getRoot() {
        return this.scrollView;
    }
}
