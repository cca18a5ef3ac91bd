package app.payment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract result type with two nested variants: Empty, which carries no data, and
 * PropertyInformation, which carries five strings plus an error flag. Callers can tell the
 * variants apart with instanceof. Empty offers one shared instance, and PropertyInformation
 * supplies its own value equality.
 */
public abstract class DocumentInfo {

    /**
     * Has no fields and no equals override, so instances compare by identity; the EMPTY constant
     * gives a single shared instance to compare against.
     */
    public static final class Empty extends DocumentInfo {
        public static final Empty EMPTY = new Empty();
    }

    public static final class PropertyInformation extends DocumentInfo {
        public final String documentNumber;

        public final String owner;

        public final String request;

        public final String zone;

        public final String office;

        /**
         * Final and assigned false by the only constructor, so every instance built here reports
         * no error, though equals and hashCode still include it.
         */
        public final boolean error;

        /**
         * Stores the five strings without null checks; hashCode dereferences each one, so hashing
         * needs all five to be non-null.
         */
        public PropertyInformation(String documentNumber, String owner, String request, String zone, String office) {
            this.documentNumber = documentNumber;
            this.owner = owner;
            this.request = request;
            this.zone = zone;
            this.office = office;
            this.error = false;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof PropertyInformation)) return false;
            PropertyInformation propertyInformation = (PropertyInformation) other;
            if (!Intrinsics.areEqual(this.documentNumber, propertyInformation.documentNumber)) return false;
            if (!Intrinsics.areEqual(this.owner, propertyInformation.owner)) return false;
            if (!Intrinsics.areEqual(this.request, propertyInformation.request)) return false;
            if (!Intrinsics.areEqual(this.zone, propertyInformation.zone)) return false;
            if (!Intrinsics.areEqual(this.office, propertyInformation.office)) return false;
            return this.error == propertyInformation.error;
        }

        @Override
        public int hashCode() {
            int result = this.documentNumber.hashCode();
            result = 31 * result + this.owner.hashCode();
            result = 31 * result + this.request.hashCode();
            result = 31 * result + this.zone.hashCode();
            result = 31 * result + this.office.hashCode();
            // The flag adds 1 or 0; since it is false here, this step reduces to 31*result.
            result = 31 * result + (this.error ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            return "PropertyInformation(documentNumber=" + this.documentNumber + ", owner=" + this.owner + ", request=" + this.request + ", zone=" + this.zone + ", office=" + this.office + ", error=" + this.error + ")";
        }
    }

}
