/*
 * Value type for one payment entry: a person's name, surnames, email, amount, document number and
 * PersonType. equals and hashCode both cover all seven fields, so items with the same data compare
 * equal and hash alike, and toString lists every field.
 */
package app.payment.model;

import app.payment.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentItem {
    public final String name;
    public final String firstLastname;
    public final String secondLastname;
    public final String email;
    public final String amount;
    public final String documentNumber;
    public final PersonType type;

    public PaymentItem(String name, String firstLastname, String secondLastname, String email, String ammount,
            String documentNumber, PersonType type) {
        this.name = name;
        this.firstLastname = firstLastname;
        this.secondLastname = secondLastname;
        this.email = email;
        this.amount = ammount;
        this.documentNumber = documentNumber;
        this.type = type;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PaymentItem)) {
            return false;
        }
        PaymentItem other = (PaymentItem) o;
        // Strings are compared in declaration order with the null-safe Intrinsics.areEqual, and
        // the method returns false at the first difference.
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
        if (!Intrinsics.areEqual(amount, other.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(documentNumber, other.documentNumber)) {
            return false;
        }
        // type is compared by reference identity, not by equals.
        return type == other.type;
    }

    @Override
    public final int hashCode() {
        // The hash is chained: the running total, starting from name's hash times 31, is passed to
        // HashCombiner.combine together with each following field in turn.
        int result = name.hashCode() * 31;
        int withFirst = HashCombiner.combine(firstLastname, result, 31);
        int withSecond = HashCombiner.combine(secondLastname, withFirst, 31);
        int withEmail = HashCombiner.combine(email, withSecond, 31);
        int withAmmount = HashCombiner.combine(amount, withEmail, 31);
        int withDocument = HashCombiner.combine(documentNumber, withAmmount, 31);
        // name and type are dereferenced directly, so hashCode needs both to be non-null.
        return type.hashCode() + withDocument;
    }

    @Override
    public final String toString() {
        return "PaymentItem(name=" + name + ", firstLastname=" + firstLastname + ", secondLastname=" + secondLastname
                + ", email=" + email + ", ammount=" + amount + ", documentNumber=" + documentNumber + ", type="
                + type + ")";
    }
}
