package app.certificate.vehicle;

/**
 * Callback with a single method, onRetry, serving as a retry hook.
 */
public interface RetryCallback {
    public void onRetry();
}
