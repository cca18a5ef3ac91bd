/*
 * Describes one navigation action from the certified-advertising screen to the payment result
 * screen, carrying six values. getActionId names the action, and getArguments packs the values
 * into a fresh Bundle whose keys match the field names. The receiving side must read
 * "paymentResult", "information", "certificate", "transId", "transType" and "ok". equals, hashCode
 * and toString all work over the same six fields, so two instances holding equal values compare
 * equal.
 */
package app.ui.certifiedadvertising;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.core.model.CertificateType;
import pe.gob.jalvavel.appandroid.core.model.ZoneRegisterInformation;
import pe.gob.jalvavel.appandroid.ui.transactions.payment.result.model.PaymentResult;

// Navigation arguments forwarded to PaymentResultFragment.
public final class ActionCertifiedAdvertisingFragmentToPaymentResultFragment implements NavDirections {
    public final PaymentResult paymentResult;
    public final ZoneRegisterInformation information;
    public final CertificateType certificate;
    public final String transId;
    public final String transType;
    public final boolean ok;

    public ActionCertifiedAdvertisingFragmentToPaymentResultFragment(PaymentResult paymentResult,
            ZoneRegisterInformation information, CertificateType certificate, String transId, String transType,
            boolean ok) {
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
        // Each object field goes in as Parcelable when its class implements Parcelable, and
        // otherwise as Serializable. The check is made on the class, not the value, so the same
        // branch is taken on every call.
        if (Parcelable.class.isAssignableFrom(PaymentResult.class)) {
            bundle.putParcelable("paymentResult", paymentResult);
        } else {
            // paymentResult is the only field that must be storable: if its class is neither
            // Parcelable nor Serializable, this throws UnsupportedOperationException.
            if (!Serializable.class.isAssignableFrom(PaymentResult.class)) {
                throw new UnsupportedOperationException(PaymentResult.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("paymentResult", (Serializable) (Object) paymentResult);
        }
        // Unlike paymentResult, information and certificate are left out of the Bundle without an
        // error when their class supports neither interface.
        if (Parcelable.class.isAssignableFrom(ZoneRegisterInformation.class)) {
            bundle.putParcelable("information", information);
        } else if (Serializable.class.isAssignableFrom(ZoneRegisterInformation.class)) {
            bundle.putSerializable("information", (Serializable) (Object) information);
        }
        if (Parcelable.class.isAssignableFrom(CertificateType.class)) {
            bundle.putParcelable("certificate", certificate);
        } else if (Serializable.class.isAssignableFrom(CertificateType.class)) {
            bundle.putSerializable("certificate", (Serializable) (Object) certificate);
        }
        bundle.putString("transId", transId);
        bundle.putString("transType", transType);
        bundle.putBoolean("ok", ok);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_certifiedAdvertisingFragment_to_paymentResultFragment;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActionCertifiedAdvertisingFragmentToPaymentResultFragment)) {
            return false;
        }
        ActionCertifiedAdvertisingFragmentToPaymentResultFragment other =
                (ActionCertifiedAdvertisingFragmentToPaymentResultFragment) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value, so null fields compare without throwing.
        if (!Intrinsics.areEqual(paymentResult, other.paymentResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(information, other.information)) {
            return false;
        }
        if (!Intrinsics.areEqual(certificate, other.certificate)) {
            return false;
        }
        if (!Intrinsics.areEqual(transId, other.transId)) {
            return false;
        }
        if (!Intrinsics.areEqual(transType, other.transType)) {
            return false;
        }
        return ok == other.ok;
    }

    @Override
    public final int hashCode() {
        // paymentResult is dereferenced with no null check, so hashCode needs it non-null, while
        // the other nullable fields count as 0. Each step adds a field and multiplies by 31. With
        // paymentResult hashing to p, every other hash 0 and ok true, the result is p*31^5 + 1,
        // wrapping on int overflow.
        int result = paymentResult.hashCode() * 31;
        result = (result + (information == null ? 0 : information.hashCode())) * 31;
        result = (result + (certificate == null ? 0 : certificate.hashCode())) * 31;
        result = (result + (transId == null ? 0 : transId.hashCode())) * 31;
        result = (result + (transType != null ? transType.hashCode() : 0)) * 31;
        return result + (ok ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "ActionCertifiedAdvertisingFragmentToPaymentResultFragment(paymentResult=" + paymentResult
                + ", information=" + information + ", certificate=" + certificate + ", transId=" + transId
                + ", transType=" + transType + ", ok=" + ok + ")";
    }
}
