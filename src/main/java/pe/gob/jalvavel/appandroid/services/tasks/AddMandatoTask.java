/*
 * Sends six strings to the service's addMandato and delivers the resulting Confirmation to the
 * OnMandatoAddedCallback given at construction.
 */
package pe.gob.jalvavel.appandroid.services.tasks;

import android.content.Context;

import pe.gob.jalvavel.appandroid.listeners.OnMandatoAddedCallback;
import pe.gob.jalvavel.appandroid.model.Confirmation;
import pe.gob.jalvavel.appandroid.utils.Jalvavel;

public class AddMandatoTask extends JalvavelAsyncTask<String, Void, Confirmation> {

    OnMandatoAddedCallback callback;

    Context context;

    public AddMandatoTask(Context context, OnMandatoAddedCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected Confirmation doInBackground(String... strings) {

        if (!hayConexion) return null;

        // Reads strings[0] through strings[5] by position. Fewer than six arguments throws
        // ArrayIndexOutOfBoundsException, and extra ones are ignored.
        return Jalvavel.getJalvavelService().addMandato(strings[0], strings[1], strings[2], strings[3], strings[4], strings[5]);
    }

    @Override
    protected void onPostExecute(Confirmation confirmation) {
        // If hayConexion is false, the method ends here and skips both the base step and
        // OnMandatoAdded.
        if (!hayConexion) return;
        super.onPostExecute(confirmation);
        callback.OnMandatoAdded(confirmation);
    }
}
