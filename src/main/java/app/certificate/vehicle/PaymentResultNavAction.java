/*
 * Navigation directions from the vehicle registration screen to the payment result screen. The
 * action carries a payment result, zone information, a certificate type, a transaction id and
 * type, and an ok flag. getArguments packs these into a Bundle, choosing putParcelable or
 * putSerializable for each object by checking its class at run time. equals, hashCode and toString
 * treat the action as a value over all six fields.
 */
package app.certificate.vehicle;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.core.model.CertificateType;
import pe.gob.jalvavel.appandroid.core.model.ZoneRegisterInformation;
import pe.gob.jalvavel.appandroid.ui.transactions.payment.result.model.PaymentResult;

import androidx.navigation.NavDirections;
public final class PaymentResultNavAction implements NavDirections {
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
    public final int getActionId() {
        return R.id.action_certifiedVehicleRegistrationFragment_to_paymentResultFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The check is on the class, not the instance, so the same branch runs on every call. Only
        // PaymentResult throws when neither interface applies; for information and certificate,
        // that case simply adds no entry.
        if (Parcelable.class.isAssignableFrom(PaymentResult.class)) {
            bundle.putParcelable("paymentResult", this.paymentResult);
        } else if (Serializable.class.isAssignableFrom(PaymentResult.class)) {
            bundle.putSerializable("paymentResult", (Serializable) (Object) this.paymentResult);
        } else {
            throw new UnsupportedOperationException(PaymentResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }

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
        // Strings and the boolean are written directly, and a null string is stored as a null
        // value.
        bundle.putString("transId", this.transId);
        bundle.putString("transType", this.transType);
        bundle.putBoolean("ok", this.ok);
        return bundle;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PaymentResultNavAction)) {
            return false;
        } else {
            PaymentResultNavAction that = (PaymentResultNavAction) o;
            // Fields are compared in declaration order with Objects.equals, which counts two nulls
            // as equal.
            if (!Objects.equals(this.paymentResult, that.paymentResult)) {
                return false;
            } else if (!Objects.equals(this.information, that.information)) {
                return false;
            } else if (!Objects.equals(this.certificate, that.certificate)) {
                return false;
            } else if (!Objects.equals(this.transId, that.transId)) {
                return false;
            } else {
                // The ok flag is compared last, and only after transType matches.
                return Objects.equals(this.transType, that.transType) ? this.ok == that.ok : false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Requires a non-null paymentResult, which is hashed directly; every later object field
        // adds 0 when it is null.
        int result = this.paymentResult.hashCode() * 31;
        ZoneRegisterInformation information = this.information;
        // Each step adds a field's hash, then multiplies by 31. With all later object fields null
        // and ok true, the result is paymentResult.hashCode() times 31 to the fifth power, plus 1,
        // wrapping on int overflow.
        result = (result + (information == null ? 0 : information.hashCode())) * 31;
        CertificateType certificate = this.certificate;
        result = (result + (certificate == null ? 0 : certificate.hashCode())) * 31;
        String transId = this.transId;
        result = (result + (transId == null ? 0 : transId.hashCode())) * 31;
        String transType = this.transType;
        result = (result + (transType == null ? 0 : transType.hashCode())) * 31;
        int okHash = this.ok ? 1 : 0;

        result += okHash;
        return result;
    }

    @Override
    public final String toString() {
        // The printed label is the navigation action's name, not this class's name.
        return "ActionCertifiedVehicleRegistrationFragmentToPaymentResultFragment(paymentResult=" + this.paymentResult + ", information="
                + this.information + ", certificate=" + this.certificate + ", transId=" + this.transId + ", transType=" + this.transType + ", ok=" + this.ok + ")";
    }
}
