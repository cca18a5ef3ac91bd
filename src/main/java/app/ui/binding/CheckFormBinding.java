/*
 * Holds final references to a scrollable form with a checkbox, two text inputs, an auto-complete
 * field, a submit-style button and a nested loading-container binding. The root is a
 * NestedScrollView, so long forms scroll as one unit.
 */
package app.ui.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CheckFormBinding implements ViewBinding {
    public final NestedScrollView scrollView;
    public final MaterialAutoCompleteTextView autoCompleteView;
    public final MaterialButton button;
    public final MaterialCheckBox checkBox;
    public final LoadingContainerBinding contentBinding;
    public final TextInputEditText editText;
    public final TextInputEditText editText2;
    public final TextInputLayout textInputLayout;

    /**
     * The parameter order differs from the field order. editText and editText2 are both
     * TextInputEditText, so swapping them compiles but routes reads and writes to the wrong field.
     */
    public CheckFormBinding(NestedScrollView scrollView, MaterialButton button, MaterialCheckBox checkBox, TextInputEditText editText, TextInputEditText editText2, MaterialAutoCompleteTextView autoCompleteView, LoadingContainerBinding contentBinding, TextInputLayout textInputLayout) {
        this.scrollView = scrollView;
        this.button = button;
        this.checkBox = checkBox;
        this.editText = editText;
        this.editText2 = editText2;
        this.autoCompleteView = autoCompleteView;
        this.contentBinding = contentBinding;
        this.textInputLayout = textInputLayout;
    }

    /**
     * Returns the NestedScrollView, not an inner layout, so the full scrollable form is what gets
     * attached.
     */
    @Override
    public final View getRoot() {
        return this.scrollView;
    }
}
