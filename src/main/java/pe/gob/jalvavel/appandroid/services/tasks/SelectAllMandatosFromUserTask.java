/*
 * Loads every mandato of one coUsuario through the Jalvavel service in the background and delivers
 * the list to an OnMandatosLoadedCallback on the UI thread. The inherited hayConexion flag must be
 * true for the request and the callback to happen; otherwise the task ends without notifying
 * anyone.
 */
package pe.gob.jalvavel.appandroid.services.tasks;

import android.content.Context;

import java.util.List;

import pe.gob.jalvavel.appandroid.listeners.OnMandatosLoadedCallback;
import pe.gob.jalvavel.appandroid.model.Mandato;
import pe.gob.jalvavel.appandroid.utils.Jalvavel;

public class SelectAllMandatosFromUserTask extends JalvavelAsyncTask<String, Void, List<Mandato>> {

    Context context;
    OnMandatosLoadedCallback callback;

    public SelectAllMandatosFromUserTask(Context context, OnMandatosLoadedCallback callback){
        super(context);
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected List<Mandato> doInBackground(String... params) {
        if(!hayConexion)
            return null;

        String coUsuario = params[0];
        return Jalvavel.getJalvavelService().SelectAllMandatosFromUser(coUsuario);
    }

    @Override
    protected void onPostExecute(List<Mandato> items) {
        if(!hayConexion)
            return;

        super.onPostExecute(items);
        // Forwarded after the superclass handler, null included.
        callback.onMandatosLoaded(items);
    }
}
