package app.certificate.vehicle;

import j8.l_2;

import k8.k_2;

import pe.gob.jalvavel.appandroid.ui.services.certificate.property.vehicleregistration.CertifiedVehicleRegistrationFragment;

import z7.o_2;

/**
 * Ignores the received value and only calls the fragment's updateApplyButton.
 */
public final class OnSearchTextChanged extends k_2 implements l_2 {
    public final CertifiedVehicleRegistrationFragment fragment;

    public OnSearchTextChanged(CertifiedVehicleRegistrationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
    @Override
    public final Object x(Object o1) {
        fragment.updateApplyButton();
        return o_2.a;
    }
}
