package app.recovery.verify;

import androidx.activity.k_2;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.binding.OtpDialogBinding;

import fd.OtpTimerView;

import k8.Intrinsics;

import pe.gob.jalvavel.appandroid.ui.recovery.verify.RecoveryVerifyFragment;

/**
 * Connects the timer callbacks to the OTP dialog views and passes the typed code back to the
 * fragment.
 */
public final class CountdownBinder implements OtpTimerView {
    public final OtpDialogBinding binding;
    public final RecoveryVerifyFragment fragment;

    public CountdownBinder(OtpDialogBinding otpDialogBinding, RecoveryVerifyFragment recoveryVerifyFragment) {
        this.binding = otpDialogBinding;
        this.fragment = recoveryVerifyFragment;
    }

    @Override
    public final void setCounterTime(String str) {
        Intrinsics.f(str, "time");
        this.binding.textViewCounterTime.setText(str);
    }

    /**
     * Opposite of showCounter: the counter text and the resend view always switch together, so one
     * k_2 call must not be changed without the other.
     */
    @Override
    public final void showResendButton() {
        OtpDialogBinding otpDialogBinding = this.binding;
        AppCompatTextView appCompatTextView = otpDialogBinding.textViewCounterTime;
        Intrinsics.e(appCompatTextView, "textViewCounterTime");
        k_2.v(appCompatTextView);
        AppCompatTextView appCompatTextView2 = otpDialogBinding.textViewCodeResend;
        Intrinsics.e(appCompatTextView2, "textViewCodeResend");
        k_2.G(appCompatTextView2);
    }

    @Override
    public final void showCounter() {
        OtpDialogBinding otpDialogBinding = this.binding;
        AppCompatTextView appCompatTextView = otpDialogBinding.textViewCounterTime;
        Intrinsics.e(appCompatTextView, "textViewCounterTime");
        k_2.G(appCompatTextView);
        AppCompatTextView appCompatTextView2 = otpDialogBinding.textViewCodeResend;
        Intrinsics.e(appCompatTextView2, "textViewCodeResend");
        k_2.v(appCompatTextView2);
    }

    /**
     * Only the counter view is touched. The resend view keeps whatever state it had before.
     */
    @Override
    public final void showCounterOnly() {
        AppCompatTextView appCompatTextView = this.binding.textViewCounterTime;
        Intrinsics.e(appCompatTextView, "textViewCounterTime");
        k_2.G(appCompatTextView);
    }

    /**
     * Each change overwrites pendingCode with the full current text. Length and content are not
     * checked here, so partial codes are stored as well.
     */
    @Override
    public final void onOtpChanged(CharSequence charSequence) {
        Intrinsics.f(charSequence, "otp");
        String obj = charSequence.toString();
        RecoveryVerifyFragment recoveryVerifyFragment = this.fragment;
        recoveryVerifyFragment.pendingCode = obj;
    }
}
