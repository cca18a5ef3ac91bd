/*
 * Passes each ErrorModel it receives to the fragment's showErrorModel, which does the displaying.
 * The callback itself only rejects a null model and adds no handling of its own.
 */
package app.payments.certificate;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import app.ui.error.ErrorModel;
import pe.gob.jalvavel.appandroid.ui.payments.certificatepayment.CertificatePaymentFragment;

public final class ServiceResultCallback extends Lambda<Unit> implements Function1<ErrorModel, Unit> {
    public final CertificatePaymentFragment fragment;

    public ServiceResultCallback(CertificatePaymentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(ErrorModel obj) {
        ErrorModel errorModel = (ErrorModel) obj;
        // A null ErrorModel throws here, so showErrorModel never receives null from this path.
        Intrinsics.checkNotNullParameter(errorModel, "it");
        fragment.showErrorModel(errorModel);
        return Unit.INSTANCE;
    }
}
