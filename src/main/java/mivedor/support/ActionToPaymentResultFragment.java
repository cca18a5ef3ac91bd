/*
 * Packages the arguments for the navigation action that leads from the MiveDor screen to the
 * payment result screen. The navigation component reads getActionId for the destination and
 * getArguments for a Bundle built from the six fields, each under a key equal to its field name.
 * The fields are final and set once in the constructor, and equals, hashCode and toString compare,
 * hash and print all six.
 */
package mivedor.support;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.core.model.CertificateType;
import pe.gob.jalvavel.appandroid.core.model.ZoneRegisterInformation;
import pe.gob.jalvavel.appandroid.ui.transactions.payment.result.model.PaymentResult;

public final class ActionToPaymentResultFragment implements NavDirections {
    public final CertificateType certificate;
    public final PaymentResult paymentResult;
    public final String transId;
    public final String transType;
    public final boolean ok;
    public final ZoneRegisterInformation information;

    /**
     * Only paymentResult is checked for null; information, certificate, transId and transType may
     * be null and are stored as given.
     */
    public ActionToPaymentResultFragment(PaymentResult paymentResult, ZoneRegisterInformation information, CertificateType certificate, String transId, String transType, boolean ok) {
        Intrinsics.checkNotNullParameter(paymentResult, "paymentResult");
        this.paymentResult = paymentResult;
        this.information = information;
        this.certificate = certificate;
        this.transId = transId;
        this.transType = transType;
        this.ok = ok;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();

        // These checks test the declared classes, not the runtime values, so every call takes the
        // same branch; a null paymentResult cannot reach here because the constructor rejects it.
        if (Parcelable.class.isAssignableFrom(PaymentResult.class)) {
            bundle.putParcelable("paymentResult", (Parcelable) paymentResult);
        } else if (Serializable.class.isAssignableFrom(PaymentResult.class)) {
            bundle.putSerializable(
                    "paymentResult", (Serializable) (Object) paymentResult);
        } else {
            // Reached only when PaymentResult is neither Parcelable nor Serializable, and then
            // every call to getArguments throws.
            throw new UnsupportedOperationException(
                    PaymentResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }

        // Unlike paymentResult, information and certificate have no throwing branch: if their
        // class is neither type, the key is left out of the Bundle.
        if (Parcelable.class.isAssignableFrom(ZoneRegisterInformation.class)) {
            bundle.putParcelable("information", (Parcelable) information);
        } else if (Serializable.class.isAssignableFrom(ZoneRegisterInformation.class)) {
            bundle.putSerializable("information", (Serializable) (Object) information);
        }

        if (Parcelable.class.isAssignableFrom(CertificateType.class)) {
            bundle.putParcelable("certificate", (Parcelable) certificate);
        } else if (Serializable.class.isAssignableFrom(CertificateType.class)) {
            bundle.putSerializable("certificate", (Serializable) (Object) certificate);
        }

        // The strings are stored even when null, and ok is always stored, so these three keys are
        // present in every Bundle.
        bundle.putString("transId", transId);
        bundle.putString("transType", transType);
        bundle.putBoolean("ok", ok);

        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_miveDorFragment_to_paymentResultFragment;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ActionToPaymentResultFragment)) {
            return false;
        }

        ActionToPaymentResultFragment actionMiveDorFragmentToPaymentResultFragment = (ActionToPaymentResultFragment) obj;

        // Intrinsics.areEqual treats two nulls as equal, so nullable fields that are null on both
        // sides match.
        return   Intrinsics.areEqual(paymentResult, actionMiveDorFragmentToPaymentResultFragment.paymentResult) &&
        Intrinsics.areEqual(information, actionMiveDorFragmentToPaymentResultFragment.information) &&
        Intrinsics.areEqual(certificate, actionMiveDorFragmentToPaymentResultFragment.certificate) &&
        Intrinsics.areEqual(transId, actionMiveDorFragmentToPaymentResultFragment.transId) &&
        Intrinsics.areEqual(transType, actionMiveDorFragmentToPaymentResultFragment.transType) &&
        ok == actionMiveDorFragmentToPaymentResultFragment.ok;
    }

    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, using 0 for null fields and 1
        // or 0 for ok; paymentResult needs no null guard because the constructor rejects null.
        // Example: with the four nullable fields null and ok true, the result is
        // paymentResult.hashCode() * 28629151 + 1, where 28629151 is 31 to the fifth, wrapping on
        // int overflow.
        return   ((((paymentResult.hashCode() * 31 + (information == null? 0 : information.hashCode())) * 31 + (certificate == null? 0 : certificate.hashCode())) * 31 + (transId == null? 0 : transId.hashCode())) * 31 + (transType != null? transType.hashCode() : 0)) * 31 + (ok? 1 : 0);
    }

    public String toString() {
        return "ActionMiveDorFragmentToPaymentResultFragment(paymentResult=" + paymentResult + ", information=" + information + ", certificate=" + certificate + ", transId=" + transId + ", transType=" + transType + ", ok=" + ok + ")";
    }
}
