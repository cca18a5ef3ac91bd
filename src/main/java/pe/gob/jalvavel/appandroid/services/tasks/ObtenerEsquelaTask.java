/*
 * Obtains an esquela string for a libro, partida and coDistDoc from the Jalvavel service in the
 * background and passes it to an OnEsquelaLoadedCallback on the UI thread. When the inherited
 * hayConexion flag is false, the request is skipped and the callback is not called.
 */
package pe.gob.jalvavel.appandroid.services.tasks;

import android.content.Context;

import pe.gob.jalvavel.appandroid.listeners.OnEsquelaLoadedCallback;
import pe.gob.jalvavel.appandroid.utils.Jalvavel;

public class ObtenerEsquelaTask extends JalvavelAsyncTask<String, Void, String> {

    Context context;
    OnEsquelaLoadedCallback callback;

    public ObtenerEsquelaTask(Context context, OnEsquelaLoadedCallback callback){
        super(context);
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected String doInBackground(String... params) {
        if(!hayConexion)
            return null;

        // Expected order is execute(coLibro, nuPartida, coDistDoc); fewer strings throws
        // ArrayIndexOutOfBoundsException.
        String coLibro = params[0];
        String nuPartida = params[1];
        String coDistDoc = params[2];
        return Jalvavel.getJalvavelService().obtenerEsquela(coLibro, nuPartida, coDistDoc);
    }

    @Override
    protected void onPostExecute(String item) {
        if(!hayConexion)
            return;

        super.onPostExecute(item);
        callback.onEsquelaLoaded(item);
    }
}
