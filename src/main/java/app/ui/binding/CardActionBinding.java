/*
 * Holds typed references to a card and its two buttons, so callers reach them without repeated
 * lookups. bind finds both buttons under a given root by resource id and builds the holder.
 * getRoot returns the card.
 */
package app.ui.binding;

import android.view.View;

import pe.gob.jalvavel.appandroid.R;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The root is a CardView holding an action button and a back button (R.layout.layout_alerta_partida_remover).
 */
public final class CardActionBinding implements ViewBinding {

    @NonNull
    public final CardView root;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final MaterialButton btnBack;

    /**
     * The third argument is stored in btnBack, so the back button must be passed in that position.
     */
    public CardActionBinding(@NonNull CardView root,
                               @NonNull MaterialButton actionButton,
                               @NonNull MaterialButton cancelButton) {
        this.root = root;
        this.actionButton = actionButton;
        this.btnBack = cancelButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static CardActionBinding bind(@NonNull View rootView) {
        MaterialButton actionButton = ViewBindings.findChildViewById(rootView, R.id.action_button);
        MaterialButton btnBack = ViewBindings.findChildViewById(rootView, R.id.btn_back);
        if (actionButton == null || btnBack == null) {
            // If both buttons are missing, the action button's id is the one reported, because it
            // is tested first.
            int id = actionButton == null ? R.id.action_button : R.id.btn_back;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root itself is cast to CardView, so a root of any other type throws
        // ClassCastException here.
        return new CardActionBinding((CardView) rootView, actionButton, btnBack);
    }
}
