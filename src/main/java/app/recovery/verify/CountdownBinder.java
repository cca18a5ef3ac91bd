/*
 * Implements OtpTimerView for the recovery code screen. Tick strings go into textViewCounterTime,
 * and timer start and finish swap which of the counter and the resend view is visible. A resend
 * request shows the counter again, and a completed code is stored on the fragment as pendingCode.
 * The binding and fragment are fixed at construction, and no other state is kept.
 */
package app.recovery.verify;

import androidx.appcompat.widget.AppCompatTextView;

import app.input.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import otplistener.OtpTimerView;

import pe.gob.jalvavel.appandroid.databinding.FragmentRecoveryVerifyBinding;
import pe.gob.jalvavel.appandroid.ui.recovery.verify.RecoveryVerifyFragment;

/**
 * Connects the timer callbacks to the recovery code screen's views and passes the typed code back
 * to the fragment.
 */
public final class CountdownBinder implements OtpTimerView {
    public final FragmentRecoveryVerifyBinding binding;
    public final RecoveryVerifyFragment fragment;

    public CountdownBinder(FragmentRecoveryVerifyBinding otpDialogBinding, RecoveryVerifyFragment recoveryVerifyFragment) {
        this.binding = otpDialogBinding;
        this.fragment = recoveryVerifyFragment;
    }

    @Override
    public final void onTimerTick(String str) {
        // A null time string throws here, before the counter text changes.
        Intrinsics.checkNotNullParameter(str, "time");
        // The string is shown exactly as received; no formatting happens here.
        this.binding.textViewCounterTime.setText(str);
    }

    /**
     * Opposite of onTimerStarted: the counter text and the resend view always switch together, so
     * one call must not be changed without the other.
     */
    @Override
    public final void onTimerFinished() {
        // The checks run one at a time, so a null textViewCodeResend throws only after the counter
        // has already been hidden.
        FragmentRecoveryVerifyBinding otpDialogBinding = this.binding;
        AppCompatTextView appCompatTextView = otpDialogBinding.textViewCounterTime;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "textViewCounterTime");
        ViewUtils.hide(appCompatTextView);
        AppCompatTextView appCompatTextView2 = otpDialogBinding.textViewCodeResend;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "textViewCodeResend");
        ViewUtils.show(appCompatTextView2);
    }

    @Override
    public final void onTimerStarted() {
        // Shows the counter and hides the resend view while the countdown runs, which is the
        // reverse of onTimerFinished.
        FragmentRecoveryVerifyBinding otpDialogBinding = this.binding;
        AppCompatTextView appCompatTextView = otpDialogBinding.textViewCounterTime;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "textViewCounterTime");
        ViewUtils.show(appCompatTextView);
        AppCompatTextView appCompatTextView2 = otpDialogBinding.textViewCodeResend;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "textViewCodeResend");
        ViewUtils.hide(appCompatTextView2);
    }

    @Override
    public final void onResendRequested() {
        // Only the counter is shown here. The resend view is left as it is, and the counter keeps
        // its last text until the next tick.
        AppCompatTextView appCompatTextView = this.binding.textViewCounterTime;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "textViewCounterTime");
        ViewUtils.show(appCompatTextView);
    }

    /**
     * Each complete code overwrites pendingCode with the full current text.
     */
    @Override
    public final void onCodeComplete(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "otp");
        // toString gives an immutable String, so later edits to the input field do not alter the
        // stored pendingCode.
        String obj = charSequence.toString();
        RecoveryVerifyFragment recoveryVerifyFragment = this.fragment;
        // pendingCode is only written here; nothing in this class reads or submits it.
        recoveryVerifyFragment.pendingCode = obj;
    }
}
