/*
 * Sends one Partida through the service's addPartida and reports the returned Confirmation to the
 * OnPartidaAddedCallback passed in.
 */
package pe.gob.jalvavel.appandroid.services.tasks;

import android.content.Context;

import pe.gob.jalvavel.appandroid.listeners.OnPartidaAddedCallback;
import pe.gob.jalvavel.appandroid.model.Confirmation;
import pe.gob.jalvavel.appandroid.model.Partida;
import pe.gob.jalvavel.appandroid.utils.Jalvavel;

public class AddPartidaTask extends JalvavelAsyncTask<Partida, Void, Confirmation> {

    OnPartidaAddedCallback callback;

    Context context;

    public AddPartidaTask(Context context, OnPartidaAddedCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected Confirmation doInBackground(Partida... partidas) {

        if (!hayConexion) return null;

        // Only the first Partida is sent; further ones are ignored, and an empty call throws
        // ArrayIndexOutOfBoundsException.
        return Jalvavel.getJalvavelService().addPartida(partidas[0]);
    }

    @Override
    protected void onPostExecute(Confirmation confirmation) {
        // When hayConexion is false the callback never fires, so the caller gets no result at all,
        // not even null.
        if (!hayConexion) return;
        super.onPostExecute(confirmation);
        callback.onPartidaAdded(confirmation);
    }
}
