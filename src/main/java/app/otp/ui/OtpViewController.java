/*
 * Drives the OTP widget's look and input from a state value and from countdown ticks. The
 * constructor takes the binding and the component view from the host. applyState maps each state
 * to focusability, keyboard visibility, message text, the message's click action and digit
 * styling. startCountdown clears the input, replaces any running timer with a new one sized from
 * the view's seconds, and notifies the listener. When onCountdownTick receives zero, the label
 * becomes a clickable resend prompt whose handler calls startCountdown again, which closes the
 * loop.
 */
package app.otp.ui;

import android.os.CountDownTimer;

import androidx.core.content.ContextCompat;

import pe.gob.jalvavel.appandroid.databinding.ViewSunOtpBinding;

import app.ui.edittext.EditTextUtilsKt;
import app.ui.edittext.FunctionClickListener;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import otplistener.OtpHost;
import otplistener.OtpTimerView;

import otpstate.OtpMessage;
import otpstate.OtpState;

import app.otp.OtpCountDownTimer;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.core.custom.ui.otp.view.SUNDigitTextView;
import pe.gob.jalvavel.appandroid.core.custom.ui.otp.view.SUNOTP;
import pe.gob.jalvavel.appandroid.core.custom.ui.otp.view.SUNOTPEditText;

public final class OtpViewController {
    public final ViewSunOtpBinding binding;
    public final SUNOTP otpView;

    /**
     * The host's generic binding is cast here, so the host must supply a ViewSunOtpBinding or a
     * ClassCastException is thrown.
     */
    public OtpViewController(OtpHost listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.binding = (ViewSunOtpBinding) listener.getBinding();
        this.otpView = listener.getComponentView();
    }

    public final void applyState(OtpState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // branches follow the declaration order of OtpState
        switch (state.ordinal()) {
            // The first constant restarts the whole countdown, exactly as a resend click does.
            case 0: {
                this.startCountdown();
                break;
            }
            // The second constant re-enables input and clears the label's click action, but it
            // keeps whatever text the label already shows. The DEFAULT message is not written in
            // this branch.
            case 1: {
                OtpMessage message = OtpMessage.DEFAULT;
                this.setInputFocusable(true);
                clearClickListener(this);
                this.binding.tvMessage.setTextAppearance(R.style.sun_otp_text_active);
                for (SUNDigitTextView v : this.otpView.getDigits()) {
                    Intrinsics.checkNotNullParameter(v, "it");
                    v.applyEnabledStyle();
                }
                break;
            }
            // The third constant locks input and hides the keyboard while the code is being
            // checked, and the digits get the disabled style.
            case 2: {
                OtpMessage message = OtpMessage.VALIDATING;
                this.setInputFocusable(false);
                SUNOTPEditText unused = this.binding.sunOTPEditText;
                Intrinsics.checkNotNullExpressionValue(unused, "sunOTPEditText");
                EditTextUtilsKt.hideKeyboard(unused);
                this.binding.tvMessage.setText(this.otpView.getContext().getString(message.resId));
                clearClickListener(this);
                this.binding.tvMessage.setTextAppearance(R.style.sun_otp_text_active);
                for (SUNDigitTextView v : this.otpView.getDigits()) {
                    Intrinsics.checkNotNullParameter(v, "it");
                    v.applyDisabledStyle();
                }
                break;
            }
            // The fourth constant cancels the running timer first so the countdown stops once the
            // code is accepted. A null timer means no countdown was started.
            case 3: {
                OtpMessage message = OtpMessage.VALIDATED;
                CountDownTimer timer = this.otpView.getTimer();
                if (timer != null) {
                    timer.cancel();
                }
                this.setInputFocusable(false);
                SUNOTPEditText unused = this.binding.sunOTPEditText;
                Intrinsics.checkNotNullExpressionValue(unused, "sunOTPEditText");
                EditTextUtilsKt.hideKeyboard(unused);
                this.binding.tvMessage.setText(this.otpView.getContext().getString(message.resId));
                clearClickListener(this);
                this.binding.tvMessage.setTextAppearance(R.style.sun_otp_text_active);
                for (SUNDigitTextView v : this.otpView.getDigits()) {
                    Intrinsics.checkNotNullParameter(v, "it");
                    v.applyDisabledStyle();
                }
                break;
            }
            // The fifth constant keeps input editable so the user can retype. Each digit gets a
            // fixed text color and the error background directly instead of a shared style helper.
            case 4: {
                OtpMessage message = OtpMessage.ERROR;
                this.setInputFocusable(true);
                this.binding.tvMessage.setText(this.otpView.getContext().getString(message.resId));
                clearClickListener(this);
                this.binding.tvMessage.setTextAppearance(R.style.sun_otp_text_active);
                for (SUNDigitTextView v : this.otpView.getDigits()) {
                    Intrinsics.checkNotNullParameter(v, "it");
                    v.setTextColor(ContextCompat.getColor(v.getContext(), R.color.charcoal));
                    v.setBackground(ContextCompat.getDrawable(v.getContext(), R.drawable.shape_sun_otp_error));
                }
                break;
            }
            // Any ordinal beyond the five handled here throws, so a new state constant needs its
            // own case.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Only a value of zero has an effect here; every other tick is ignored.
     */
    public final void onCountdownTick(int seconds) {
        if (seconds == 0) {
            OtpTimerView listener = this.otpView.getListener();
            if (listener != null) {
                listener.onTimerFinished();
            }
            OtpMessage message = OtpMessage.RESEND;
            this.setInputFocusable(false);
            SUNOTPEditText unused = this.binding.sunOTPEditText;
            Intrinsics.checkNotNullExpressionValue(unused, "sunOTPEditText");
            EditTextUtilsKt.hideKeyboard(unused);
            this.binding.tvMessage.setText(this.otpView.getContext().getString(message.resId));
            // A new handler is attached on each zero tick. clearClickListener, called in the other
            // paths, replaces it again.
            OtpResendClickHandler onClickListener = new OtpResendClickHandler(this);
            this.binding.tvMessage.setOnClickListener(new FunctionClickListener(onClickListener, 1));
            // The resend prompt uses the inactive appearance, while every other path in this class
            // sets the active one.
            this.binding.tvMessage.setTextAppearance(R.style.sun_otp_text_inactive);
            for (SUNDigitTextView v : this.otpView.getDigits()) {
                Intrinsics.checkNotNullParameter(v, "it");
                v.applyEnabledStyle();
            }
        }
    }

    public final void startCountdown() {
        OtpMessage message = OtpMessage.DEFAULT;
        this.setInputFocusable(true);
        // Clearing the text drops any partial code left from the previous round.
        this.binding.sunOTPEditText.setText("");
        // The seconds value is passed as the format argument of the DEFAULT message; for example,
        // a 60-second setting shows 60.
        this.binding.tvMessage.setText(this.otpView.getContext().getString(message.resId, this.otpView.getSeconds()));
        clearClickListener(this);
        this.binding.tvMessage.setTextAppearance(R.style.sun_otp_text_active);
        // The old timer is cancelled before it is replaced, so two countdowns never run at once.
        CountDownTimer it = this.otpView.getTimer();
        if (it != null) {
            it.cancel();
        }
        // The seconds are widened to long before multiplying, so 60 becomes 60000 ms without any
        // risk of int overflow.
        long j = (long) this.otpView.getSeconds() * 1000L;
        this.otpView.setTimer(new OtpCountDownTimer(this.otpView, j));
        // getTimer is read straight after setTimer, so it holds the new timer here.
        this.otpView.getTimer().start();
        OtpTimerView listener = this.otpView.getListener();
        if (listener != null) {
            listener.onTimerStarted();
        }
        for (SUNDigitTextView v : this.otpView.getDigits()) {
            Intrinsics.checkNotNullParameter(v, "it");
            v.applyEnabledStyle();
        }
    }

    /**
     * Installs a FunctionClickListener with a null function, which replaces the resend handler
     * that onCountdownTick may have attached.
     */
    public static void clearClickListener(OtpViewController controller) {
        controller.binding.tvMessage.setOnClickListener(new FunctionClickListener(null, 1));
    }

    /**
     * Both flags are set from the same value, so the field is reachable either by touch and by
     * keyboard or by neither.
     */
    public final void setInputFocusable(boolean endIconMode) {
        this.binding.sunOTPEditText.setFocusableInTouchMode(endIconMode);
        this.binding.sunOTPEditText.setFocusable(endIconMode);
    }
}
