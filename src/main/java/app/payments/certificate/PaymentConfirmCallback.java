/*
 * Starts the payment request once a SaveProcess arrives. It reads the email typed on screen and
 * the fragment's amount and page and seat fields, then passes them with the SaveProcess to the
 * view model's paymentProcessEx. Nullable fragment fields fall back to an empty string or zero.
 * When the fragment holds no CertificateService yet, an empty one is created and stored, and the
 * fragment's paymentDataItem is sent instead of null.
 */
package app.payments.certificate;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.util.Log;

import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoPaymentBinding;
import app.payment.SaveProcess;
import pe.gob.jalvavel.appandroid.core.model.CertificateService;
import pe.gob.jalvavel.appandroid.ui.payments.certificatepayment.CertificatePaymentFragment;

public final class PaymentConfirmCallback extends Lambda<Unit> implements Function1<SaveProcess, Unit> {
    public final CertificatePaymentFragment fragment;

    public PaymentConfirmCallback(CertificatePaymentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(SaveProcess obj) {
        SaveProcess saveProcess = (SaveProcess) obj;
        Intrinsics.checkNotNullParameter(saveProcess, "it");

        // unit stays null only when the first branch is skipped, so it acts as the flag for the
        // fallback below. Each invocation makes exactly one paymentProcessEx call.
        Unit unit = null;
        Log.d(fragment.logTag, "sendPaymentExConfirmation");
        // String.valueOf on a null Editable yields the text "null" rather than failing.
        String userEmail = String.valueOf(fragment.getBinding().emailInput.getText());

        CertificateService certificateService = fragment.certificateService;
        if (certificateService != null) {
            // With a service already present, the payment data argument is passed as null.
            fragment.getViewModel().paymentProcessEx(
                    userEmail,
                    String.valueOf(fragment.amount),
                    saveProcess,
                    certificateService,
                    null,
                    fragment.numSeatsSelected != null ? fragment.numSeatsSelected : "",
                    fragment.sirImageCode != null ? fragment.sirImageCode : "",
                    fragment.sirSecurityNumber != null ? fragment.sirSecurityNumber : "",
                    fragment.totalPages != null ? fragment.totalPages : 0,
                    fragment.pageCount != null ? fragment.pageCount : 0,
                    fragment.exemptPageCount != null ? fragment.exemptPageCount : 0,
                    fragment.requestedPages != null ? fragment.requestedPages : 0
            );
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            // Storing the new empty service on the fragment means later invocations take the first
            // branch instead of this one.
            fragment.certificateService = new CertificateService("", "", "");
            fragment.getViewModel().paymentProcessEx(
                    userEmail,
                    String.valueOf(fragment.amount),
                    saveProcess,
                    fragment.certificateService,
                    fragment.paymentDataItem,
                    fragment.numSeatsSelected != null ? fragment.numSeatsSelected : "",
                    fragment.sirImageCode != null ? fragment.sirImageCode : "",
                    fragment.sirSecurityNumber != null ? fragment.sirSecurityNumber : "",
                    fragment.totalPages != null ? fragment.totalPages : 0,
                    fragment.pageCount != null ? fragment.pageCount : 0,
                    fragment.exemptPageCount != null ? fragment.exemptPageCount : 0,
                    fragment.requestedPages != null ? fragment.requestedPages : 0
            );
        }
        return Unit.INSTANCE;
    }
}
