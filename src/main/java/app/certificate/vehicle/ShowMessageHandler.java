package app.certificate.vehicle;

import j8.l_2;

import k8.k_2;

import pe.gob.jalvavel.appandroid.ui.services.certificate.property.vehicleregistration.CertifiedVehicleRegistrationFragment;

import z7.o_2;

/**
 * Passes each received string to the fragment's showMessage.
 */
public final class ShowMessageHandler extends k_2 implements l_2 {
    public final CertifiedVehicleRegistrationFragment fragment;

    public ShowMessageHandler(CertifiedVehicleRegistrationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
    @Override
    public final Object x(Object o1) {
        // Any value that is not a String fails this cast.
        String it = (String) o1;
        fragment.showMessage(it);
        return o_2.a;
    }
}
