package app.recovery.send;

/**
 * Injector of RecoverySendFragment (Hilt_RecoverySendFragment calls it on attach); the fragment
 * component implements it; none of the fragment's members is injected.
 */
public interface RecoverySendCallback {
    default void onRecoverySend() {
    }
}
