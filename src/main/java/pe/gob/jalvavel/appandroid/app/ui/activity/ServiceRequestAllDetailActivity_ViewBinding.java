/*
 * ButterKnife view binding for the request-detail activity. The constructor looks up each bound
 * view by id under a root view and assigns it to the activity's fields, and unbind clears those
 * fields again. It can only be used once per instance: after unbind the target is gone.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.utils.NonScrollListView;

public class ServiceRequestAllDetailActivity_ViewBinding implements Unbinder {
    private ServiceRequestAllDetailActivity target;

    public ServiceRequestAllDetailActivity_ViewBinding(ServiceRequestAllDetailActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public ServiceRequestAllDetailActivity_ViewBinding(ServiceRequestAllDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field in the message, if the id is missing
        // from the layout or the view is not a NonScrollListView.
        target.lstDatosBasicos = Utils.findRequiredViewAsType(source, R.id.lstDatosBasicos, "field 'lstDatosBasicos'", NonScrollListView.class);
        target.lstSolicitante = Utils.findRequiredViewAsType(source, R.id.lstSolicitante, "field 'lstSolicitante'", NonScrollListView.class);
        target.lstDestinatario = Utils.findRequiredViewAsType(source, R.id.lstDestinatario, "field 'lstDestinatario'", NonScrollListView.class);
        target.lstDatosPago = Utils.findRequiredViewAsType(source, R.id.lstDatosPago, "field 'lstDatosPago'", NonScrollListView.class);
        // iviBack only needs to be a View, so no type check is requested.
        target.iviBack = Utils.findRequiredView(source, R.id.iviBack, "field 'iviBack'");
    }

    @Override
    public void unbind() {
        ServiceRequestAllDetailActivity target = this.target;
        // A second unbind fails at once instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target and its view fields lets the activity's views be released once the
        // bindings are cleared.
        this.target = null;

        target.lstDatosBasicos = null;
        target.lstSolicitante = null;
        target.lstDestinatario = null;
        target.lstDatosPago = null;
        target.iviBack = null;
    }
}
