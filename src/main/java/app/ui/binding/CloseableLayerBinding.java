/*
 * Holds the views of a panel with an action button, a close button, one text input layout and a
 * nested loading holder. The caller resolves every view and passes it to the constructor, which
 * stores each one unchanged. getRoot returns the constraint-layout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class CloseableLayerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final ImageButton closeButton;

    /**
     * This is a holder for an included layout rather than a single view, so its views are reached
     * through it.
     */
    @NonNull
    public final LoadingContainerBinding loadingInclude;

    @NonNull
    public final TextInputLayout layout;

    public CloseableLayerBinding(@NonNull ConstraintLayout root,
                                 @NonNull MaterialButton button,
                                 @NonNull ImageButton closeButton,
                                 @NonNull LoadingContainerBinding loadingInclude,
                                 @NonNull TextInputLayout layout) {
        this.root = root;
        this.button = button;
        this.closeButton = closeButton;
        this.loadingInclude = loadingInclude;
        this.layout = layout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
