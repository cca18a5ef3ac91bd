/*
 * Callback interface whose single method, onDismissed, takes no arguments and returns nothing.
 */
package cymelin;

public interface AlertaEventListener {
    void onDismissed();
}
