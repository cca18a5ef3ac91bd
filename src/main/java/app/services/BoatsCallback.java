/*
 * Declares a one-method callback whose onDone takes no arguments and returns nothing.
 */
package app.services;

public interface BoatsCallback {
    void onDone();
}
