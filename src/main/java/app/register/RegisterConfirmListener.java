/*
 * Declares one callback, onDismiss, taking no arguments and returning nothing.
 */
package app.register;

public interface RegisterConfirmListener {

    void onDismiss();

}
