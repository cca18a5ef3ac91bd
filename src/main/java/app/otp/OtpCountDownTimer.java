/*
 * Drives an OTP view's countdown once per second: each tick reports whole seconds left to the
 * view's state handler and sends an mm:ss string to its optional listener, and finish reports
 * zero.
 */
package app.otp;

import android.os.CountDownTimer;

import kotlin.text.StringsKt;

import otplistener.OtpTimerView;

import pe.gob.jalvavel.appandroid.core.custom.ui.otp.view.SUNOTP;

public final class OtpCountDownTimer extends CountDownTimer {

    public OtpCountDownTimer(SUNOTP view, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.view = view;
    }

    public final SUNOTP view;

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division truncates, e.g. 125400 ms gives 125 seconds, shown as 02:05; padStart
        // never truncates, so 100 or more minutes show three digits.
        int totalSeconds = (int)(millisUntilFinished / 1000);
        this.view.getStateHandler().onCountdownTick(totalSeconds);
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        String timeString = StringsKt.padStart(String.valueOf(minutes), 2, '0') + ":" + StringsKt.padStart(String.valueOf(seconds), 2, '0');
        OtpTimerView listener = this.view.getListener();
        if (listener != null) {
            listener.onTimerTick(timeString);
        }
    }

    @Override
    public final void onFinish() {
        // Finish notifies the state handler only, not the listener.
        this.view.getStateHandler().onCountdownTick(0);
    }
}
