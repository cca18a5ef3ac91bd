/*
 * Navigation action that carries a payment result, zone register information, certificate type,
 * transaction id, transaction type and a success flag to the payment result destination. The
 * navigation component takes the destination from getActionId and the arguments from the Bundle
 * built by getArguments, whose keys match the field names. equals, hashCode and toString cover all
 * six fields, so two actions holding equal values compare equal.
 */
package valrotro;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.core.model.CertificateType;
import pe.gob.jalvavel.appandroid.core.model.ZoneRegisterInformation;
import pe.gob.jalvavel.appandroid.ui.transactions.payment.result.model.PaymentResult;

import androidx.navigation.NavDirections;
public final class ActionCertifiedValroTroFragmentToPaymentResultFragment implements NavDirections {
    /**
     * Must not be null, because hashCode calls its hashCode directly; the other reference fields
     * are null-checked there.
     */
    public final PaymentResult paymentResult;
    public final ZoneRegisterInformation information;
    public final CertificateType certificate;
    public final String transId;
    public final String transType;
    public final boolean ok;

    public ActionCertifiedValroTroFragmentToPaymentResultFragment(PaymentResult paymentResult, ZoneRegisterInformation information, CertificateType certificate, String transId, String transType, boolean ok) {
        this.paymentResult = paymentResult;
        this.information = information;
        this.certificate = certificate;
        this.transId = transId;
        this.transType = transType;
        this.ok = ok;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The test is on the declared class, not the runtime object, so every call takes the same
        // branch. Parcelable wins when a type is both.
        boolean isAssignableFrom = Parcelable.class.isAssignableFrom(PaymentResult.class);
        PaymentResult paymentResult = this.paymentResult;
        if (isAssignableFrom) {
            bundle.putParcelable("paymentResult", paymentResult);
        } else {
            // For paymentResult, a type that is neither Parcelable nor Serializable raises an
            // exception. For information and certificate below, the same case leaves the key out
            // of the bundle.
            if (!Serializable.class.isAssignableFrom(PaymentResult.class)) {
                throw new UnsupportedOperationException(PaymentResult.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("paymentResult", (Serializable) (Object) paymentResult);
        }
        boolean isAssignableFrom2 = Parcelable.class.isAssignableFrom(ZoneRegisterInformation.class);
        ZoneRegisterInformation zoneRegisterInformation = this.information;
        if (isAssignableFrom2) {
            bundle.putParcelable("information", zoneRegisterInformation);
        } else if (Serializable.class.isAssignableFrom(ZoneRegisterInformation.class)) {
            bundle.putSerializable("information", (Serializable) (Object) zoneRegisterInformation);
        }
        boolean isAssignableFrom3 = Parcelable.class.isAssignableFrom(CertificateType.class);
        CertificateType certificateType = this.certificate;
        if (isAssignableFrom3) {
            bundle.putParcelable("certificate", certificateType);
        } else if (Serializable.class.isAssignableFrom(CertificateType.class)) {
            bundle.putSerializable("certificate", (Serializable) (Object) certificateType);
        }
        // Strings and the boolean go in directly, and a null transId or transType is stored as a
        // null entry under its key.
        bundle.putString("transId", this.transId);
        bundle.putString("transType", this.transType);
        bundle.putBoolean("ok", this.ok);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_certifiedValroTroFragment_to_paymentResultFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionCertifiedValroTroFragmentToPaymentResultFragment)) {
            return false;
        }
        ActionCertifiedValroTroFragmentToPaymentResultFragment other = (ActionCertifiedValroTroFragmentToPaymentResultFragment) obj;
        // Intrinsics.areEqual is null-safe, so two null fields count as equal; ok is compared by
        // value.
        return Intrinsics.areEqual(this.paymentResult, other.paymentResult) && Intrinsics.areEqual(this.information, other.information) && Intrinsics.areEqual(this.certificate, other.certificate) && Intrinsics.areEqual(this.transId, other.transId) && Intrinsics.areEqual(this.transType, other.transType) && this.ok == other.ok;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a multiplier of 31, a null field adds 0, and ok adds 1 or
        // 0. With only paymentResult set (hash p) and ok true, the result is p*31^5 + 1, wrapping
        // on int overflow.
        int hashCode = this.paymentResult.hashCode() * 31;
        ZoneRegisterInformation zoneRegisterInformation = this.information;
        int hashCode2 = (hashCode + (zoneRegisterInformation == null ? 0 : zoneRegisterInformation.hashCode())) * 31;
        CertificateType certificateType = this.certificate;
        int hashCode3 = (hashCode2 + (certificateType == null ? 0 : certificateType.hashCode())) * 31;
        String str = this.transId;
        int hashCode4 = (hashCode3 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.transType;
        return ((hashCode4 + (str2 != null ? str2.hashCode() : 0)) * 31) + (this.ok ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "ActionCertifiedValroTroFragmentToPaymentResultFragment(paymentResult=" + this.paymentResult + ", information=" + this.information + ", certificate=" + this.certificate + ", transId=" + this.transId + ", transType=" + this.transType + ", ok=" + this.ok + ")";
    }
}
