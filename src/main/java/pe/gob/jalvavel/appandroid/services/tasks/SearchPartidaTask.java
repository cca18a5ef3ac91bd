/*
 * Runs a partida search described by a SearchPartida object on a background thread. It then
 * reports both the results and the original query to an OnPartidasSearchedCallback, using the
 * search field to carry the query from doInBackground to onPostExecute.
 */
package pe.gob.jalvavel.appandroid.services.tasks;

import android.content.Context;

import java.util.ArrayList;

import pe.gob.jalvavel.appandroid.listeners.OnPartidasSearchedCallback;
import pe.gob.jalvavel.appandroid.model.SearchPartida;
import pe.gob.jalvavel.appandroid.model.SearchPartidaResult;
import pe.gob.jalvavel.appandroid.utils.Jalvavel;

public class SearchPartidaTask extends JalvavelAsyncTask<SearchPartida, Void, ArrayList<SearchPartidaResult>> {

    /**
     * Set in doInBackground and read in onPostExecute. AsyncTask runs those two calls in order, so
     * the value written in the background is the one the callback receives. It stays null when
     * hayConexion is false, but onPostExecute returns before using it then.
     */
    SearchPartida search;
    Context context;
    OnPartidasSearchedCallback callback;


    public SearchPartidaTask(Context context, OnPartidasSearchedCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected ArrayList<SearchPartidaResult> doInBackground(SearchPartida... partidas) {
        if (!hayConexion)
            return null;

        // Only the first SearchPartida passed to execute is searched.
        search = partidas[0];
        return Jalvavel.getJalvavelService().SearchPartida(search);
    }

    @Override
    protected void onPostExecute(ArrayList<SearchPartidaResult> items) {
        if (!hayConexion)
            return;

        super.onPostExecute(items);
        callback.onPartidasSearched(items, search);
    }
}
