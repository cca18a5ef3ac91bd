/*
 * Carries the arguments for navigating from the payment screen to the payment result screen. The
 * constructor stores a required PaymentResult plus optional zone information, certificate,
 * transaction id, transaction type and an ok flag. getArguments packs them into a Bundle under
 * keys named after the fields, and getActionId supplies the navigation action they belong to.
 * equals, hashCode and toString cover all six fields, so two instances with equal values compare
 * equal and hash alike.
 */
package app.payment2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.core.model.CertificateType;
import pe.gob.jalvavel.appandroid.core.model.ZoneRegisterInformation;
import pe.gob.jalvavel.appandroid.ui.transactions.payment.result.model.PaymentResult;

public final class PaymentResultArgs implements NavDirections {
    public final PaymentResult paymentResult;
    public final ZoneRegisterInformation information;
    public final CertificateType certificate;
    public final String transId;
    public final String transType;
    public final boolean ok;

    public PaymentResultArgs(PaymentResult paymentResult, ZoneRegisterInformation information, CertificateType certificate,
            String transId, String transType, boolean ok) {
        // Only paymentResult is rejected when null; the other references may be null and are
        // stored as given.
        Intrinsics.checkNotNullParameter(paymentResult, "paymentResult");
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
        // PaymentResult is checked against Parcelable first, then Serializable; if it is neither,
        // building the bundle fails with UnsupportedOperationException instead of dropping the
        // required value.
        boolean resultIsParcelable = Parcelable.class.isAssignableFrom(PaymentResult.class);
        PaymentResult paymentResult = this.paymentResult;
        if (resultIsParcelable) {
            bundle.putParcelable("paymentResult", paymentResult);
        } else {
            if (!Serializable.class.isAssignableFrom(PaymentResult.class)) {
                throw new UnsupportedOperationException(PaymentResult.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("paymentResult", (Serializable) (Object) paymentResult);
        }
        // Unlike paymentResult, an optional value whose class is neither Parcelable nor
        // Serializable is left out of the bundle without error, and a null value is stored under
        // its key as null.
        boolean informationIsParcelable = Parcelable.class.isAssignableFrom(ZoneRegisterInformation.class);
        ZoneRegisterInformation information = this.information;
        if (informationIsParcelable) {
            bundle.putParcelable("information", information);
        } else if (Serializable.class.isAssignableFrom(ZoneRegisterInformation.class)) {
            bundle.putSerializable("information", (Serializable) (Object) information);
        }
        boolean certificateIsParcelable = Parcelable.class.isAssignableFrom(CertificateType.class);
        CertificateType certificate = this.certificate;
        if (certificateIsParcelable) {
            bundle.putParcelable("certificate", certificate);
        } else if (Serializable.class.isAssignableFrom(CertificateType.class)) {
            bundle.putSerializable("certificate", (Serializable) (Object) certificate);
        }
        // Strings and the flag are put directly; null strings are kept as null entries.
        bundle.putString("transId", transId);
        bundle.putString("transType", transType);
        bundle.putBoolean("ok", ok);
        return bundle;
    }

    @Override
    public final int getActionId() {
        // NavController.navigate(NavDirections) pairs this action id with the bundle from
        // getArguments.
        return R.id.action_paymentFragment_to_paymentResultFragment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentResultArgs)) {
            return false;
        }
        PaymentResultArgs args = (PaymentResultArgs) other;
        PaymentResult otherResult = args.paymentResult;
        if (!Intrinsics.areEqual(this.paymentResult, otherResult)) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so two null optional fields count as equal.
        if (!Intrinsics.areEqual(information, args.information)) {
            return false;
        }
        if (!Intrinsics.areEqual(certificate, args.certificate)) {
            return false;
        }
        if (!Intrinsics.areEqual(transId, args.transId)) {
            return false;
        }
        if (!Intrinsics.areEqual(transType, args.transType)) {
            return false;
        }
        return ok == args.ok;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31, where null contributes 0
        // and ok contributes 1 or 0. For example, with all optional fields null and a
        // paymentResult hash of h, the result is h*31^5, plus 1 when ok is true, wrapping on int
        // overflow.
        int result = paymentResult.hashCode() * 31;
        ZoneRegisterInformation information = this.information;
        result = (result + (information == null ? 0 : information.hashCode())) * 31;
        CertificateType certificate = this.certificate;
        result = (result + (certificate == null ? 0 : certificate.hashCode())) * 31;
        String transId = this.transId;
        result = (result + (transId == null ? 0 : transId.hashCode())) * 31;
        String transType = this.transType;
        result = (result + (transType != null ? transType.hashCode() : 0)) * 31;
        int ok = this.ok ? 1 : 0;
        return result + (ok != 0 ? 1 : ok);
    }

    @Override
    public final String toString() {
        // The text label names the navigation action rather than this class.
        return "ActionPaymentFragmentToPaymentResultFragment(paymentResult=" + paymentResult + ", information=" + information
                + ", certificate=" + certificate + ", transId=" + transId + ", transType=" + transType + ", ok=" + ok + ")";
    }
}
