/*
 * Navigation action from the certified legal person screen to the payment result screen. It
 * carries a payment result, zone register information, a certificate type, a transaction id and
 * type, and a success flag. getArguments packs these into a Bundle under fixed keys, and
 * getActionId names the navigation action. equals, hashCode and toString all cover the six fields.
 */
package app.legalperson;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavDirections;
import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.core.model.CertificateType;
import pe.gob.jalvavel.appandroid.core.model.ZoneRegisterInformation;
import pe.gob.jalvavel.appandroid.ui.transactions.payment.result.model.PaymentResult;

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
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // The storage form for paymentResult is chosen by checking at run time whether its class
        // is Parcelable or Serializable; if it is neither, the method throws
        // UnsupportedOperationException, so that type must implement one of the two.
        if (Parcelable.class.isAssignableFrom(PaymentResult.class)) {
            result.putParcelable("paymentResult", paymentResult);
        } else if (Serializable.class.isAssignableFrom(PaymentResult.class)) {
            result.putSerializable("paymentResult", (Serializable) (Object) paymentResult);
        } else {
            throw new UnsupportedOperationException(PaymentResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // Unlike paymentResult, information and certificate are not added to the bundle at all
        // when their types are neither Parcelable nor Serializable, and no exception is thrown.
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
        // putString accepts null, so a missing transaction id or type is stored under its key as
        // null; ok goes in as a primitive boolean.
        result.putString("transId", transId);
        result.putString("transType", transType);
        result.putBoolean("ok", ok);
        return result;
    }

    @Override
    public final int getActionId() {
        // Resource id of the navigation action that leads to the payment result fragment;
        // navigation pairs it with the bundle from getArguments.
        int i = R.id.action_certifiedLegalPersonFragment_to_paymentResultFragment;
        return i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentResultNavAction)) {
            return false;
        }
        PaymentResultNavAction that = (PaymentResultNavAction) other;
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
        // ok is compared by value last; the Intrinsics.areEqual checks above treat two null
        // references as equal.
        if (ok != that.ok) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields fold in the same order that equals compares them, multiplying by 31 at each step;
        // a null information, certificate, transId or transType counts as 0.
        var result = paymentResult.hashCode();
        result = 31 * result + (information == null ? 0 : information.hashCode());
        result = 31 * result + (certificate == null ? 0 : certificate.hashCode());
        result = 31 * result + (transId == null ? 0 : transId.hashCode());
        result = 31 * result + (transType == null ? 0 : transType.hashCode());
        // ok adds 1 when true and 0 when false after the last multiply, so a running result of 2
        // gives 2*31 + 1 = 63 when ok is true.
        int i = (result * 31) + (ok ? 1 : 0);
        return i;
    }

    @Override
    public final String toString() {
        // The label uses the navigation action's name, not this class name, so logs show
        // ActionCertifiedLegalPersonFragmentToPaymentResultFragment(...).
        StringBuilder sb = new StringBuilder("ActionCertifiedLegalPersonFragmentToPaymentResultFragment(paymentResult=");
        sb.append(paymentResult);
        sb.append(", information=");
        sb.append(information);
        sb.append(", certificate=");
        sb.append(certificate);
        sb.append(", transId=");
        sb.append(transId);
        sb.append(", transType=");
        sb.append(transType);
        sb.append(", ok=");
        sb.append(ok);
        sb.append(")");
        return sb.toString();
    }
}
