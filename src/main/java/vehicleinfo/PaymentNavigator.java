/*
 * On each call, navigates from the vehicle information fragment to the next destination. It passes
 * on the same "information" parcelable the fragment received in its arguments.
 */
package vehicleinfo;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;

import pe.gob.jalvavel.appandroid.core.model.VehicleInformation;
import pe.gob.jalvavel.appandroid.ui.services.vehicle.information.VehicleInformationFragment;

import kotlin.Pair;
import kotlin.Unit;

public final class PaymentNavigator extends Lambda<Unit> implements Function1<Object, Unit> {
    public final VehicleInformationFragment fragment;

    public PaymentNavigator(VehicleInformationFragment vehicleInformationFragment) {
        super(1);
        this.fragment = vehicleInformationFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        Bundle arguments = fragment.getArguments();
        // With no arguments, null is still put into the new bundle under "information".
        VehicleInformation information = arguments != null ? arguments.getParcelable("information") : null;

        // NavHostFragment.findNavController throws IllegalStateException if the fragment is not
        // inside a navigation host.
        NavHostFragment.findNavController(fragment).navigate(
                pe.gob.jalvavel.appandroid.R.id.action_vehicleInformationFragment_to_miveDorFragment,
                BundleKt.bundleOf(new Pair("information", information)),
                null
        );
        return Unit.INSTANCE;
    }
}
