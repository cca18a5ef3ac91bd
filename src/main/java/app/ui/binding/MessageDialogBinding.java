/*
 * Holds the views of a panel with two buttons, two TextInputLayout wrappers, a message TextView
 * and a nested loading holder. The caller passes every view in already resolved, and the
 * constructor stores each in its final field unchanged. getRoot returns the constraint-layout
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class MessageDialogBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialButton buttonA;

    @NonNull
    public final MaterialButton buttonB;

    @NonNull
    public final LoadingContainerBinding loadingInclude;

    @NonNull
    public final TextInputLayout layoutA;

    @NonNull
    public final TextInputLayout layoutB;

    @NonNull
    public final TextView messageText;

    /**
     * buttonA and buttonB share a type, as do layoutA and layoutB, so each pair is told apart only
     * by argument order. A swap compiles silently.
     */
    public MessageDialogBinding(@NonNull ConstraintLayout root,
                                 @NonNull MaterialButton buttonA,
                                 @NonNull MaterialButton buttonB,
                                 @NonNull LoadingContainerBinding loadingInclude,
                                 @NonNull TextInputLayout layoutA,
                                 @NonNull TextInputLayout layoutB,
                                 @NonNull TextView messageText) {
        this.root = root;
        this.buttonA = buttonA;
        this.buttonB = buttonB;
        this.loadingInclude = loadingInclude;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
