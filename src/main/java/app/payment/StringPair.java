/*
 * Immutable key and label pair with value equality over both strings, printed as its label alone.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;

public final class StringPair {

    public final String key;
    public final String label;

    public StringPair(String key, String label) {
        this.key = key;
        this.label = label;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringPair)) {
            return false;
        }
        StringPair stringPair = (StringPair) obj;
        if (!Intrinsics.areEqual(this.key, stringPair.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, stringPair.label)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: key "a" (hash 97) and label "b" (hash 98) give 97 * 31 + 98 = 3105; both key
        // and label must be non-null here.
        return this.label.hashCode() + (this.key.hashCode() * 31);
    }

    public final String toString() {
        return this.label;
    }
}
