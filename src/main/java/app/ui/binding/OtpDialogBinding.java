/*
 * Holds the views of a dialog-style panel: an action button, a close button, a SUNOTP input view,
 * two text views and a nested loading holder. The caller resolves every view and hands it to the
 * constructor, which stores each one unchanged. getRoot returns the constraint-layout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import pe.gob.jalvavel.appandroid.core.custom.ui.otp.view.SUNOTP;

import androidx.viewbinding.ViewBinding;

public final class OtpDialogBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final LoadingContainerBinding loadingInclude;

    @NonNull
    public final SUNOTP otpView;

    @NonNull
    public final AppCompatTextView textA;

    @NonNull
    public final AppCompatTextView textB;

    /**
     * textA and textB share a type, so only argument order separates them. Nothing passed in is
     * checked.
     */
    public OtpDialogBinding(@NonNull ConstraintLayout root,
                             @NonNull MaterialButton button,
                             @NonNull ImageButton closeButton,
                             @NonNull LoadingContainerBinding loadingInclude,
                             @NonNull SUNOTP otpView,
                             @NonNull AppCompatTextView textA,
                             @NonNull AppCompatTextView textB) {
        this.root = root;
        this.button = button;
        this.closeButton = closeButton;
        this.loadingInclude = loadingInclude;
        this.otpView = otpView;
        this.textA = textA;
        this.textB = textB;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
