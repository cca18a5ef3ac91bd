/*
 * Fetches the oficinas of one sede off the UI thread and delivers the list to an
 * OnOficinasLoadedCallback. The caller passes coSede as the first execute argument, doInBackground
 * queries the shared Jalvavel service, and onPostExecute forwards the result on the UI thread.
 * When the inherited hayConexion flag is false, no request is made and no callback fires.
 */
package pe.gob.jalvavel.appandroid.services.tasks;

import android.content.Context;

import java.util.ArrayList;

import pe.gob.jalvavel.appandroid.listeners.OnOficinasLoadedCallback;
import pe.gob.jalvavel.appandroid.model.Oficina;
import pe.gob.jalvavel.appandroid.utils.Jalvavel;

public class GetOficinasTask extends JalvavelAsyncTask<String, Void, ArrayList<Oficina>> {

    Context context;
    OnOficinasLoadedCallback callback;

    public GetOficinasTask(Context context, OnOficinasLoadedCallback callback){
        super(context);
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected ArrayList<Oficina> doInBackground(String... params) {
        if(!hayConexion)
            return null;

        String coSede = params[0];
        return Jalvavel.getJalvavelService().getOficinas(coSede);
    }

    @Override
    protected void onPostExecute(ArrayList<Oficina> items) {
        if(!hayConexion)
            return;

        super.onPostExecute(items);
        // The list goes to the callback exactly as the service returned it, null included.
        callback.onOficinasLoaded(items);
    }
}
