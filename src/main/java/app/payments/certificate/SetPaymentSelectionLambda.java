/*
 * Stores each SaveProcess it receives as the certificate payment fragment's documentType. A null
 * argument fails the Kotlin null check before anything is stored.
 */
package app.payments.certificate;

import app.payment.SaveProcess;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.payments.certificatepayment.CertificatePaymentFragment;

public final class SetPaymentSelectionLambda extends Lambda<Unit> implements Function1<SaveProcess, Unit> {

    public final CertificatePaymentFragment fragment;

    public SetPaymentSelectionLambda(CertificatePaymentFragment certificatePaymentFragment) {
        super(1);
        fragment = certificatePaymentFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(SaveProcess item) {
        SaveProcess it = (SaveProcess) item;
        Intrinsics.checkNotNullParameter(it, "it");
        // The field is overwritten, not merged, so the last value delivered wins.
        fragment.documentType = it;
        return Unit.INSTANCE;
    }
}
