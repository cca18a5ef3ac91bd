/*
 * Keeps final references to a panel's two buttons, an inner ConstraintLayout, one text input
 * layout and a nested loading-container binding, all set once by the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class ButtonPanelBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton button;
    public final MaterialButton button2;
    /**
     * Inner layout, separate from rootView; getRoot returns rootView, not this one.
     */
    public final ConstraintLayout layout;
    public final LoadingContainerBinding contentBinding;
    public final TextInputLayout textInputLayout;

    /**
     * Parameter order matches the field order, but button and button2 share a type, so swapping
     * them compiles silently.
     */
    public ButtonPanelBinding(ConstraintLayout rootView, MaterialButton button, MaterialButton button2, ConstraintLayout layout, LoadingContainerBinding contentBinding, TextInputLayout textInputLayout) {
        this.rootView = rootView;
        this.button = button;
        this.button2 = button2;
        this.layout = layout;
        this.contentBinding = contentBinding;
        this.textInputLayout = textInputLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
