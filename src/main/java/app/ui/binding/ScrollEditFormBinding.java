/*
 * Holds the views of a scrolling form: one button, four EditText fields, one autocomplete dropdown
 * and a nested loading holder. The caller passes each resolved view to the constructor, which
 * copies it into the final field of the same name without lookup or checks. getRoot returns the
 * NestedScrollView root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import androidx.viewbinding.ViewBinding;

public final class ScrollEditFormBinding implements ViewBinding {

    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final EditText editA;

    @NonNull
    public final EditText editB;

    @NonNull
    public final EditText editC;

    @NonNull
    public final EditText editD;

    @NonNull
    public final MaterialAutoCompleteTextView dropdown;

    @NonNull
    public final LoadingContainerBinding loadingInclude;

    /**
     * The four EditText parameters come in a row, so their order alone decides which field holds
     * which view. A swap compiles silently.
     */
    public ScrollEditFormBinding(@NonNull NestedScrollView root,
                                   @NonNull MaterialButton button,
                                   @NonNull EditText editA,
                                   @NonNull EditText editB,
                                   @NonNull EditText editC,
                                   @NonNull EditText editD,
                                   @NonNull MaterialAutoCompleteTextView dropdown,
                                   @NonNull LoadingContainerBinding loadingInclude) {
        this.root = root;
        this.button = button;
        this.editA = editA;
        this.editB = editB;
        this.editC = editC;
        this.editD = editD;
        this.dropdown = dropdown;
        this.loadingInclude = loadingInclude;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
