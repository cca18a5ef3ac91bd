/*
 * Navigation action that carries a payment result to the payment result destination. It turns its
 * values into the argument Bundle under the keys "paymentResult", "information", "certificate",
 * "transId", "transType" and "ok". Equality, hashing and toString are all value-based over the
 * same six fields.
 */
package app.payments.certificate;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.core.model.CertificateType;
import pe.gob.jalvavel.appandroid.core.model.ZoneRegisterInformation;
import pe.gob.jalvavel.appandroid.ui.transactions.payment.result.model.PaymentResult;

public final class PaymentResultNavigationAction implements NavDirections {
    public final PaymentResult paymentResult;
    public final ZoneRegisterInformation information;
    public final CertificateType certificate;
    public final String transactionId;
    public final String transactionType;
    public final boolean ok;

    public PaymentResultNavigationAction(PaymentResult paymentResult, ZoneRegisterInformation information, CertificateType certificate, String transactionId, String transactionType, boolean ok) {
        this.paymentResult = paymentResult;
        this.information = information;
        this.certificate = certificate;
        this.transactionId = transactionId;
        this.transactionType = transactionType;
        this.ok = ok;
    }

    @Override
    public int getActionId() {
        // The action id is fixed, so every instance follows the same graph edge whatever its
        // arguments.
        return R.id.action_certificatePaymentFragment_to_paymentResultFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each object argument is stored as Parcelable if its class implements Parcelable, and
        // otherwise as Serializable. The checks test the declared class, so the same branch is
        // taken on every call.
        if (Parcelable.class.isAssignableFrom(PaymentResult.class)) {
            bundle.putParcelable("paymentResult", paymentResult);
        } else if (Serializable.class.isAssignableFrom(PaymentResult.class)) {
            Serializable serializable = (Serializable) (Object) paymentResult;
            bundle.putSerializable("paymentResult", serializable);
        } else {
            // Only paymentResult has this error fallback. For information and certificate, a type
            // that is neither Parcelable nor Serializable is left out of the bundle with no error.
            throw new UnsupportedOperationException(PaymentResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        if (Parcelable.class.isAssignableFrom(ZoneRegisterInformation.class)) {
            bundle.putParcelable("information", information);
        } else if (Serializable.class.isAssignableFrom(ZoneRegisterInformation.class)) {
            Serializable serializable2 = (Serializable) (Object) information;
            bundle.putSerializable("information", serializable2);
        }
        if (Parcelable.class.isAssignableFrom(CertificateType.class)) {
            bundle.putParcelable("certificate", certificate);
        } else if (Serializable.class.isAssignableFrom(CertificateType.class)) {
            Serializable serializable3 = (Serializable) (Object) certificate;
            bundle.putSerializable("certificate", serializable3);
        }
        // The strings and the flag use the primitive putters, so null strings are stored as null
        // values under their keys.
        bundle.putString("transId", transactionId);
        bundle.putString("transType", transactionType);
        bundle.putBoolean("ok", ok);
        return bundle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PaymentResultNavigationAction)) {
            return false;
        }

        PaymentResultNavigationAction that = (PaymentResultNavigationAction) object;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals.
        if (!Intrinsics.areEqual(paymentResult, that.paymentResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(information, that.information)) {
            return false;
        }
        if (!Intrinsics.areEqual(certificate, that.certificate)) {
            return false;
        }
        if (!Intrinsics.areEqual(transactionId, that.transactionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(transactionType, that.transactionType)) {
            return false;
        }
        if (ok != that.ok) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // paymentResult is hashed directly, so this needs a non-null result, while the other
        // fields hash null as 0. With all else equal, ok=true gives a hash one greater than
        // ok=false.
        int result = paymentResult.hashCode();
        result = 31 * result + (information == null ? 0 : information.hashCode());
        result = 31 * result + (certificate == null ? 0 : certificate.hashCode());
        result = 31 * result + (transactionId == null ? 0 : transactionId.hashCode());
        result = 31 * result + (transactionType == null ? 0 : transactionType.hashCode());
        result = 31 * result + (ok ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The text uses the bundle key names transId and transType rather than the field names.
        return "ActionCertificatePaymentFragmentToPaymentResultFragment(paymentResult=" + paymentResult + ", information=" + information + ", certificate=" + certificate + ", transId=" + transactionId + ", transType=" + transactionType + ", ok=" + ok + ")";
    }
}
