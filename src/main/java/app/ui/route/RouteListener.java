/*
 * Declares one callback, notifyChanged, with no arguments and no result.
 */
package app.ui.route;

public interface RouteListener {
    void notifyChanged();
}
