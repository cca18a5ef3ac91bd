/*
 * Attaches the advertising search fragment's views to its fields and detaches them. The
 * constructor looks up each id under the given root, which is the fragment's inflated layout.
 * unbind sets every bound field to null once.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.servicios.solicitud;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class ServiciosSolicitudPublicitariaFragment_ViewBinding implements Unbinder{

    /**
     * Null after unbind, which makes a second unbind call fail.
     */
    private ServiciosSolicitudPublicitariaFragment target;

    /**
     * source must contain every id used below, or the required lookups fail.
     */
    public ServiciosSolicitudPublicitariaFragment_ViewBinding(ServiciosSolicitudPublicitariaFragment target, View source) {
        this.target = target;

        target.contentNumber = Utils.findRequiredView(source, R.id.contentNumber, "field 'contentNumber'");
        target.contentPublicidad = Utils.findRequiredView(source, R.id.contentPublicidad, "field 'contentPublicidad'");
        target.tipoSolicitud = Utils.findRequiredViewAsType(source, R.id.tipoSolicitud, "field 'tipoSolicitud'", RadioGroup.class);
        target.edtNumeroSolicitud = Utils.findRequiredViewAsType(source, R.id.edtNumeroSolicitud, "field 'edtNumeroSolicitud'", EditText.class);
        target.edtAnhoPublicidad = Utils.findRequiredViewAsType(source, R.id.edtAnhoPublicidad, "field 'edtAnhoPublicidad'", EditText.class);
        target.edtNumeroPublicidad = Utils.findRequiredViewAsType(source, R.id.edtNumeroPublicidad, "field 'edtNumeroPublicidad'", EditText.class);
        // The view with id btnBuscar goes into the field butSearch; the field name differs from
        // the id.
        target.butSearch = Utils.findRequiredViewAsType(source, R.id.btnBuscar, "field 'butSearch'", Button.class);
    }

    @Override
    public void unbind() {
        ServiciosSolicitudPublicitariaFragment target = this.target;
        // Precondition: unbind may be called only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the same seven fields the constructor set, though in a different order.
        target.edtNumeroSolicitud = null;
        target.edtAnhoPublicidad = null;
        target.edtNumeroPublicidad = null;
        target.contentNumber = null;
        target.contentPublicidad = null;
        target.tipoSolicitud = null;
        target.butSearch = null;
    }
}
