package app.certificate.vehicle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import pe.gob.jalvavel.appandroid.ui.services.certificate.property.vehicleregistration.CertifiedVehicleRegistrationFragment;

import kotlin.Unit;
/**
 * Ignores the received value; same body as OnSearchTextChanged, calling updateApplyButton.
 */
public final class OnSearchTextCleared extends Lambda implements Function1 {
    public final CertifiedVehicleRegistrationFragment fragment;

    public OnSearchTextCleared(CertifiedVehicleRegistrationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o1) {
        fragment.updateApplyButton();
        return Unit.INSTANCE;
    }
}
