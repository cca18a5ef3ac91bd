/*
 * Value type holding a payer's name, two surnames and email. Equality is field by field, the hash
 * is built from the same four fields, and toString lists them all.
 */
package app.payment.model;

import app.payment.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class BasicPaymentData {
    public final String name;
    public final String firstLastname;
    public final String secondLastname;
    public final String email;

    public BasicPaymentData(String name, String firstLastname, String secondLastname, String email) {
        this.name = name;
        this.firstLastname = firstLastname;
        this.secondLastname = secondLastname;
        this.email = email;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BasicPaymentData)) {
            return false;
        }
        BasicPaymentData other = (BasicPaymentData) o;
        // Intrinsics.areEqual treats two nulls as equal, so equals accepts null fields.
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(firstLastname, other.firstLastname)) {
            return false;
        }
        if (!Intrinsics.areEqual(secondLastname, other.secondLastname)) {
            return false;
        }
        if (!Intrinsics.areEqual(email, other.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name and email are dereferenced directly, so they must be non-null here. For name "a",
        // its hashCode of 97 gives a start of 3007, which HashCombiner.combine then folds with the
        // two surnames before email's hash is added.
        int result = name.hashCode() * 31;
        int withFirst = HashCombiner.combine(firstLastname, result, 31);
        int withSecond = HashCombiner.combine(secondLastname, withFirst, 31);
        return email.hashCode() + withSecond;
    }

    @Override
    public final String toString() {
        return new StringBuilder("BasicPaymentData(name=").append(name)
                .append(", firstLastname=").append(firstLastname).append(", secondLastname=").append(secondLastname)
                .append(", email=").append(email).append(")").toString();
    }
}
