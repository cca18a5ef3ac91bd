/*
 * Exposes a ConstraintLayout form with a name field, a submit button, a status text and a nested
 * LoadingContainerBinding section; the constructor only stores views found elsewhere, and getRoot
 * returns the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FormBinding2 implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final MaterialButton submitButton;
    public final TextInputEditText nameInput;
    /**
     * The section is its own binding object, so its views are reached through it, not through
     * fields here.
     */
    public final LoadingContainerBinding sectionBinding;
    public final TextView statusText;
    public FormBinding2(
        ConstraintLayout rootLayout,
        MaterialButton submitButton,
        TextInputEditText nameInput,
        LoadingContainerBinding sectionBinding,
        TextView statusText) {
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.nameInput = nameInput;
        this.sectionBinding = sectionBinding;
        this.statusText = statusText;
    }
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
