/*
 * Toggles the fragment's loading overlay from a boolean: each call shows the loading container's
 * root view when given true, hides it when given false, and returns Unit like a Kotlin lambda.
 */
package app.certificate.vehicle;

import app.input.ViewUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoVehiculoRegistrationBinding;

import kotlin.jvm.functions.Function1;
import pe.gob.jalvavel.appandroid.ui.services.certificate.property.vehicleregistration.CertifiedVehicleRegistrationFragment;

import kotlin.Unit;
public final class LoadingVisibilityHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final CertifiedVehicleRegistrationFragment fragment;

    public LoadingVisibilityHandler(CertifiedVehicleRegistrationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object o1) {
        // Unboxing the Boolean means a null argument throws NullPointerException instead of
        // picking a branch.
        boolean it = (Boolean) o1;
        // The root view is read through the binding on every call, so the binding must be
        // available whenever this runs.
        ConstraintLayout loading = (ConstraintLayout) fragment.getBinding().loadingContainer.getRoot();
        if (it) {
            ViewUtils.show(loading);
        } else {
            ViewUtils.hide(loading);
        }

        return Unit.INSTANCE;
    }

}
