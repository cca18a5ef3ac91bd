/*
 * Function object bound to a registration fragment that turns a string emission into an error
 * display; an argument that is not a string fails the cast with ClassCastException.
 */
package app.certificate.vehicle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import pe.gob.jalvavel.appandroid.ui.services.certificate.property.vehicleregistration.CertifiedVehicleRegistrationFragment;

import kotlin.Unit;
/**
 * Passes each received string to the fragment's showError.
 */
public final class ShowMessageHandler extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final CertifiedVehicleRegistrationFragment fragment;

    public ShowMessageHandler(CertifiedVehicleRegistrationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
    @Override
    public final kotlin.Unit invoke(Object o1) {
        // A null argument passes this cast and reaches showError as null.
        String it = (String) o1;
        fragment.showError(it);
        return Unit.INSTANCE;
    }
}
