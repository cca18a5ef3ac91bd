/*
 * Text-change callback for the OTP view: each change marks the view focused and forwards the text,
 * and when the length equals the expected digit count it switches to validating and passes the
 * code to the optional listener.
 */
package app.otp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import otplistener.OtpTimerView;

import otpstate.OtpState;

import pe.gob.jalvavel.appandroid.core.custom.ui.otp.view.SUNOTP;

public final class OtpInputListener extends Lambda<Unit> implements Function1<CharSequence, Unit> {
    public final SUNOTP view;

    public OtpInputListener(SUNOTP sunotp) {
        super(1);
        this.view = sunotp;
    }

    @Override
    public final Unit invoke(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
        view.setState(OtpState.FOCUSED);
        SUNOTP.forwardDigit(view, charSequence);

        // Only an exact match triggers validation; longer or shorter text leaves the state
        // FOCUSED.
        if (charSequence.length() == view.digitCount) {
            view.setState(OtpState.VALIDATING);
            OtpTimerView listener = view.getListener();
            if (listener != null) {
                listener.onCodeComplete(charSequence);
            }
        }

        return Unit.INSTANCE;
    }
}
