package app.recovery.verify;

/**
 * Injector of RecoveryVerifyFragment (Hilt_RecoveryVerifyFragment calls it on attach); the fragment
 * component implements it; none of the fragment's members is injected.
 */
public interface CountdownListener {
   default void onTimerFinished() {
   }
}
