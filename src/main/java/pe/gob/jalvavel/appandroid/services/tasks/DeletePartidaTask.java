/*
 * Sends three strings to the service's DeletePartida and reports the Confirmation to the
 * OnPartidaQueryDeletedCallback passed in.
 */
package pe.gob.jalvavel.appandroid.services.tasks;

import android.content.Context;

import pe.gob.jalvavel.appandroid.listeners.OnPartidaQueryDeletedCallback;
import pe.gob.jalvavel.appandroid.model.Confirmation;
import pe.gob.jalvavel.appandroid.utils.Jalvavel;

public class DeletePartidaTask extends JalvavelAsyncTask<String, Void, Confirmation> {

    OnPartidaQueryDeletedCallback callback;

    Context context;

    public DeletePartidaTask(Context context, OnPartidaQueryDeletedCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected Confirmation doInBackground(String... strings) {

        if (!hayConexion) return null;

        // Expects at least three strings; fewer throws ArrayIndexOutOfBoundsException before any
        // service call.
        return Jalvavel.getJalvavelService().DeletePartida(strings[0], strings[1], strings[2]);
    }

    @Override
    protected void onPostExecute(Confirmation confirmation) {
        // Skipped entirely when hayConexion is false: neither the base step nor
        // onPartidaQueryDeleted runs, so no Confirmation is delivered.
        if (!hayConexion) return;
        super.onPostExecute(confirmation);
        callback.onPartidaQueryDeleted(confirmation);
    }
}
