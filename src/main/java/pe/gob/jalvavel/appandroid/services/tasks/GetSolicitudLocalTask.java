/*
 * Fetches a Solicitud from the Jalvavel service by three positional keys on a background thread.
 * Unlike the callback-based tasks, it holds a ServiciosSolicitudDetalleActivity reference, and its
 * onPostExecute passes the result only to the superclass handler. Nothing is requested when the
 * inherited hayConexion flag is false.
 */
package pe.gob.jalvavel.appandroid.services.tasks;

import android.content.Context;

import com.domain.model.Solicitud;

import pe.gob.jalvavel.appandroid.app.ui.activity.servicios.solicitud.ServiciosSolicitudDetalleActivity;
import pe.gob.jalvavel.appandroid.utils.Jalvavel;

public class GetSolicitudLocalTask extends JalvavelAsyncTask<String, Void, Solicitud> {

    Context context;
    ServiciosSolicitudDetalleActivity fragment;

    public GetSolicitudLocalTask(Context context, ServiciosSolicitudDetalleActivity fragment){
        super(context);
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    protected Solicitud doInBackground(String... params) {
        if(!hayConexion)
            return null;

        // Expected order is execute(txCodigoServicio, txTipoPago, txTipoDocumento); fewer strings
        // throws ArrayIndexOutOfBoundsException.
        String txCodigoServicio = params[0];
        String txTipoPago = params[1];
        String txTipoDocumento = params[2];
        return Jalvavel.getJalvavelService().getSolicitudLocal(txCodigoServicio, txTipoPago, txTipoDocumento);
    }

    @Override
    protected void onPostExecute(Solicitud item) {
        if(!hayConexion)
            return;

        super.onPostExecute(item);
    }
}
