/*
 * Base type carrying a single label string, set once at construction and never reassigned.
 */
package app.model;

public class NamedItem {
    public final String label;

    public NamedItem(String label) {
        this.label = label;
    }
}
