/*
 * Keeps final references to two buttons, a text input layout, a TextView and a nested
 * loading-container binding, set once by the constructor; getRoot returns the enclosing
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class ButtonTextBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton button;
    public final MaterialButton button2;
    public final LoadingContainerBinding contentBinding;
    public final TextInputLayout textInputLayout;
    public final TextView textView;

    /**
     * textInputLayout comes before contentBinding here, the reverse of the field order, so callers
     * must follow this list. button and button2 share a type and can be swapped without a compile
     * error.
     */
    public ButtonTextBinding(ConstraintLayout rootView, MaterialButton button, MaterialButton button2, TextInputLayout textInputLayout, LoadingContainerBinding contentBinding, TextView textView) {
        this.rootView = rootView;
        this.button = button;
        this.button2 = button2;
        this.contentBinding = contentBinding;
        this.textInputLayout = textInputLayout;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
