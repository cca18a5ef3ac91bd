/*
 * Holds the views of a scrolling form: a submit button, a container, two text inputs, two
 * dropdowns, two TextInputLayout wrappers and a nested loading holder. The constructor copies each
 * resolved view into its final field without any lookup or check. getRoot returns the
 * NestedScrollView root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class FormScrollBinding implements ViewBinding {

    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final ConstraintLayout container;

    /**
     * firstInput and secondInput are edit views, distinct from the firstLayout and secondLayout
     * wrappers declared later.
     */
    @NonNull
    public final TextInputEditText firstInput;

    @NonNull
    public final TextInputEditText secondInput;

    /**
     * The two dropdowns share one type, so their order in the constructor alone decides which
     * field each lands in.
     */
    @NonNull
    public final MaterialAutoCompleteTextView firstDropdown;

    @NonNull
    public final MaterialAutoCompleteTextView secondDropdown;

    @NonNull
    public final LoadingContainerBinding loadingInclude;

    @NonNull
    public final TextInputLayout firstLayout;

    @NonNull
    public final TextInputLayout secondLayout;

    /**
     * The parameter order is button, container, the two inputs, the two dropdowns, loading holder,
     * then the two layouts. Positional callers must match it exactly, since several neighbouring
     * parameters share a type and a swap still compiles.
     */
    public FormScrollBinding(@NonNull NestedScrollView root,
                              @NonNull MaterialButton submitButton,
                              @NonNull ConstraintLayout container,
                              @NonNull TextInputEditText firstInput,
                              @NonNull TextInputEditText secondInput,
                              @NonNull MaterialAutoCompleteTextView firstDropdown,
                              @NonNull MaterialAutoCompleteTextView secondDropdown,
                              @NonNull LoadingContainerBinding loadingInclude,
                              @NonNull TextInputLayout firstLayout,
                              @NonNull TextInputLayout secondLayout) {
        this.root = root;
        this.submitButton = submitButton;
        this.container = container;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.firstDropdown = firstDropdown;
        this.secondDropdown = secondDropdown;
        this.loadingInclude = loadingInclude;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
