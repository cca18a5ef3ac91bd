/*
 * Requests a Solicitud by txTipoDocumento from the Jalvavel service in the background. The task
 * keeps a ServiciosSolicitudDetalleActivity reference, while onPostExecute hands the result only
 * to the superclass handler. With the inherited hayConexion flag false, the service call is
 * skipped and onPostExecute returns before doing anything.
 */
package pe.gob.jalvavel.appandroid.services.tasks;

import android.content.Context;

import com.domain.model.Solicitud;

import pe.gob.jalvavel.appandroid.app.ui.activity.servicios.solicitud.ServiciosSolicitudDetalleActivity;
import pe.gob.jalvavel.appandroid.utils.Jalvavel;

public class GetSolicitudTask extends JalvavelAsyncTask<String, Void, Solicitud> {

    Context context;
    ServiciosSolicitudDetalleActivity fragment;

    public GetSolicitudTask(Context context, ServiciosSolicitudDetalleActivity fragment){
        super(context);
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    protected Solicitud doInBackground(String... params) {
        if(!hayConexion)
            return null;

        // Only the first execute argument is read; any extra ones are ignored.
        String txTipoDocumento = params[0];
        return Jalvavel.getJalvavelService().getSolicitud(txTipoDocumento);
    }

    @Override
    protected void onPostExecute(Solicitud item) {
        if(!hayConexion)
            return;

        super.onPostExecute(item);
    }
}
