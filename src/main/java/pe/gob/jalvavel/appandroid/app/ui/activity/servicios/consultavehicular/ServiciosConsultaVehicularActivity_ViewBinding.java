/*
 * Connects the search screen's four fields to the views with the matching IDs, looked up under the
 * activity's decor view unless a source view is given. Each lookup must find a view of the stated
 * type. unbind sets those fields back to null and drops the target, and a second call to unbind
 * throws IllegalStateException.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.servicios.consultavehicular;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class ServiciosConsultaVehicularActivity_ViewBinding implements Unbinder {
    private ServiciosConsultaVehicularActivity target;

    public ServiciosConsultaVehicularActivity_ViewBinding(ServiciosConsultaVehicularActivity target) {
        // Using the decor view as the root searches the whole window that setContentView filled.
        this(target, target.getWindow().getDecorView());
    }

    public ServiciosConsultaVehicularActivity_ViewBinding(ServiciosConsultaVehicularActivity target, View source) {
        this.target = target;

        target.edtBusqueda = Utils.findRequiredViewAsType(source, R.id.edtBusqueda, "field 'edtBusqueda'", EditText.class);
        target.btnBuscar = Utils.findRequiredViewAsType(source, R.id.btnBuscar, "field 'btnBuscar'", Button.class);
        target.btnVerDetalle = Utils.findRequiredViewAsType(source, R.id.btnVerDetalle, "field 'btnVerDetalle'", Button.class);
        target.spnSedes = Utils.findRequiredViewAsType(source, R.id.spnSedes, "field 'spnSedes'", Spinner.class);
    }

    @Override
    public void unbind() {
        ServiciosConsultaVehicularActivity target = this.target;
        // Clearing this.target makes a repeated unbind fail fast instead of nulling the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtBusqueda = null;
        target.btnBuscar = null;
        target.btnVerDetalle = null;
        target.spnSedes = null;
    }
}
