/*
 * Fills the register-office dropdown from a list of strings. The field is cleared, then the list
 * is wrapped in an ArrayAdapter built on the simple spinner item layout. Click listeners are then
 * wired to open the dropdown and to handle a selection through the fragment.
 */
package app.certificate.vehicle;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import app.services.DropdownClickListener;
import app.ui.click.ServiceItemClickListener;
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoVehiculoRegistrationBinding;
import app.ui.edittext.EditTextUtilsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.services.certificate.property.vehicleregistration.CertifiedVehicleRegistrationFragment;

import kotlin.Unit;
public final class VehicleSpinnerSetup extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final CertifiedVehicleRegistrationFragment fragment;

    public VehicleSpinnerSetup(CertifiedVehicleRegistrationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object o1) {
        List<String> it = (List) o1;
        final MaterialAutoCompleteTextView spinner = fragment.getBinding().etRegisterOffice;
        EditTextUtilsKt.clear(spinner);
        final Context context = fragment.requireContext();
        final int resource = R.layout.layout_simple_spinner_item;
        final int textViewResourceId = R.id.tv_title;
        // Each string is shown in the tv_title view of layout_simple_spinner_item, and the adapter
        // is built over the list it was handed.
        final ArrayAdapter adapter = new ArrayAdapter(context, resource, textViewResourceId, (List) it);

        // A new adapter and new listeners replace the previous ones on every call, so the latest
        // list always wins.
        spinner.setAdapter(adapter);
        spinner.setOnClickListener(new DropdownClickListener(spinner, 1));
        spinner.setOnItemClickListener(new ServiceItemClickListener(
                this.fragment, spinner, 4
        ));

        return Unit.INSTANCE;
    }
}
