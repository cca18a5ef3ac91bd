package app.model;

import androidx.activity.k_2;

/**
 * Base for the state types below; label is fixed at construction and never reassigned.
 */
public class NamedItem extends k_2 {
    public final String label;

    public NamedItem(String label) {
        this.label = label;
    }
}
