/*
 * Looks up the views of the certificate-entries screen by layout id, stores them in fields of
 * CertificadoLiteralAsientosActivity, and clears those fields again on unbind. The one-argument
 * constructor searches from the activity's window decor view. The two-argument constructor
 * searches under any root view it is given, so the layout must already be attached to that root.
 * unbind nulls every field it set and can run only once per instance.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.servicios.certificadoliteral;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.view.NoInterceptScrollView;

public class CertificadoLiteralAsientosActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; it stays set until unbind, and null afterwards marks the
     * binding as cleared, which is the condition unbind checks.
     */
    private CertificadoLiteralAsientosActivity target;

    public CertificadoLiteralAsientosActivity_ViewBinding(CertificadoLiteralAsientosActivity target) {
        // The decor view is the root of the whole window, so the lookups below see the layout
        // installed by setContentView; building this before the content view is set makes the
        // first required lookup fail.
        this(target, target.getWindow().getDecorView());
    }

    public CertificadoLiteralAsientosActivity_ViewBinding(CertificadoLiteralAsientosActivity target, View source) {
        // Kept so unbind can later reach the same activity and null the fields filled below.
        this.target = target;

        // findRequiredView returns a plain View and throws an exception naming the quoted field
        // when the id is absent under source; the loading view and the group containers are bound
        // this way because only View behaviour is needed from them.
        target.rlaLoading = Utils.findRequiredView(source, R.id.rlaLoading, "field 'rlaLoading'");
        // findRequiredViewAsType also casts the found view to the given class, so a layout element
        // of another type fails here instead of later in the activity; the quoted text is used
        // only in the error message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.iviBack = Utils.findRequiredViewAsType(source, R.id.iviBack, "field 'iviBack'", ImageView.class);
        target.tviTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tviTitleToolbar, "field 'tviTitleToolbar'", TextView.class);
        // Bound as the project's NoInterceptScrollView, so the layout element with this id must be
        // of that class or a subclass.
        target.scrollViewAsientos = Utils.findRequiredViewAsType(source, R.id.scrollViewAsientos, "field 'scrollViewAsientos'", NoInterceptScrollView.class);
        // groupViewAsientos and groupDatosPartida are bound as plain containers, so the activity
        // can only use View methods on them, such as changing visibility.
        target.groupViewAsientos = Utils.findRequiredView(source, R.id.groupViewAsientos, "field 'groupViewAsientos'");
        target.groupDatosPartida = Utils.findRequiredView(source, R.id.groupDatosPartida, "field 'groupDatosPartida'");
        target.lblDatosRegistrales = Utils.findRequiredViewAsType(source, R.id.lblDatosRegistrales, "field 'lblDatosRegistrales'", TextView.class);
        target.rgrRequestBy = Utils.findRequiredViewAsType(source, R.id.rgrRequestBy, "field 'rgrRequestBy'", RadioGroup.class);
        target.rbTodasPaginas = Utils.findRequiredViewAsType(source, R.id.rbTodasPaginas, "field 'rbTodasPaginas'", RadioButton.class);
        target.rbLimpiarSeleccion = Utils.findRequiredViewAsType(source, R.id.rbLimpiarSeleccion, "field 'rbLimpiarSeleccion'", RadioButton.class);
        target.scrollListaAsientos = Utils.findRequiredViewAsType(source, R.id.scrollListaAsientos, "field 'scrollListaAsientos'", NestedScrollView.class);
        target.listViewAsientos = Utils.findRequiredViewAsType(source, R.id.listViewAsientos, "field 'listViewAsientos'", RecyclerView.class);
        target.textListaAsientos = Utils.findRequiredViewAsType(source, R.id.textListaAsientos, "field 'textListaAsientos'", TextView.class);
        target.emptyTextAsientos = Utils.findRequiredViewAsType(source, R.id.emptyTextAsientos, "field 'emptyTextAsientos'", TextView.class);
        // From here down the ids come in pairs, a group container bound as View followed by a text
        // field bound as TextView; a new row has to be added as a pair here and again in unbind.
        target.groupRegistroPublico = Utils.findRequiredView(source, R.id.groupRegistroPublico, "field 'groupRegistroPublico'");
        target.textRegistroPublico = Utils.findRequiredViewAsType(source, R.id.textRegistroPublico, "field 'textRegistroPublico'", TextView.class);
        target.groupOficinaRegistral = Utils.findRequiredView(source, R.id.groupOficinaRegistral, "field 'groupOficinaRegistral'");
        target.textOficinaRegistral = Utils.findRequiredViewAsType(source, R.id.textOficinaRegistral, "field 'textOficinaRegistral'", TextView.class);
        target.groupPartida = Utils.findRequiredView(source, R.id.groupPartida, "field 'groupPartida'");
        target.textPartida = Utils.findRequiredViewAsType(source, R.id.textPartida, "field 'textPartida'", TextView.class);
        target.groupPlaca = Utils.findRequiredView(source, R.id.groupPlaca, "field 'groupPlaca'");
        target.textPlaca = Utils.findRequiredViewAsType(source, R.id.textPlaca, "field 'textPlaca'", TextView.class);
        target.groupFicha = Utils.findRequiredView(source, R.id.groupFicha, "field 'groupFicha'");
        target.textFicha = Utils.findRequiredViewAsType(source, R.id.textFicha, "field 'textFicha'", TextView.class);
        target.groupTomo = Utils.findRequiredView(source, R.id.groupTomo, "field 'groupTomo'");
        target.textTomo = Utils.findRequiredViewAsType(source, R.id.textTomo, "field 'textTomo'", TextView.class);
        target.groupFolio = Utils.findRequiredView(source, R.id.groupFolio, "field 'groupFolio'");
        target.textFolio = Utils.findRequiredViewAsType(source, R.id.textFolio, "field 'textFolio'", TextView.class);
        target.groupDireccion = Utils.findRequiredView(source, R.id.groupDireccion, "field 'groupDireccion'");
        target.textDireccion = Utils.findRequiredViewAsType(source, R.id.textDireccion, "field 'textDireccion'", TextView.class);
        target.groupAreaRegistral = Utils.findRequiredView(source, R.id.groupAreaRegistral, "field 'groupAreaRegistral'");
        target.textAreaRegistral = Utils.findRequiredViewAsType(source, R.id.textAreaRegistral, "field 'textAreaRegistral'", TextView.class);
        target.groupRegistroDe = Utils.findRequiredView(source, R.id.groupRegistroDe, "field 'groupRegistroDe'");
        target.textRegistroDe = Utils.findRequiredViewAsType(source, R.id.textRegistroDe, "field 'textRegistroDe'", TextView.class);
        target.groupEstadoVehiculo = Utils.findRequiredView(source, R.id.groupEstadoVehiculo, "field 'groupEstadoVehiculo'");
        target.textEstadoVehiculo = Utils.findRequiredViewAsType(source, R.id.textEstadoVehiculo, "field 'textEstadoVehiculo'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local first so the field can be cleared before the activity's
        // own fields are reset.
        CertificadoLiteralAsientosActivity target = this.target;
        // A second unbind finds the target already null and throws, so each binding instance can
        // be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled so the activity holds no view references
        // after unbind; a field added to the constructor but left out here keeps its view alive.
        target.rlaLoading = null;
        target.toolbar = null;
        target.iviBack = null;
        target.tviTitleToolbar = null;
        target.scrollViewAsientos = null;
        target.groupViewAsientos = null;
        target.groupDatosPartida = null;
        target.lblDatosRegistrales = null;
        target.rgrRequestBy = null;
        target.rbTodasPaginas = null;
        target.rbLimpiarSeleccion = null;
        target.scrollListaAsientos = null;
        target.listViewAsientos = null;
        target.textListaAsientos = null;
        target.emptyTextAsientos = null;
        target.groupRegistroPublico = null;
        target.textRegistroPublico = null;
        target.groupOficinaRegistral = null;
        target.textOficinaRegistral = null;
        target.groupPartida = null;
        target.textPartida = null;
        target.groupPlaca = null;
        target.textPlaca = null;
        target.groupFicha = null;
        target.textFicha = null;
        target.groupTomo = null;
        target.textTomo = null;
        target.groupFolio = null;
        target.textFolio = null;
        target.groupDireccion = null;
        target.textDireccion = null;
        target.groupAreaRegistral = null;
        target.textAreaRegistral = null;
        target.groupRegistroDe = null;
        target.textRegistroDe = null;
        target.groupEstadoVehiculo = null;
        target.textEstadoVehiculo = null;
    }
}
