/*
 * One no-argument callback, onRetry, for a caller to implement.
 */
package app.alerta.validate;

public interface RetryListener {
    void onRetry();
}
