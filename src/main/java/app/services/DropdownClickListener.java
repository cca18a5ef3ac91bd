package app.services;

import android.view.View;

import app.ui.edittext.EditTextUtilsKt;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

/**
 * A click listener for the dropdown text views, which hides the keyboard when the view is clicked.
 *
 * <p> Used by the boats and the vehicle registration certificate fragments; {@code screen} tells them apart.
 */
public final class DropdownClickListener implements View.OnClickListener {
    /**
     * The screen value is stored here but onClick never reads it.
     */
    public final int screen;
    public final MaterialAutoCompleteTextView dropdown;

    public DropdownClickListener(MaterialAutoCompleteTextView dropdown, int screen) {
        this.screen = screen;
        this.dropdown = dropdown;
    }

    /**
     * Hides the stored dropdown's keyboard, whatever view was clicked, so this listener can be set
     * on another view and still act on this dropdown.
     */
    @Override
    public void onClick(View view) {
        EditTextUtilsKt.hideKeyboard(dropdown);
    }
}
