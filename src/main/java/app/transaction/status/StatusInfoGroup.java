/*
 * Bundles four StatusInfoContent sections (request, user, destination, payment) into one value
 * whose equality, hash and text depend on all four. equals checks the sections in that order with
 * null-tolerant comparison and stops at the first mismatch.
 */
package app.transaction.status;

import kotlin.jvm.internal.Intrinsics;

public final class StatusInfoGroup {
    public final StatusInfoContent destinationData;
    public final StatusInfoContent paymentData;
    public final StatusInfoContent requestData;
    public final StatusInfoContent userData;

    public StatusInfoGroup(StatusInfoContent statusInfoContent, StatusInfoContent statusInfoContent2, StatusInfoContent statusInfoContent3, StatusInfoContent statusInfoContent4) {
        this.requestData = statusInfoContent;
        this.userData = statusInfoContent2;
        this.destinationData = statusInfoContent3;
        this.paymentData = statusInfoContent4;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusInfoGroup)) {
            return false;
        }
        StatusInfoGroup statusInfoGroup = (StatusInfoGroup) obj;
        if (!Intrinsics.areEqual((Object) this.requestData, (Object) statusInfoGroup.requestData)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.userData, (Object) statusInfoGroup.userData)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.destinationData, (Object) statusInfoGroup.destinationData)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.paymentData, (Object) statusInfoGroup.paymentData);
    }

    public int hashCode() {
        // Folds the four hashes in constructor order, multiplying the running total by 31 before
        // adding each next term: ((r*31 + u)*31 + d)*31 + p. For example, section hashes 1, 2, 3
        // and 4 give ((31+2)*31+3)*31+4 = 31810, and int overflow simply wraps. Unlike equals, a
        // null section here throws NullPointerException.
        return this.paymentData.hashCode() + ((this.destinationData.hashCode() + ((this.userData.hashCode() + (this.requestData.hashCode() * 31)) * 31)) * 31);
    }

    public String toString() {
        return "StatusInfoGroup(requestData=" + this.requestData + ", userData=" + this.userData + ", destinationData=" + this.destinationData + ", paymentData=" + this.paymentData + ")";
    }
}
