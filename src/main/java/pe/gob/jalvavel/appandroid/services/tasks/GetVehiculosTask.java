/*
 * Retrieves the list of Vehiculo records for a tipo de pago, tipo de documento and cargo in the
 * background. On the UI thread it hands the list to a ServiciosVehiculoDetalleActivity through
 * setDatosVehiculos. When the inherited hayConexion flag is false, no request is made and the
 * activity is never updated.
 */
package pe.gob.jalvavel.appandroid.services.tasks;

import android.content.Context;

import java.util.List;

import pe.gob.jalvavel.appandroid.app.ui.activity.servicios.consultavehicular.ServiciosVehiculoDetalleActivity;
import pe.gob.jalvavel.appandroid.model.Vehiculo;
import pe.gob.jalvavel.appandroid.utils.Jalvavel;

public class GetVehiculosTask extends JalvavelAsyncTask<String, Void, List<Vehiculo>> {

    Context context;
    ServiciosVehiculoDetalleActivity fragment;

    public GetVehiculosTask(Context context, ServiciosVehiculoDetalleActivity fragment){
        super(context);
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    protected List<Vehiculo> doInBackground(String... params) {
        if(!hayConexion)
            return null;

        // Strings are read by index, so execute must receive them in this order: tipo de pago,
        // tipo de documento, cargo.
        String txTipoPago = params[0];
        String txTipoDocumento = params[1];
        String txCargo = params[2];
        return Jalvavel.getJalvavelService().getVehiculos(txTipoPago, txTipoDocumento, txCargo);
    }

    @Override
    protected void onPostExecute(List<Vehiculo> items) {
        if(!hayConexion)
            return;

        super.onPostExecute(items);
        fragment.setDatosVehiculos(items);
    }
}
