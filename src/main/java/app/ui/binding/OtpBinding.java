/*
 * Holds final references to an OTP-entry screen: a SUNOTP input, two buttons, two text views and a
 * nested loading-container binding under a ConstraintLayout, each set once by the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import pe.gob.jalvavel.appandroid.core.custom.ui.otp.view.SUNOTP;

public final class OtpBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton button;
    public final MaterialButton button2;
    public final LoadingContainerBinding contentBinding;
    public final SUNOTP otpView;
    public final AppCompatTextView textView;
    public final AppCompatTextView textView2;

    /**
     * Parameter order matches the field order. button/button2 and textView/textView2 are
     * same-typed pairs, so swapping either pair compiles and wires the wrong widget.
     */
    public OtpBinding(ConstraintLayout rootView, MaterialButton button, MaterialButton button2, LoadingContainerBinding contentBinding, SUNOTP otpView, AppCompatTextView textView, AppCompatTextView textView2) {
        this.rootView = rootView;
        this.button = button;
        this.button2 = button2;
        this.contentBinding = contentBinding;
        this.otpView = otpView;
        this.textView = textView;
        this.textView2 = textView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
