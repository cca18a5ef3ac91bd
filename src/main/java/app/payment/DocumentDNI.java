/*
 * Immutable, serializable value that holds seven strings: document type, the dni value, paternal
 * and maternal names, given names, birthday date and issue date. The constructor rejects null for
 * each of them. Equality, hashing and the printed form all use the same seven fields in
 * declaration order. The dates are kept as plain strings, so they are compared textually rather
 * than parsed.
 */
package app.payment;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentDNI implements Serializable {

    public final String documentType;

    public final String dni;

    public final String paternal;

    public final String maternal;

    public final String names;

    public final String birthdayDate;

    public final String issueDate;

    /**
     * Each of the seven arguments goes through Intrinsics.checkNotNullParameter before any field is assigned.
     */
    public DocumentDNI(String documentType, String dni, String paternal, String maternal, String names, String birthdayDate, String issueDate) {
        Intrinsics.checkNotNullParameter(documentType, "documentType");
        Intrinsics.checkNotNullParameter(dni, "dni");
        Intrinsics.checkNotNullParameter(paternal, "paternal");
        Intrinsics.checkNotNullParameter(maternal, "maternal");
        Intrinsics.checkNotNullParameter(names, "names");
        Intrinsics.checkNotNullParameter(birthdayDate, "birthdayDate");
        Intrinsics.checkNotNullParameter(issueDate, "issueDate");
        this.documentType = documentType;
        this.dni = dni;
        this.paternal = paternal;
        this.maternal = maternal;
        this.names = names;
        this.birthdayDate = birthdayDate;
        this.issueDate = issueDate;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once; null and any object that is not a DocumentDNI fail the
        // instanceof test.
        if (this == other) return true;
        if (!(other instanceof DocumentDNI)) return false;
        DocumentDNI dni = (DocumentDNI) other;
        // Compares field by field in declaration order and stops at the first difference.
        if (!Intrinsics.areEqual(this.documentType, dni.documentType)) return false;
        if (!Intrinsics.areEqual(this.dni, dni.dni)) return false;
        if (!Intrinsics.areEqual(this.paternal, dni.paternal)) return false;
        if (!Intrinsics.areEqual(this.maternal, dni.maternal)) return false;
        if (!Intrinsics.areEqual(this.names, dni.names)) return false;
        if (!Intrinsics.areEqual(this.birthdayDate, dni.birthdayDate)) return false;
        return Intrinsics.areEqual(this.issueDate, dni.issueDate);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold over all seven fields; with field hashes a, b and c the
        // value is (31*a + b)*31 + c, and so on. Calling hashCode on each field works because the
        // constructor refused nulls.
        int result = this.documentType.hashCode();
        result = 31 * result + this.dni.hashCode();
        result = 31 * result + this.paternal.hashCode();
        result = 31 * result + this.maternal.hashCode();
        result = 31 * result + this.names.hashCode();
        result = 31 * result + this.birthdayDate.hashCode();
        result = 31 * result + this.issueDate.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Lists all seven fields, including the personal names and dates, in the printed text.
        return "DocumentDNI(documentType=" + this.documentType + ", dni=" + this.dni + ", paternal=" + this.paternal + ", maternal=" + this.maternal + ", names=" + this.names + ", birthdayDate=" + this.birthdayDate + ", issueDate=" + this.issueDate + ")";
    }

}
