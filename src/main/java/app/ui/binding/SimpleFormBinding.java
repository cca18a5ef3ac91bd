/*
 * Holds final references to a button, two text input layouts, a TextView and a nested
 * loading-container binding under a ConstraintLayout, all set once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class SimpleFormBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton button;
    public final LoadingContainerBinding contentBinding;
    public final TextInputLayout textInputLayout;
    public final TextInputLayout textInputLayout2;
    public final TextView textView;

    /**
     * Parameter order matches the field order; textInputLayout and textInputLayout2 share a type,
     * so their position alone decides which input each field names.
     */
    public SimpleFormBinding(ConstraintLayout rootView, MaterialButton button, LoadingContainerBinding contentBinding, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextView textView) {
        this.rootView = rootView;
        this.button = button;
        this.contentBinding = contentBinding;
        this.textInputLayout = textInputLayout;
        this.textInputLayout2 = textInputLayout2;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
