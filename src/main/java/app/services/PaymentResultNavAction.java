/*
 * Navigation action from the boats certificate fragment to the payment result screen. It carries a
 * payment result, zone register information, a certificate type, two transaction strings and a
 * success flag. getArguments packs these into a Bundle under fixed keys and chooses parcelable or
 * serializable storage for each object type at runtime. equals, hashCode and toString all cover
 * the same six fields, so two actions with equal arguments compare equal.
 */
package app.services;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.core.model.CertificateType;
import pe.gob.jalvavel.appandroid.core.model.ZoneRegisterInformation;
import pe.gob.jalvavel.appandroid.ui.transactions.payment.result.model.PaymentResult;

public final class PaymentResultNavAction implements NavDirections {
    /**
     * Treated as non-null: hashCode calls its hashCode directly, while the other object fields are
     * null-checked there.
     */
    public final PaymentResult paymentResult;

    public final ZoneRegisterInformation information;

    public final CertificateType certificate;

    public final String transId;

    public final String transType;

    public final boolean ok;

    public PaymentResultNavAction(PaymentResult paymentResult, ZoneRegisterInformation information, CertificateType certificate, String transId, String transType, boolean ok) {
        this.paymentResult = paymentResult;
        this.information = information;
        this.certificate = certificate;
        this.transId = transId;
        this.transType = transType;
        this.ok = ok;
    }

    @Override
    public int getActionId() {
        return R.id.action_certifiedBoatsFragment_to_paymentResultFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // The branch is chosen by PaymentResult's class, not by the value, so a null paymentResult
        // is still stored under the key.
        if (Parcelable.class.isAssignableFrom(PaymentResult.class)) {
            result.putParcelable("paymentResult", paymentResult);
        } else if (Serializable.class.isAssignableFrom(PaymentResult.class)) {
            result.putSerializable("paymentResult", (Serializable) (Object) paymentResult);
        } else {
            // Only paymentResult is required to be storable; if its class is neither Parcelable
            // nor Serializable, building the arguments throws.
            throw new UnsupportedOperationException(PaymentResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // Unlike paymentResult, information and certificate are left out of the bundle without
        // error when their class fits neither branch.
        if (Parcelable.class.isAssignableFrom(ZoneRegisterInformation.class)) {
            result.putParcelable("information", information);
        } else if (Serializable.class.isAssignableFrom(ZoneRegisterInformation.class)) {
            result.putSerializable("information", (Serializable) (Object) information);
        }
        if (Parcelable.class.isAssignableFrom(CertificateType.class)) {
            result.putParcelable("certificate", certificate);
        } else if (Serializable.class.isAssignableFrom(CertificateType.class)) {
            result.putSerializable("certificate", (Serializable) (Object) certificate);
        }
        // Strings and the flag are stored directly; null strings are kept as null values under
        // their keys.
        result.putString("transId", transId);
        result.putString("transType", transType);
        result.putBoolean("ok", ok);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentResultNavAction)) {
            return false;
        }
        PaymentResultNavAction that = (PaymentResultNavAction) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals.
        if (!Intrinsics.areEqual(paymentResult, that.paymentResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(information, that.information)) {
            return false;
        }
        if (!Intrinsics.areEqual(certificate, that.certificate)) {
            return false;
        }
        if (!Intrinsics.areEqual(transId, that.transId)) {
            return false;
        }
        if (!Intrinsics.areEqual(transType, that.transType)) {
            return false;
        }
        if (ok != that.ok) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual multiplier of 31, in the same order that equals
        // compares them; ok adds 1 when true and 0 when false.
        int result = paymentResult.hashCode();
        result = 31 * result + (information == null ? 0 : information.hashCode());
        result = 31 * result + (certificate == null ? 0 : certificate.hashCode());
        result = 31 * result + (transId == null ? 0 : transId.hashCode());
        result = 31 * result + (transType == null ? 0 : transType.hashCode());
        result = 31 * result + (ok ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The text is prefixed with ActionCertifiedBoatsFragmentToPaymentResultFragment, not with
        // this class's name.
        return "ActionCertifiedBoatsFragmentToPaymentResultFragment(paymentResult=" + paymentResult + ", information=" + information + ", certificate=" + certificate + ", transId=" + transId + ", transType=" + transType + ", ok=" + ok + ")";
    }
}
