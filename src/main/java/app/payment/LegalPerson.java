/*
 * Immutable holder of six strings for a legal person: the name, an acronym, office, request,
 * register code and site code. Equality compares all six with null-tolerant checks, hashing folds
 * all six, and toString lists them by name.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;

public final class LegalPerson {

    public final String legalPerson;

    public final String acronym;

    public final String office;

    public final String request;

    public final String registerCode;

    public final String siteCode;

    /**
     * Assigns each argument as given, with no null checks; hashCode later calls hashCode on every
     * field, so it needs all six to be non-null.
     */
    public LegalPerson(String legalPerson, String acronym, String office, String request, String registerCode, String siteCode) {
        this.legalPerson = legalPerson;
        this.acronym = acronym;
        this.office = office;
        this.request = request;
        this.registerCode = registerCode;
        this.siteCode = siteCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LegalPerson)) return false;
        LegalPerson legalPerson = (LegalPerson) other;
        // Intrinsics.areEqual treats two nulls as equal, so equals itself accepts null fields;
        // fields are checked in declaration order.
        if (!Intrinsics.areEqual(this.legalPerson, legalPerson.legalPerson)) return false;
        if (!Intrinsics.areEqual(this.acronym, legalPerson.acronym)) return false;
        if (!Intrinsics.areEqual(this.office, legalPerson.office)) return false;
        if (!Intrinsics.areEqual(this.request, legalPerson.request)) return false;
        if (!Intrinsics.areEqual(this.registerCode, legalPerson.registerCode)) return false;
        return Intrinsics.areEqual(this.siteCode, legalPerson.siteCode);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold; for field hashes a and b the running value after two fields
        // is 31*a + b.
        int result = this.legalPerson.hashCode();
        result = 31 * result + this.acronym.hashCode();
        result = 31 * result + this.office.hashCode();
        result = 31 * result + this.request.hashCode();
        result = 31 * result + this.registerCode.hashCode();
        result = 31 * result + this.siteCode.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints every field labelled with its own name.
        return "LegalPerson(legalPerson=" + this.legalPerson + ", acronym=" + this.acronym + ", office=" + this.office + ", request=" + this.request + ", registerCode=" + this.registerCode + ", siteCode=" + this.siteCode + ")";
    }

}
