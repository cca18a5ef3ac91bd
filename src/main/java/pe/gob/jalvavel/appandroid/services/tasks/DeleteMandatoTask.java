/*
 * Passes three strings to the service's DeleteMandato and hands the Confirmation to the
 * OnMandatoDeletedCallback given at construction.
 */
package pe.gob.jalvavel.appandroid.services.tasks;

import android.content.Context;

import pe.gob.jalvavel.appandroid.listeners.OnMandatoDeletedCallback;
import pe.gob.jalvavel.appandroid.model.Confirmation;
import pe.gob.jalvavel.appandroid.utils.Jalvavel;

public class DeleteMandatoTask extends JalvavelAsyncTask<String, Void, Confirmation> {

    OnMandatoDeletedCallback callback;

    Context context;

    public DeleteMandatoTask(Context context, OnMandatoDeletedCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected Confirmation doInBackground(String... strings) {

        if (!hayConexion) return null;

        // Reads three strings by position, so their order must match the service call; fewer than
        // three throws ArrayIndexOutOfBoundsException.
        return Jalvavel.getJalvavelService().DeleteMandato(strings[0], strings[1], strings[2]);
    }

    @Override
    protected void onPostExecute(Confirmation confirmation) {
        // No connection flag means no callback, so the caller is never told the delete was
        // skipped.
        if (!hayConexion) return;
        super.onPostExecute(confirmation);
        callback.onMandatoDeleted(confirmation);
    }
}
