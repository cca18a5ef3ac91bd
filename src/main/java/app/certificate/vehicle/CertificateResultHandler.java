package app.certificate.vehicle;

import app.ui.error.ErrorModel;

import j8.l_2;

import k8.k_2;

import pe.gob.jalvavel.appandroid.ui.services.certificate.property.vehicleregistration.CertifiedVehicleRegistrationFragment;

import z7.o_2;

/**
 * Forwards each received ErrorModel to the fragment's handleError.
 */
public final class CertificateResultHandler extends k_2 implements l_2 {
    public final CertifiedVehicleRegistrationFragment fragment;

    public CertificateResultHandler(CertifiedVehicleRegistrationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
    @Override
    public final Object x(Object o1) {
        ErrorModel it = (ErrorModel) o1;
        fragment.handleError(it);
        return o_2.a;
    }
}
