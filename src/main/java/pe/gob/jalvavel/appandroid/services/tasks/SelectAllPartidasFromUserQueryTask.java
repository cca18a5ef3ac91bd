/*
 * Fetches the PartidaQuery entries of one coUsuario via the Jalvavel service on a background
 * thread and passes them to an OnPartidaQueryLoadedCallback on the UI thread. If the inherited
 * hayConexion flag is false, doInBackground returns null without a request and onPostExecute
 * returns before calling the callback.
 */
package pe.gob.jalvavel.appandroid.services.tasks;

import android.content.Context;

import java.util.List;

import pe.gob.jalvavel.appandroid.listeners.OnPartidaQueryLoadedCallback;
import pe.gob.jalvavel.appandroid.model.PartidaQuery;
import pe.gob.jalvavel.appandroid.utils.Jalvavel;

public class SelectAllPartidasFromUserQueryTask extends JalvavelAsyncTask<String, Void, List<PartidaQuery>> {

    Context context;
    OnPartidaQueryLoadedCallback callback;

    public SelectAllPartidasFromUserQueryTask(Context context, OnPartidaQueryLoadedCallback callback){
        super(context);
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected List<PartidaQuery> doInBackground(String... params) {
        if(!hayConexion)
            return null;

        // Only the first execute argument is read.
        String coUsuario = params[0];
        return Jalvavel.getJalvavelService().SelectAllPartidasFromUserQuery(coUsuario);
    }

    @Override
    protected void onPostExecute(List<PartidaQuery> items) {
        if(!hayConexion)
            return;

        super.onPostExecute(items);
        callback.onPartidaQueryLoaded(items);
    }
}
