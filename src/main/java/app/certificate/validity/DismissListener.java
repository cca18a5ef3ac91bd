/*
 * A single-method callback interface with no arguments and no result.
 */
package app.certificate.validity;

public interface DismissListener {
    void onDismiss();
}
