/*
 * Holds the views of a scrolling form with a name field, type and document dropdowns, a submit
 * button and a nested LoadingContainerBinding section. The name and document fields also come with
 * their TextInputLayout wrappers, which are exposed separately from the inputs inside them.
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

public final class ScrollFormBinding3 implements ViewBinding {
    public final NestedScrollView scrollView;
    public final MaterialButton submitButton;
    /**
     * Despite its name, this layout is not the binding's root: getRoot returns scrollView, so this
     * is an inner layout.
     */
    public final ConstraintLayout rootLayout;
    public final TextInputEditText nameInput;
    public final MaterialAutoCompleteTextView typeDropdown;
    public final MaterialAutoCompleteTextView docDropdown;
    public final LoadingContainerBinding sectionBinding;
    /**
     * The outer Material field wrappers are kept apart from the edit texts, so the properties of
     * the wrapper itself can be reached directly.
     */
    public final TextInputLayout nameLayout;
    public final TextInputLayout docLayout;
    public ScrollFormBinding3(
        NestedScrollView scrollView,
        MaterialButton submitButton,
        ConstraintLayout rootLayout,
        TextInputEditText nameInput,
        MaterialAutoCompleteTextView typeDropdown,
        MaterialAutoCompleteTextView docDropdown,
        LoadingContainerBinding sectionBinding,
        TextInputLayout nameLayout,
        TextInputLayout docLayout) {
        this.scrollView = scrollView;
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.nameInput = nameInput;
        this.typeDropdown = typeDropdown;
        this.docDropdown = docDropdown;
        this.sectionBinding = sectionBinding;
        this.nameLayout = nameLayout;
        this.docLayout = docLayout;
    }
    @Override
    public View getRoot() {
        return scrollView;
    }
}
