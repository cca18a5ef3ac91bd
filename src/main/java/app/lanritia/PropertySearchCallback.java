/*
 * Declares one callback, onSearchRequested, which takes no arguments and returns nothing.
 */
package app.lanritia;

public interface PropertySearchCallback {

    void onSearchRequested();
}
