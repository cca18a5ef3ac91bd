/*
 * Attaches the views of the request-detail screen to the matching fields of
 * ServiciosSolicitudDetalleActivity and later detaches them. The one-argument constructor takes
 * the window's decor view as the lookup root and passes it to the two-argument constructor, which
 * looks up each id under that root and assigns the view to the activity field of the same name.
 * unbind then sets every one of those fields back to null. A binding can be unbound only once.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.servicios.solicitud;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.utils.NonScrollListView;

public class ServiciosSolicitudDetalleActivity_ViewBinding implements Unbinder{

    /**
     * The activity whose fields are filled; set to null by unbind, which is how a second unbind
     * call is detected.
     */
    private ServiciosSolicitudDetalleActivity target;

    public ServiciosSolicitudDetalleActivity_ViewBinding(ServiciosSolicitudDetalleActivity target){
        // Searches the whole window, so the activity's content view must already be set when this
        // runs or the required lookups below find nothing.
        this(target, target.getWindow().getDecorView());
    }

    public ServiciosSolicitudDetalleActivity_ViewBinding(ServiciosSolicitudDetalleActivity target, View source){
        // Stored first so that unbind can later reach the same activity.
        this.target = target;
        // The AsType lookups also cast the found view to the given class; the plain
        // findRequiredView lookups leave those fields typed as View.
        target.lstDatosBasicos = Utils.findRequiredViewAsType(source, R.id.lstDatosBasicos, "field 'lstDatosBasicos'", NonScrollListView.class);
        target.tviDetail = Utils.findRequiredViewAsType(source, R.id.tviDetail, "field 'tviDetail'", TextView.class);
        target.rlaLoading = Utils.findRequiredView(source, R.id.rlaLoading, "field 'rlaLoading'");
        target.tviDesistirProceso = Utils.findRequiredView(source, R.id.tviDesistirProceso, "field 'tviDesistirProceso'");
        target.tviSubsanacion = Utils.findRequiredView(source, R.id.tviSubsanacion, "field 'tviSubsanacion'");
        target.tviAclaracionCertificado = Utils.findRequiredView(source, R.id.tviAclaracionCertificado, "field 'tviAclaracionCertificado'");
        target.tviCertificate = Utils.findRequiredView(source, R.id.tviCertificate, "field 'tviCertificate'");
        target.tviPayLiquidacion = Utils.findRequiredView(source, R.id.tviPayLiquidacion, "field 'tviPayLiquidacion'");
        target.iviBack = Utils.findRequiredView(source, R.id.iviBack, "field 'iviBack'");
        target.sreRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sreRefreshLayout, "field 'sreRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind(){
        ServiciosSolicitudDetalleActivity target = this.target;
        // Precondition: unbind may run only once per binding; a repeat call fails here rather than
        // touching the activity again.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that the binding is marked spent even though the activity
        // reference lives on in the local variable.
        this.target = null;

        target.lstDatosBasicos = null;
        target.tviDetail = null;
        target.rlaLoading = null;
        target.tviDesistirProceso = null;
        target.tviSubsanacion = null;
        target.tviAclaracionCertificado = null;
        target.tviCertificate = null;
        target.tviPayLiquidacion = null;
        target.iviBack = null;
        target.sreRefreshLayout = null;
    }
}
