/*
 * Holds a card root and its action button for a caller that has already found both views. It does
 * no lookup of its own, and getRoot returns the card.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class CardButtonBinding implements ViewBinding {

    @NonNull
    public final CardView root;

    @NonNull
    public final MaterialButton actionButton;

    // The third button is accepted but not kept.
    public CardButtonBinding(@NonNull CardView root,
                               @NonNull MaterialButton actionButton,
                               @NonNull MaterialButton reclaimButton) {
        // Nothing is checked here, so the non-null contract rests entirely on the caller.
        this.root = root;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
