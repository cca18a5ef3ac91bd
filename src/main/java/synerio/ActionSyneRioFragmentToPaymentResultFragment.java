/*
 * A navigation direction to the payment result screen. It carries a payment result, zone register
 * information, a certificate type, two transaction strings and an ok flag. getArguments writes
 * each value into a Bundle under a key named after its field. equals compares all six fields, and
 * hashCode and toString cover the same six.
 */
package synerio;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.core.model.CertificateType;
import pe.gob.jalvavel.appandroid.core.model.ZoneRegisterInformation;
import pe.gob.jalvavel.appandroid.ui.transactions.payment.result.model.PaymentResult;

import kotlin.jvm.internal.Intrinsics;

public final class ActionSyneRioFragmentToPaymentResultFragment implements NavDirections {
    public final PaymentResult paymentResult;
    public final ZoneRegisterInformation information;
    public final CertificateType certificate;
    public final String transId;
    public final String transType;
    public final boolean ok;

    public ActionSyneRioFragmentToPaymentResultFragment(PaymentResult paymentResult, ZoneRegisterInformation information, CertificateType certificate, String transId, String transType, boolean ok) {
        this.paymentResult = paymentResult;
        this.information = information;
        this.certificate = certificate;
        this.transId = transId;
        this.transType = transType;
        this.ok = ok;
    }

    @Override
    public final int getActionId() {
        return R.id.action_syneRioFragment_to_paymentResultFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // paymentResult is the one object argument that must be Parcelable or Serializable; if
        // PaymentResult is neither, getArguments throws.
        if (Parcelable.class.isAssignableFrom(PaymentResult.class)) {
            PaymentResult paymentResult = this.paymentResult;
            bundle.putParcelable("paymentResult", paymentResult);
        } else {
            if (!Serializable.class.isAssignableFrom(PaymentResult.class)) {
                throw new UnsupportedOperationException(PaymentResult.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            PaymentResult paymentResult2 = this.paymentResult;
            bundle.putSerializable("paymentResult", (Serializable) (Object) paymentResult2);
        }
        // For information and certificate there is no throwing branch. If the type is neither
        // Parcelable nor Serializable, the key is left out of the Bundle.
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
        // The transaction strings may be null, and putString stores a null value under its key.
        bundle.putString("transId", this.transId);
        bundle.putString("transType", this.transType);
        // The flag is stored as a primitive boolean, so the key is always present.
        bundle.putBoolean("ok", this.ok);
        return bundle;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActionSyneRioFragmentToPaymentResultFragment)) {
            return false;
        }
        ActionSyneRioFragmentToPaymentResultFragment actionSyneRioFragmentToPaymentResultFragment = (ActionSyneRioFragmentToPaymentResultFragment)object;
        if (!Intrinsics.areEqual(this.paymentResult, actionSyneRioFragmentToPaymentResultFragment.paymentResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.information, actionSyneRioFragmentToPaymentResultFragment.information)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.certificate, actionSyneRioFragmentToPaymentResultFragment.certificate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transId, actionSyneRioFragmentToPaymentResultFragment.transId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transType, actionSyneRioFragmentToPaymentResultFragment.transType)) {
            return false;
        }
        // ok is a primitive and is compared by value, after all five object fields have matched.
        return this.ok == actionSyneRioFragmentToPaymentResultFragment.ok;
    }

    @Override
    public final int hashCode() {
        // Only paymentResult is dereferenced without a null check; each nullable field adds 0 when
        // null.
        int hashCode = this.paymentResult.hashCode() * 31;
        ZoneRegisterInformation zoneRegisterInformation = this.information;
        int hashCode2 = (hashCode + (zoneRegisterInformation == null ? 0 : zoneRegisterInformation.hashCode())) * 31;
        int hashCode3 = (hashCode2 + (this.certificate == null ? 0 : this.certificate.hashCode())) * 31;
        String str = this.transId;
        int hashCode4 = (hashCode3 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.transType;
        int hashCode5 = (hashCode4 + (str2 != null ? str2.hashCode() : 0)) * 31;
        // The flag adds 1 when true and 0 when false. Example: with all nullable fields null, a
        // paymentResult hash of p and ok true, the result is p*31^5 + 1 (31^5 = 28629151),
        // wrapping on int overflow.
        int hashCode6 = this.ok ? 1 : 0;
        if (hashCode6 != 0) {
            hashCode6 = 1;
        }
        return hashCode5 + hashCode6;
    }

    @Override
    public final String toString() {
        return "ActionSyneRioFragmentToPaymentResultFragment(paymentResult=" + this.paymentResult + ", information=" + this.information + ", certificate=" + this.certificate + ", transId=" + this.transId + ", transType=" + this.transType + ", ok=" + this.ok + ")";
    }
}
