/*
 * Fetches a string from the service's getCodigoNotificacion; nothing in this class uses it beyond
 * the base onPostExecute.
 */
package pe.gob.jalvavel.appandroid.services.tasks;

import android.content.Context;

import pe.gob.jalvavel.appandroid.utils.Jalvavel;

public class GetCodigoNotificacionTask extends JalvavelAsyncTask<String, Void, String> {

    Context context;

    public GetCodigoNotificacionTask(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected String doInBackground(String... strings) {

        if (!hayConexion) return null;

        // Takes no input, so any string arguments passed are ignored.
        return Jalvavel.getJalvavelService().getCodigoNotificacion();
    }

    @Override
    protected void onPostExecute(String codNotificacion) {
        // When hayConexion is false even the base step is skipped.
        if (!hayConexion) return;
        super.onPostExecute(codNotificacion);
    }
}
