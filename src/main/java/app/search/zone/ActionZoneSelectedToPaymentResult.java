/*
 * Navigation directions that carry a payment outcome and the zone registration context to the
 * payment result screen. The six public final fields are set once in the constructor. equals,
 * hashCode and toString are built from all six fields. getArguments packs them into a Bundle under
 * fixed keys for the action id that getActionId returns. Only paymentResult must be transferable:
 * if its class is neither Parcelable nor Serializable, building the arguments throws.
 */
package app.search.zone;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.core.model.CertificateType;
import pe.gob.jalvavel.appandroid.core.model.ZoneRegisterInformation;
import pe.gob.jalvavel.appandroid.ui.transactions.payment.result.model.PaymentResult;

public final class ActionZoneSelectedToPaymentResult implements NavDirections {
    public final PaymentResult paymentResult;

    public final ZoneRegisterInformation information;

    public final CertificateType certificate;

    public final String transId;

    public final String transType;

    public final boolean ok;

    /**
     * Stores the values as given, with no null checks on any argument.
     */
    public ActionZoneSelectedToPaymentResult(PaymentResult paymentResult, ZoneRegisterInformation information, CertificateType certificate, String transId, String transType, boolean ok) {
        this.paymentResult = paymentResult;
        this.information = information;
        this.certificate = certificate;
        this.transId = transId;
        this.transType = transType;
        this.ok = ok;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionZoneSelectedToPaymentResult)) {
            return false;
        }
        ActionZoneSelectedToPaymentResult actionZoneSelectedToPaymentResult = (ActionZoneSelectedToPaymentResult) obj;
        // Two directions are equal only when all six fields match; Intrinsics.areEqual treats two
        // nulls as equal.
        return Intrinsics.areEqual(this.paymentResult, actionZoneSelectedToPaymentResult.paymentResult) &&
                Intrinsics.areEqual(this.information, actionZoneSelectedToPaymentResult.information) &&
                Intrinsics.areEqual(this.certificate, actionZoneSelectedToPaymentResult.certificate) &&
                Intrinsics.areEqual(this.transId, actionZoneSelectedToPaymentResult.transId) &&
                Intrinsics.areEqual(this.transType, actionZoneSelectedToPaymentResult.transType) &&
                this.ok == actionZoneSelectedToPaymentResult.ok;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier fold in field order. paymentResult is hashed without a null
        // check, so it must be non-null. The other references add 0 when null. Example: with every
        // hash 0 and ok true, the result is 0 * 31 + 1 = 1.
        int hashCode = ((((((((this.paymentResult.hashCode() * 31) + (this.information == null ? 0 : this.information.hashCode())) * 31) + (this.certificate == null ? 0 : this.certificate.hashCode())) * 31) + (this.transId == null ? 0 : this.transId.hashCode())) * 31) + (this.transType != null ? this.transType.hashCode() : 0)) * 31;
        int okHash = this.ok ? 1 : 0;
        return hashCode + okHash;
    }

    @Override
    public final String toString() {
        return "ActionZoneSelectedFragmentToPaymentResultFragment(paymentResult=" + this.paymentResult + ", information=" + this.information + ", certificate=" + this.certificate + ", transId=" + this.transId + ", transType=" + this.transType + ", ok=" + this.ok + ')';
    }

    @Override
    public final int getActionId() {
        return R.id.action_zoneSelectedFragment_to_paymentResultFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The checks test the declared classes, not the runtime object, so the same branch is
        // taken on every call. If PaymentResult is neither Parcelable nor Serializable, this
        // throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(PaymentResult.class)) {
            bundle.putParcelable("paymentResult", this.paymentResult);
        } else if (Serializable.class.isAssignableFrom(PaymentResult.class)) {
            bundle.putSerializable("paymentResult", (Serializable) (Object) this.paymentResult);
        } else {
            throw new UnsupportedOperationException(PaymentResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // Unlike paymentResult, information and certificate are left out of the Bundle when their
        // classes are neither Parcelable nor Serializable.
        if (Parcelable.class.isAssignableFrom(ZoneRegisterInformation.class)) {
            bundle.putParcelable("information", this.information);
        } else if (Serializable.class.isAssignableFrom(ZoneRegisterInformation.class)) {
            bundle.putSerializable("information", (Serializable) (Object) this.information);
        }
        if (Parcelable.class.isAssignableFrom(CertificateType.class)) {
            bundle.putParcelable("certificate", this.certificate);
        } else if (Serializable.class.isAssignableFrom(CertificateType.class)) {
            bundle.putSerializable("certificate", (Serializable) (Object) this.certificate);
        }
        // The two strings and the flag are stored directly, and a null string is stored as null
        // under its key.
        bundle.putString("transId", this.transId);
        bundle.putString("transType", this.transType);
        bundle.putBoolean("ok", this.ok);
        return bundle;
    }
}
