package app.payment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable key and label pair that compares on both parts but prints only the label. It fits
 * display lists that show the label text and keep the key alongside it.
 */
public final class NamedValue {

    public final String key;

    public final String label;

    public NamedValue(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NamedValue)) return false;
        NamedValue value = (NamedValue) other;
        if (!Intrinsics.areEqual(this.key, value.key)) return false;
        return Intrinsics.areEqual(this.label, value.label);
    }

    @Override
    public int hashCode() {
        // With key hash k and label hash l the result is 31*k + l; both fields must be non-null
        // here.
        return (this.key.hashCode() * 31) + this.label.hashCode();
    }

    @Override
    public String toString() {
        // Returns the label alone, so entries with different keys and the same label look
        // identical when printed.
        return this.label;
    }

}
