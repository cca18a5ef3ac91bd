package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * The root is a CardView, and only actionButton is kept. The cancelButton argument cannot be
 * reached through this object.
 */
public final class CardActionBinding implements ViewBinding {

    @NonNull
    public final CardView root;

    @NonNull
    public final MaterialButton actionButton;

    // The third button is accepted but not kept.
    public CardActionBinding(@NonNull CardView root,
                               @NonNull MaterialButton actionButton,
                               @NonNull MaterialButton cancelButton) {
        this.root = root;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
