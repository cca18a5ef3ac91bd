/*
 * Pairs a map of data with a VisaNetViewAuthorizationCustom, with equality, hashing and toString
 * over both.
 */
package app.payment.model;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import lib.visanet.com.pe.visanetlib.presentation.custom.VisaNetViewAuthorizationCustom;

public final class VisaNetItem {
    public final Map<String, Object> data;
    public final VisaNetViewAuthorizationCustom custom;

    public VisaNetItem(HashMap data, VisaNetViewAuthorizationCustom custom) {
        // The caller's map is kept as given, not copied, so later changes to it alter equals and
        // hashCode.
        this.data = data;
        this.custom = custom;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VisaNetItem)) {
            return false;
        }
        VisaNetItem other = (VisaNetItem) o;
        if (!Intrinsics.areEqual(data, other.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(custom, other.custom)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so hashCode requires non-null data and custom.
        int result = data.hashCode() * 31;
        return custom.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "VisaNetItem(data=" + data + ", custom=" + custom + ")";
    }
}
