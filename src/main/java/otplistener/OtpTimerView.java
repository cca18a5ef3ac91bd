package otplistener;

/**
 * SUNOTP's listener: the countdown (started, each tick as "mm:ss", finished), the resend link
 * being tapped, and a code of full length. Only the complete code must be answered.
 */
public interface OtpTimerView {
    default void onTimerStarted() {
    }

    default void onTimerTick(String time) {
    }

    default void onTimerFinished() {
    }

    default void onResendRequested() {
    }

    void onCodeComplete(CharSequence code);
}
