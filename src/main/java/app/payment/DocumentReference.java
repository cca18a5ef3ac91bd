package app.payment;

import java.io.Serializable;
import k8.Intrinsics;

public final class DocumentReference implements Serializable {
    public final String id;

    public final String name;

    public final String description;

    public final String personId;

    /**
     * All four arguments pass through Intrinsics.f before assignment.
     */
    public DocumentReference(String id, String name, String description, String personId) {
        Intrinsics.f(id, "id");
        Intrinsics.f(name, "name");
        Intrinsics.f(description, "description");
        Intrinsics.f(personId, "personId");
        this.id = id;
        this.name = name;
        this.description = description;
        this.personId = personId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DocumentReference)) return false;
        DocumentReference reference = (DocumentReference) other;
        if (!Intrinsics.a(this.id, reference.id)) return false;
        if (!Intrinsics.a(this.name, reference.name)) return false;
        if (!Intrinsics.a(this.description, reference.description)) return false;
        // Equality uses all four fields, not just name.
        return Intrinsics.a(this.personId, reference.personId);
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        result = 31 * result + this.name.hashCode();
        result = 31 * result + this.description.hashCode();
        result = 31 * result + this.personId.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Shows only name, so two references with the same name but different ids print alike.
        return this.name;
    }

}
