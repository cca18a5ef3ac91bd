/*
 * Declares a single no-argument refresh() callback that returns nothing.
 */
package app.ui.certifiedadvertising;

public interface Refreshable {
    void refresh();
}
