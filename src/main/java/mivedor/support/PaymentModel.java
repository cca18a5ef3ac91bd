/*
 * Immutable pair of a transaction id and a PaymentResult, with equals, hashCode and toString over
 * both fields.
 */
package mivedor.support;

import pe.gob.jalvavel.appandroid.ui.transactions.payment.result.model.PaymentResult;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentModel {
    public final String transId;
    public final PaymentResult result;

    public PaymentModel(String str, PaymentResult paymentResult) {
        this.transId = str;
        this.result = paymentResult;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentModel)) {
            return false;
        }
        PaymentModel paymentModel = (PaymentModel) obj;
        // Two models are equal when both the ids and the results match, with two nulls counting as
        // a match.
        return Intrinsics.areEqual(this.transId, paymentModel.transId) && Intrinsics.areEqual(this.result, paymentModel.result);
    }

    public int hashCode() {
        // Example: a transId of "A" hashes to 65, giving 2015 plus the result's hash.
        return (this.transId.hashCode() * 31) + this.result.hashCode();
    }

    public String toString() {
        return "PaymentModel(transId=" + this.transId + ", result=" + this.result + ")";
    }
}
