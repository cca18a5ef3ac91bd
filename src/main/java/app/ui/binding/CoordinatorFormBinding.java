/*
 * Holds final references to a form whose root is a CoordinatorLayout and whose fields (a button, a
 * text input, an auto-complete view and a text input layout) sit alongside an inner
 * ConstraintLayout and a nested loading-container binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CoordinatorFormBinding implements ViewBinding {
    /**
     * Root view of this binding, named coordinatorLayout instead of rootView; getRoot returns it.
     */
    public final CoordinatorLayout coordinatorLayout;
    public final MaterialButton button;
    public final TextInputEditText editText;
    public final MaterialAutoCompleteTextView autoCompleteView;
    public final LoadingContainerBinding contentBinding;
    /**
     * Inner ConstraintLayout, distinct from the coordinator root.
     */
    public final ConstraintLayout layout;
    public final TextInputLayout textInputLayout;

    /**
     * Parameter order matches the field order, so each argument maps to the field declared in the
     * same position.
     */
    public CoordinatorFormBinding(CoordinatorLayout coordinatorLayout, MaterialButton button, TextInputEditText editText, MaterialAutoCompleteTextView autoCompleteView, LoadingContainerBinding contentBinding, ConstraintLayout layout, TextInputLayout textInputLayout) {
        this.coordinatorLayout = coordinatorLayout;
        this.button = button;
        this.editText = editText;
        this.autoCompleteView = autoCompleteView;
        this.contentBinding = contentBinding;
        this.layout = layout;
        this.textInputLayout = textInputLayout;
    }

    /**
     * Returns the CoordinatorLayout, so attaching the root brings the inner layout with it.
     */
    @Override
    public final View getRoot() {
        return this.coordinatorLayout;
    }
}
