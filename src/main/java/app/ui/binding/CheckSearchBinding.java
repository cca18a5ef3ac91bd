/*
 * Holds final references to a search screen that combines input fields (three text inputs, two
 * auto-complete fields, two input layouts and a checkbox), a button, two TextViews, a RecyclerView
 * for results and a nested loading-container binding under one ConstraintLayout. Callers fill the
 * inputs, trigger the button and show results in recyclerView, but that flow lives outside this
 * class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CheckSearchBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialAutoCompleteTextView autoCompleteView;
    public final MaterialAutoCompleteTextView autoCompleteView2;
    public final MaterialButton button;
    public final MaterialCheckBox checkBox;
    public final LoadingContainerBinding contentBinding;
    /**
     * Results list; its adapter and layout manager are not set here and must be supplied by the
     * caller.
     */
    public final RecyclerView recyclerView;
    public final TextInputEditText editText;
    public final TextInputEditText editText2;
    public final TextInputEditText editText3;
    public final TextInputLayout textInputLayout;
    public final TextInputLayout textInputLayout2;
    public final TextView textView;
    public final TextView textView2;

    /**
     * Fourteen positional arguments whose order differs from the field order: editText3 follows
     * autoCompleteView2, and contentBinding sits ninth. Several types repeat (three
     * TextInputEditText, two auto-complete views, two layouts, two TextViews), so a swapped pair
     * compiles without warning. No argument is checked for null.
     */
    public CheckSearchBinding(ConstraintLayout rootView, MaterialButton button, MaterialCheckBox checkBox, TextInputEditText editText, TextInputEditText editText2, MaterialAutoCompleteTextView autoCompleteView, MaterialAutoCompleteTextView autoCompleteView2, TextInputEditText editText3, LoadingContainerBinding contentBinding, RecyclerView recyclerView, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextView textView, TextView textView2) {
        this.rootView = rootView;
        this.button = button;
        this.checkBox = checkBox;
        this.editText = editText;
        this.editText2 = editText2;
        this.autoCompleteView = autoCompleteView;
        this.autoCompleteView2 = autoCompleteView2;
        this.editText3 = editText3;
        this.contentBinding = contentBinding;
        this.recyclerView = recyclerView;
        this.textInputLayout = textInputLayout;
        this.textInputLayout2 = textInputLayout2;
        this.textView = textView;
        this.textView2 = textView2;
    }

    /**
     * Returns the outer ConstraintLayout that holds every field above.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
