/*
 * Holds final references to a button, two text input layouts and a nested loading-container
 * binding under a ConstraintLayout, fixed once by the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class FormBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton button;
    public final LoadingContainerBinding contentBinding;
    public final TextInputLayout textInputLayout;
    public final TextInputLayout textInputLayout2;

    /**
     * Argument order follows the field order. The two TextInputLayout parameters can be swapped
     * without a compile error, so their position decides which input each field names.
     */
    public FormBinding(ConstraintLayout rootView, MaterialButton button, LoadingContainerBinding contentBinding, TextInputLayout textInputLayout, TextInputLayout textInputLayout2) {
        this.rootView = rootView;
        this.button = button;
        this.contentBinding = contentBinding;
        this.textInputLayout = textInputLayout;
        this.textInputLayout2 = textInputLayout2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
