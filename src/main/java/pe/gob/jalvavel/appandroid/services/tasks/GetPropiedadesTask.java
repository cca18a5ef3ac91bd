/*
 * Runs a property consulta through the Jalvavel service in the background and delivers the
 * PropiedadInmuebleResult to an OnConsultaPropiedadLoadedCallback. The caller supplies seven
 * positional strings, including user and pass, and onPostExecute forwards whatever came back.
 */
package pe.gob.jalvavel.appandroid.services.tasks;

import android.content.Context;

import pe.gob.jalvavel.appandroid.listeners.OnConsultaPropiedadLoadedCallback;
import pe.gob.jalvavel.appandroid.model.PropiedadInmuebleResult;
import pe.gob.jalvavel.appandroid.utils.Jalvavel;

public class GetPropiedadesTask extends JalvavelAsyncTask<String, Void, PropiedadInmuebleResult> {

    Context context;
    OnConsultaPropiedadLoadedCallback callback;

    public GetPropiedadesTask(Context context, OnConsultaPropiedadLoadedCallback callback){
        super(context);
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected PropiedadInmuebleResult doInBackground(String... params) {
        if(!hayConexion)
            return null;

        // The strings are read by index, so the order must be placa, partida, coSede,
        // coSedeConsulta, coArea, user, pass. Fewer than seven arguments throws
        // ArrayIndexOutOfBoundsException.
        String txPlacaVehicular = params[0];
        String nuPartida = params[1];
        String coSede = params[2];
        String coSedeConsulta = params[3];
        String coArea = params[4];
        String user = params[5];
        String pass = params[6];

        return Jalvavel.getJalvavelService().getConsultaPropiedad(txPlacaVehicular, nuPartida,
                coSede, coSedeConsulta, coArea, user, pass);
    }

    @Override
    protected void onPostExecute(PropiedadInmuebleResult items) {
        // With hayConexion false, doInBackground returned null without calling the service, so
        // returning here keeps that null from ever reaching the callback.
        if(!hayConexion)
            return;

        super.onPostExecute(items);
        callback.OnConsultaPropiedadLoaded(items);
    }
}
