/*
 * Immutable, serializable value that holds five strings: migratory status, names, number and two
 * last names. The constructor rejects null for each of them. equals, hashCode and toString all
 * cover the same five fields in declaration order, so two instances built from equal strings
 * compare equal and hash the same.
 */
package app.payment;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentCE implements Serializable {

    public final String migratoryStatus;

    public final String names;

    public final String number;

    public final String firstLastName;

    public final String secondLastName;

    /**
     * All five arguments go through Intrinsics.checkNotNullParameter before any field is assigned.
     */
    public DocumentCE(String migratoryStatus, String names, String number, String firstLastName, String secondLastName) {
        Intrinsics.checkNotNullParameter(migratoryStatus, "migratoryStatus");
        Intrinsics.checkNotNullParameter(names, "names");
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(firstLastName, "firstLastName");
        Intrinsics.checkNotNullParameter(secondLastName, "secondLastName");
        this.migratoryStatus = migratoryStatus;
        this.names = names;
        this.number = number;
        this.firstLastName = firstLastName;
        this.secondLastName = secondLastName;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once; null and any object that is not a DocumentCE are unequal.
        if (this == other) return true;
        if (!(other instanceof DocumentCE)) return false;
        DocumentCE ce = (DocumentCE) other;
        // Fields are compared in declaration order, and the first mismatch returns false without
        // checking the rest.
        if (!Intrinsics.areEqual(this.migratoryStatus, ce.migratoryStatus)) return false;
        if (!Intrinsics.areEqual(this.names, ce.names)) return false;
        if (!Intrinsics.areEqual(this.number, ce.number)) return false;
        if (!Intrinsics.areEqual(this.firstLastName, ce.firstLastName)) return false;
        return Intrinsics.areEqual(this.secondLastName, ce.secondLastName);
    }

    @Override
    public int hashCode() {
        // Folds the field hashes with multiplier 31 in the order equals uses; with hashes a and b
        // for the first two fields the running value is 31*a + b. Each field can be dereferenced
        // because the constructor rejected nulls.
        int result = this.migratoryStatus.hashCode();
        result = 31 * result + this.names.hashCode();
        result = 31 * result + this.number.hashCode();
        result = 31 * result + this.firstLastName.hashCode();
        result = 31 * result + this.secondLastName.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints every field by name, including the number and both last names, whenever the
        // object is logged or concatenated.
        return "DocumentCE(migratoryStatus=" + this.migratoryStatus + ", names=" + this.names + ", number=" + this.number + ", firstLastName=" + this.firstLastName + ", secondLastName=" + this.secondLastName + ")";
    }
}
