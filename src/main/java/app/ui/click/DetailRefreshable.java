/*
 * Contract with a single no-argument refresh method for implementers to reload on request.
 */
package app.ui.click;

public interface DetailRefreshable {
    void refresh();
}
