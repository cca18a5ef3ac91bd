/*
 * Declares a single no-argument completion hook, onDone, that returns nothing.
 */
package pe;

public interface Callback {
    void onDone();
}
