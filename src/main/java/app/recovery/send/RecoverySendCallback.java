package app.recovery.send;

/**
 * Listener with one no-argument hook, onRecoverySend; it receives no result data.
 */
public interface RecoverySendCallback {
    void onRecoverySend();
}
