/*
 * Loads the sedes available to one coUsuario on a background thread and passes them to an
 * OnSedesLoadedCallback on the UI thread. Both the request and the callback need the inherited
 * hayConexion flag to be true; otherwise the task finishes silently.
 */
package pe.gob.jalvavel.appandroid.services.tasks;

import android.content.Context;

import java.util.List;

import pe.gob.jalvavel.appandroid.listeners.OnSedesLoadedCallback;
import pe.gob.jalvavel.appandroid.model.Sede;
import pe.gob.jalvavel.appandroid.utils.Jalvavel;

public class GetSedesTask extends JalvavelAsyncTask<String, Void, List<Sede>> {

    Context context;
    OnSedesLoadedCallback callback;

    public GetSedesTask(Context context, OnSedesLoadedCallback callback){
        super(context);
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected List<Sede> doInBackground(String... params) {
        if(!hayConexion)
            return null;

        String coUsuario = params[0];
        return Jalvavel.getJalvavelService().getSedes(coUsuario);
    }

    @Override
    protected void onPostExecute(List<Sede> items) {
        if(!hayConexion)
            return;

        super.onPostExecute(items);
        // The list is forwarded as the service returned it, null included.
        callback.onSedesLoaded(items);
    }
}
