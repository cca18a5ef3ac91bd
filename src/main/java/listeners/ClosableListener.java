/*
 * Declares a single no-argument hook, onDismiss, that returns nothing.
 */
package listeners;

public interface ClosableListener {
    void onDismiss();
}
