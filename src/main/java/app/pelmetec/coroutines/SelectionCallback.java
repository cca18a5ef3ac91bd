/*
 * Single-method callback, onSelectionChanged, taking no arguments and returning nothing.
 */
package app.pelmetec.coroutines;

public interface SelectionCallback {

    void onSelectionChanged();
}
