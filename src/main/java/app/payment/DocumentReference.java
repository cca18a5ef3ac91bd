/*
 * Immutable, serializable reference made of an id, a name, a description and a person id, all
 * rejected if null. Equality and hashing use all four fields, but toString shows only the name.
 */
package app.payment;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentReference implements Serializable {
    public final String id;

    public final String name;

    public final String description;

    public final String personId;

    /**
     * All four arguments pass through Intrinsics.checkNotNullParameter before assignment.
     */
    public DocumentReference(String id, String name, String description, String personId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(personId, "personId");
        this.id = id;
        this.name = name;
        this.description = description;
        this.personId = personId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Null and any object that is not a DocumentReference are unequal; otherwise all four
        // fields must match.
        if (!(other instanceof DocumentReference)) return false;
        DocumentReference reference = (DocumentReference) other;
        if (!Intrinsics.areEqual(this.id, reference.id)) return false;
        if (!Intrinsics.areEqual(this.name, reference.name)) return false;
        if (!Intrinsics.areEqual(this.description, reference.description)) return false;
        return Intrinsics.areEqual(this.personId, reference.personId);
    }

    @Override
    public int hashCode() {
        // Folds the four field hashes with multiplier 31 in the same order equals compares them.
        int result = this.id.hashCode();
        result = 31 * result + this.name.hashCode();
        result = 31 * result + this.description.hashCode();
        result = 31 * result + this.personId.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Returns only the name, so two references with the same name but different ids print
        // identically while still comparing unequal.
        return this.name;
    }

}
