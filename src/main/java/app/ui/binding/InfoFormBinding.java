/*
 * Holds final references to a button, one text input layout, a TextView and a nested
 * loading-container binding under a ConstraintLayout, all set once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class InfoFormBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton button;
    public final LoadingContainerBinding contentBinding;
    public final TextInputLayout textInputLayout;
    public final TextView textView;

    /**
     * Parameter order matches the field order, and each type appears once apart from the shared
     * View ancestry, so the arguments cannot be swapped silently.
     */
    public InfoFormBinding(ConstraintLayout rootView, MaterialButton button, LoadingContainerBinding contentBinding, TextInputLayout textInputLayout, TextView textView) {
        this.rootView = rootView;
        this.button = button;
        this.contentBinding = contentBinding;
        this.textInputLayout = textInputLayout;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
