package app.certificate.vehicle;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.FormScrollBinding;

import j8.l_2;

import pe.gob.jalvavel.appandroid.ui.services.certificate.property.vehicleregistration.CertifiedVehicleRegistrationFragment;

import z7.o_2;

/**
 * Applies a received boolean to the loading layout of the form.
 */
public final class LoadingVisibilityHandler extends k8.k_2 implements l_2 {
    public final CertifiedVehicleRegistrationFragment fragment;

    public LoadingVisibilityHandler(CertifiedVehicleRegistrationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object x(Object o1) {
        // A null value throws NullPointerException when unboxed.
        boolean it = (Boolean) o1;
        ConstraintLayout loading = (ConstraintLayout) ((FormScrollBinding) fragment.getBinding()).loadingInclude.loadingLayout;
        if (it) {
            androidx.activity.k_2.G(loading);
        } else {
            androidx.activity.k_2.v(loading);
        }

        return o_2.a;
    }

}
