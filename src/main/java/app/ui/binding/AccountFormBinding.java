/*
 * Holds direct references to the widgets of one account-style form so callers reach them without
 * repeated lookups; getRoot hands back the ConstraintLayout that contains them. Every field is
 * final and set once by the constructor, so a binding cannot be repointed and a new view tree
 * needs a new instance.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class AccountFormBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialAutoCompleteTextView autoCompleteView;
    public final AppCompatAutoCompleteTextView autoCompleteView2;
    public final MaterialButton button;
    public final MaterialCheckBox checkBox;
    /**
     * Nested binding for the loading container; its own views are reached through this object, not
     * through fields of this class.
     */
    public final LoadingContainerBinding contentBinding;
    public final TextInputEditText editText;
    public final TextView textView;
    public final TextInputLayout textInputLayout;
    public final TextInputLayout textInputLayout2;
    public final TextInputLayout textInputLayout3;
    public final TextInputLayout textInputLayout4;
    public final TextInputLayout textInputLayout5;
    public final TextInputLayout textInputLayout6;

    /**
     * Arguments are positional and their order differs from the field order, with the six
     * TextInputLayout parameters split around editText and textView placed last. Swapping two
     * arguments of the same type compiles but wires the wrong widget, and no argument is checked
     * for null.
     */
    public AccountFormBinding(ConstraintLayout rootView, MaterialButton button, MaterialAutoCompleteTextView autoCompleteView, AppCompatAutoCompleteTextView autoCompleteView2, MaterialCheckBox checkBox, LoadingContainerBinding contentBinding, TextInputLayout textInputLayout, TextInputEditText editText, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextInputLayout textInputLayout4, TextInputLayout textInputLayout5, TextInputLayout textInputLayout6, TextView textView) {
        this.rootView = rootView;
        this.button = button;
        this.autoCompleteView = autoCompleteView;
        this.autoCompleteView2 = autoCompleteView2;
        this.checkBox = checkBox;
        this.contentBinding = contentBinding;
        this.textInputLayout = textInputLayout;
        this.editText = editText;
        this.textInputLayout2 = textInputLayout2;
        this.textInputLayout3 = textInputLayout3;
        this.textInputLayout4 = textInputLayout4;
        this.textInputLayout5 = textInputLayout5;
        this.textInputLayout6 = textInputLayout6;
        this.textView = textView;
    }

    /**
     * Returns the same rootView object that was passed in, so attaching it to a parent shows the
     * whole form.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
