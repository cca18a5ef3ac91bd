/*
 * Holds final references to a scrollable search form with two text inputs, two auto-complete
 * fields, one input layout, an inner ConstraintLayout, a button and a nested loading-container
 * binding. The NestedScrollView root keeps the inputs reachable on small screens, and each
 * reference is set once by the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SearchFormBinding implements ViewBinding {
    public final NestedScrollView scrollView;
    public final MaterialAutoCompleteTextView autoCompleteView;
    public final MaterialAutoCompleteTextView autoCompleteView2;
    public final MaterialButton button;
    public final LoadingContainerBinding contentBinding;
    /**
     * Inner ConstraintLayout, distinct from the scroll view that getRoot returns.
     */
    public final ConstraintLayout layout;
    public final TextInputEditText editText;
    public final TextInputEditText editText2;
    public final TextInputLayout textInputLayout;

    /**
     * The order differs from the fields: layout is third, ahead of the inputs. editText/editText2
     * and autoCompleteView/autoCompleteView2 are same-typed pairs, so swapping either compiles and
     * binds the wrong input.
     */
    public SearchFormBinding(NestedScrollView scrollView, MaterialButton button, ConstraintLayout layout, TextInputEditText editText, TextInputEditText editText2, MaterialAutoCompleteTextView autoCompleteView, MaterialAutoCompleteTextView autoCompleteView2, LoadingContainerBinding contentBinding, TextInputLayout textInputLayout) {
        this.scrollView = scrollView;
        this.button = button;
        this.layout = layout;
        this.editText = editText;
        this.editText2 = editText2;
        this.autoCompleteView = autoCompleteView;
        this.autoCompleteView2 = autoCompleteView2;
        this.contentBinding = contentBinding;
        this.textInputLayout = textInputLayout;
    }

    @Override
    public final View getRoot() {
        return this.scrollView;
    }
}
