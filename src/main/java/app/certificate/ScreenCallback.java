/*
 * Declares a single method, onRetry, that implementers run when a retry is requested.
 */
package app.certificate;

public interface ScreenCallback {
    void onRetry();
}
