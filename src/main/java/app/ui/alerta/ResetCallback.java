/*
 * Declares a single no-argument callback that implementers run through onCompleted.
 */
package app.ui.alerta;

public interface ResetCallback {
    void onCompleted();
}
