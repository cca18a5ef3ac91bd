/*
 * Carries the six values sent when navigating from the PriroRix screen to the payment result
 * screen, as a Navigation NavDirections object. The navigation library reads getActionId to pick
 * the action and getArguments to build the Bundle handed to the destination. equals, hashCode and
 * toString cover the same six fields, so two instances holding equal values are interchangeable.
 */
package prirorix;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.core.model.CertificateType;
import pe.gob.jalvavel.appandroid.core.model.ZoneRegisterInformation;
import pe.gob.jalvavel.appandroid.ui.transactions.payment.result.model.PaymentResult;
import androidx.navigation.NavDirections;
public final class ActionPriroRixFragmentToPaymentResultFragment implements NavDirections {
    public final CertificateType certificate;

    public final String transId;

    public final PaymentResult paymentResult;

    public final ZoneRegisterInformation information;

    public final String transType;

    public final boolean ok;

    public ActionPriroRixFragmentToPaymentResultFragment(
        PaymentResult paymentResult,
        ZoneRegisterInformation information,
        CertificateType certificate,
        String transId,
        String transType,
        boolean ok
    ) {
        // Stores each argument exactly as given, with no null checks and no copies.
        this.paymentResult = paymentResult;
        this.information = information;
        this.certificate = certificate;
        this.transId = transId;
        this.transType = transType;
        this.ok = ok;
    }

    // From interface NavDirections
    @Override
    public final Bundle getArguments() {
        // Builds a new Bundle on every call, with each value stored under its field's name as the
        // key.
        Bundle bundle = new Bundle();
        // The type checks look at the declared classes, not the runtime values, so every call
        // takes the same branch. paymentResult is the only argument that makes the call throw when
        // its class is neither Parcelable nor Serializable.
        if (Parcelable.class.isAssignableFrom(PaymentResult.class)) {
            Object obj = paymentResult;
            bundle.putParcelable("paymentResult", (Parcelable) obj);
        } else if (Serializable.class.isAssignableFrom(PaymentResult.class)) {
            Object obj = paymentResult;
            bundle.putSerializable("paymentResult", (Serializable) obj);
        } else {
            throw new UnsupportedOperationException(PaymentResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }

        // Unlike paymentResult, information and certificate are simply left out of the bundle when
        // their class is neither Parcelable nor Serializable.
        if (Parcelable.class.isAssignableFrom(ZoneRegisterInformation.class)) {
            Object obj = information;
            bundle.putParcelable("information", (Parcelable) obj);
        } else if (Serializable.class.isAssignableFrom(ZoneRegisterInformation.class)) {
            Object obj = information;
            bundle.putSerializable("information", (Serializable) obj);
        }

        if (Parcelable.class.isAssignableFrom(CertificateType.class)) {
            Object obj = certificate;
            bundle.putParcelable("certificate", (Parcelable) obj);
        } else if (Serializable.class.isAssignableFrom(CertificateType.class)) {
            Object obj = certificate;
            bundle.putSerializable("certificate", (Serializable) obj);
        }

        // The strings go in as given, nulls included, and ok is stored as a primitive boolean.
        bundle.putString("transId", transId);
        bundle.putString("transType", transType);
        bundle.putBoolean("ok", ok);
        return bundle;
    }

    // From interface NavDirections
    @Override
    public final int getActionId() {
        // Resource id of the navigation action; NavController pairs it with getArguments to reach
        // the payment result destination.
        return R.id.action_priroRixFragment_to_paymentResultFragment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(other instanceof ActionPriroRixFragmentToPaymentResultFragment)) {
            return false;
        }
        ActionPriroRixFragmentToPaymentResultFragment it = (ActionPriroRixFragmentToPaymentResultFragment)other;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals. Fields are
        // compared in constructor order, and the method returns at the first difference.
        if (!Intrinsics.areEqual(paymentResult, it.paymentResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(information, it.information)) {
            return false;
        }
        if (!Intrinsics.areEqual(certificate, it.certificate)) {
            return false;
        }
        if (!Intrinsics.areEqual(transId, it.transId)) {
            return false;
        }
        if (!Intrinsics.areEqual(transType, it.transType)) {
            return false;
        }
        if (ok != it.ok) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 each time, with a null
        // field counting as 0 and ok as 1 or 0. For example, with every other field null and ok
        // true, the result is paymentResult.hashCode() * 28629151 + 1, since 31^5 = 28629151. int
        // overflow simply wraps around.
        int result = paymentResult.hashCode();
        result = result * 31 + (information == null ? 0 : information.hashCode());
        result = result * 31 + (certificate == null ? 0 : certificate.hashCode());
        result = result * 31 + (transId == null ? 0 : transId.hashCode());
        result = result * 31 + (transType == null ? 0 : transType.hashCode());
        result = result * 31 + (ok ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Prints the fields in constructor order; string concatenation renders a null field as the
        // text null.
        return "ActionPriroRixFragmentToPaymentResultFragment(paymentResult=" +
            paymentResult + ", information=" +
            information + ", certificate=" +
            certificate + ", transId=" +
            transId + ", transType=" +
            transType + ", ok=" +
            ok + ")";
    }
}
