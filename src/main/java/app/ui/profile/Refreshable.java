/*
 * Single-method contract: refresh(), taking no arguments and returning nothing.
 */
package app.ui.profile;

public interface Refreshable {

    void refresh();
}
