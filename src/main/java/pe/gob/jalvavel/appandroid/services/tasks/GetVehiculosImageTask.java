/*
 * Loads a VehiculoImage for one vehicle through the Jalvavel service. On the UI thread it pushes
 * the result straight into a ServiciosVehiculoDetalleImageActivity via setDatosVehiculos. The
 * activity is held directly rather than through a listener interface, so this task works only with
 * that screen. The inherited hayConexion flag gates both steps.
 */
package pe.gob.jalvavel.appandroid.services.tasks;

import android.content.Context;

import pe.gob.jalvavel.appandroid.app.ui.activity.servicios.consultavehicular.ServiciosVehiculoDetalleImageActivity;
import pe.gob.jalvavel.appandroid.model.VehiculoImage;
import pe.gob.jalvavel.appandroid.utils.Jalvavel;

public class GetVehiculosImageTask extends JalvavelAsyncTask<String, Void, VehiculoImage> {

    Context context;
    ServiciosVehiculoDetalleImageActivity fragment;

    public GetVehiculosImageTask(Context context, ServiciosVehiculoDetalleImageActivity fragment){
        super(context);
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    protected VehiculoImage doInBackground(String... params) {
        if(!hayConexion)
            return null;

        // Expected order is execute(placa, marcaModelo, anioFabrica); fewer than three strings
        // throws ArrayIndexOutOfBoundsException.
        String txPlacaVehicular = params[0];
        String txMarcaModelo = params[1];
        String txAnioFabrica = params[2];
        return Jalvavel.getJalvavelService().getVehiculoImage(txPlacaVehicular, txMarcaModelo, txAnioFabrica);
    }

    @Override
    protected void onPostExecute(VehiculoImage item) {
        if(!hayConexion)
            return;

        super.onPostExecute(item);
        // Runs after the superclass handler, and the activity receives whatever the service
        // returned, null included.
        fragment.setDatosVehiculos(item);
    }
}
