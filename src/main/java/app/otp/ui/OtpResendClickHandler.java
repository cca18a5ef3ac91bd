/*
 * Resend action for the OTP message label. When invoked with no arguments, it first restarts the
 * countdown through the controller, then tells the view's listener, if one is set, that a resend
 * was requested.
 */
package app.otp.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import otplistener.OtpTimerView;

public final class OtpResendClickHandler extends Lambda implements Function0 {
    public final OtpViewController controller;

    public OtpResendClickHandler(OtpViewController controller) {
        super(0);
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        OtpViewController controller = this.controller;
        controller.startCountdown();
        OtpTimerView listener = controller.otpView.getListener();
        if (listener != null) {
            listener.onResendRequested();
        }
        return Unit.INSTANCE;
    }
}
