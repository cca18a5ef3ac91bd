/*
 * Immutable value pairing a string key and a label with a float; equals and hashCode cover all
 * three fields, while toString yields only the label.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;

public final class LabeledValue {

    public final String key;
    public final String label;
    public final float value;

    public LabeledValue(String key, String label, float value) {
        this.key = key;
        this.label = label;
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabeledValue)) {
            return false;
        }
        LabeledValue labeledValue = (LabeledValue) obj;
        if (!Intrinsics.areEqual(this.key, labeledValue.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, labeledValue.label)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode, so equal objects still hash alike.
        if (Float.compare(this.value, labeledValue.value) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Float.hashCode(this.value) + HashCombiner.combine(this.label, this.key.hashCode() * 31, 31);
    }

    public final String toString() {
        // Only the label is returned, so two unequal values with the same label print identically.
        return this.label;
    }
}
