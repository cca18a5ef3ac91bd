/*
 * Single-method contract for types that can be told to refresh; each implementation decides what
 * that reloads.
 */
package app.contact.send;

public interface Refreshable {
    void refresh();
}
