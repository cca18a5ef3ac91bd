/*
 * Runs the lookup on a background thread through the shared Jalvavel service and delivers the List
 * of Partida on the UI thread. Both doInBackground and onPostExecute check the inherited
 * hayConexion flag first. When it is false, no request is sent and the callback is skipped.
 */
package pe.gob.jalvavel.appandroid.services.tasks;

import android.content.Context;

import java.util.List;

import pe.gob.jalvavel.appandroid.listeners.OnPartidaLoadedCallback;
import pe.gob.jalvavel.appandroid.model.Partida;
import pe.gob.jalvavel.appandroid.utils.Jalvavel;

/**
 * Loads all partidas of one coUsuario and passes them to the callback.
 */
public class SelectAllPartidasFromUserTask extends JalvavelAsyncTask<String, Void, List<Partida>> {

    Context context;
    OnPartidaLoadedCallback callback;

    public SelectAllPartidasFromUserTask(Context context, OnPartidaLoadedCallback callback){
        super(context);
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected List<Partida> doInBackground(String... params) {
        if(!hayConexion)
            return null;

        // Only the first execute argument is read, so call it as execute(coUsuario).
        String coUsuario = params[0];
        return Jalvavel.getJalvavelService().SelectAllPartidasFromUser(coUsuario);
    }

    @Override
    protected void onPostExecute(List<Partida> items) {
        if(!hayConexion)
            return;

        super.onPostExecute(items);
        // Runs after the superclass handler and receives the list as returned, null included.
        callback.onPartidaLoaded(items);
    }
}
