/*
 * Kotlin-style one-argument function object bound to a registration fragment; each call casts its
 * argument to ErrorModel, hands it to the fragment's showErrorModel and returns Unit.
 */
package app.certificate.vehicle;

import app.ui.error.ErrorModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import pe.gob.jalvavel.appandroid.ui.services.certificate.property.vehicleregistration.CertifiedVehicleRegistrationFragment;

import kotlin.Unit;
public final class CertificateResultHandler extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final CertifiedVehicleRegistrationFragment fragment;

    public CertificateResultHandler(CertifiedVehicleRegistrationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
    @Override
    public final kotlin.Unit invoke(Object o1) {
        // Any argument that is not an ErrorModel fails here with ClassCastException, before the
        // fragment is touched.
        ErrorModel it = (ErrorModel) o1;
        fragment.showErrorModel(it);
        return Unit.INSTANCE;
    }
}
