/*
 * Single-method callback for an action with no arguments or result.
 */
package app.certificate.legalperson;

public interface FragmentActionListener {
    void onAction();
}
