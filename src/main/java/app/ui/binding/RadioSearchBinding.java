/*
 * Holds final references to a scrollable search form: a RadioGroup with two RadioButtons, two text
 * inputs, two auto-complete fields, two input layouts, two TextViews, an inner ConstraintLayout, a
 * button, a RecyclerView for results and a nested loading-container binding. The NestedScrollView
 * root lets the criteria and the results scroll together, and every field is fixed by the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class RadioSearchBinding implements ViewBinding {
    public final NestedScrollView scrollView;
    public final MaterialAutoCompleteTextView autoCompleteView;
    public final MaterialAutoCompleteTextView autoCompleteView2;
    public final MaterialButton button;
    public final LoadingContainerBinding contentBinding;
    public final ConstraintLayout layout;
    public final TextInputEditText editText;
    public final TextInputEditText editText2;
    public final TextInputLayout textInputLayout;
    public final TextInputLayout textInputLayout2;
    /**
     * radioButton and radioButton2 are held separately from radioGroup so callers can check or
     * read each option directly.
     */
    public final RadioButton radioButton;
    public final RadioButton radioButton2;
    /**
     * Container of the two radio buttons; checking one clears the other, as RadioGroup does for
     * its RadioButton children.
     */
    public final RadioGroup radioGroup;
    public final RecyclerView recyclerView;
    public final TextView textView;
    public final TextView textView2;

    /**
     * Sixteen positional arguments whose order differs from the fields: layout and contentBinding
     * come before the radio views, and the TextViews are last. Many types repeat (two each of
     * auto-complete views, TextInputEditText, TextInputLayout, RadioButton and TextView), so a
     * swapped pair compiles silently.
     */
    public RadioSearchBinding(NestedScrollView scrollView, MaterialButton button, MaterialAutoCompleteTextView autoCompleteView, TextInputEditText editText, TextInputEditText editText2, MaterialAutoCompleteTextView autoCompleteView2, ConstraintLayout layout, LoadingContainerBinding contentBinding, RadioGroup radioGroup, RadioButton radioButton, RadioButton radioButton2, RecyclerView recyclerView, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextView textView, TextView textView2) {
        this.scrollView = scrollView;
        this.button = button;
        this.autoCompleteView = autoCompleteView;
        this.editText = editText;
        this.editText2 = editText2;
        this.autoCompleteView2 = autoCompleteView2;
        this.layout = layout;
        this.contentBinding = contentBinding;
        this.radioGroup = radioGroup;
        this.radioButton = radioButton;
        this.radioButton2 = radioButton2;
        this.recyclerView = recyclerView;
        this.textInputLayout = textInputLayout;
        this.textInputLayout2 = textInputLayout2;
        this.textView = textView;
        this.textView2 = textView2;
    }

    /**
     * Returns the NestedScrollView that contains every field above.
     */
    @Override
    public final View getRoot() {
        return this.scrollView;
    }
}
