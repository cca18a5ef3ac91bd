/*
 * Holds the views of a form under a CoordinatorLayout root: a dropdown, a text input, a submit
 * button, five TextInputLayout wrappers, an inner container and a nested loading holder. The
 * caller resolves each view and passes it to the constructor, which stores it unchanged. getRoot
 * returns the coordinator layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class FormDialogBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final MaterialAutoCompleteTextView dropdown;

    @NonNull
    public final MaterialButton submitButton;

    /**
     * This is the editable view itself, held apart from the five TextInputLayout wrapper fields
     * below.
     */
    @NonNull
    public final TextInputEditText input;

    /**
     * This is a nested holder for an included layout rather than a single view.
     */
    @NonNull
    public final LoadingContainerBinding loadingInclude;

    @NonNull
    public final TextInputLayout firstLayout;

    @NonNull
    public final TextInputLayout secondLayout;

    @NonNull
    public final TextInputLayout thirdLayout;

    @NonNull
    public final TextInputLayout fourthLayout;

    @NonNull
    public final TextInputLayout fifthLayout;

    @NonNull
    public final ConstraintLayout container;

    /**
     * Five TextInputLayout parameters of the same type follow one another, so the caller's order,
     * first through fifth, decides which field holds which wrapper. A swap compiles and only shows
     * up at run time. container comes last, after the wrappers.
     */
    public FormDialogBinding(@NonNull CoordinatorLayout root,
                              @NonNull MaterialAutoCompleteTextView dropdown,
                              @NonNull MaterialButton submitButton,
                              @NonNull TextInputEditText input,
                              @NonNull LoadingContainerBinding loadingInclude,
                              @NonNull TextInputLayout firstLayout,
                              @NonNull TextInputLayout secondLayout,
                              @NonNull TextInputLayout thirdLayout,
                              @NonNull TextInputLayout fourthLayout,
                              @NonNull TextInputLayout fifthLayout,
                              @NonNull ConstraintLayout container) {
        this.root = root;
        this.dropdown = dropdown;
        this.submitButton = submitButton;
        this.input = input;
        this.loadingInclude = loadingInclude;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.container = container;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
