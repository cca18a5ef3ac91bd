/*
 * Function object holding a registration fragment, so that a text-change event can trigger the
 * fragment's form check; it keeps no state beyond that fragment reference.
 */
package app.certificate.vehicle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import pe.gob.jalvavel.appandroid.ui.services.certificate.property.vehicleregistration.CertifiedVehicleRegistrationFragment;

import kotlin.Unit;
/**
 * Ignores the received value and only calls the fragment's validateForm.
 */
public final class OnSearchTextChanged extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    /**
     * Fixed at construction; every invocation acts on this same fragment.
     */
    public final CertifiedVehicleRegistrationFragment fragment;

    public OnSearchTextChanged(CertifiedVehicleRegistrationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
    @Override
    public final kotlin.Unit invoke(Object o1) {
        fragment.validateForm();
        return Unit.INSTANCE;
    }
}
