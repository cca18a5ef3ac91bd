/*
 * Holds the views of a panel with an action button, a close button, a nested loading holder and
 * two text input layouts, all passed in already resolved by the caller. It does no lookup or
 * validation, so the non-null annotations are a contract on whoever constructs it. getRoot returns
 * the constraint-layout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class CloseableInputBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final LoadingContainerBinding loadingInclude;

    @NonNull
    public final TextInputLayout layoutA;

    @NonNull
    public final TextInputLayout layoutB;

    /**
     * Arguments are stored in declaration order. Because both TextInputLayout parameters have the
     * same type, swapping layoutA and layoutB still compiles.
     */
    public CloseableInputBinding(@NonNull ConstraintLayout root,
                                 @NonNull MaterialButton button,
                                 @NonNull ImageButton closeButton,
                                 @NonNull LoadingContainerBinding loadingInclude,
                                 @NonNull TextInputLayout layoutA,
                                 @NonNull TextInputLayout layoutB) {
        this.root = root;
        this.button = button;
        this.closeButton = closeButton;
        this.loadingInclude = loadingInclude;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
