/*
 * Sends one string to the service's CancelUser. With no callback field, the Confirmation only
 * reaches the base class's onPostExecute.
 */
package pe.gob.jalvavel.appandroid.services.tasks;

import android.content.Context;

import pe.gob.jalvavel.appandroid.model.Confirmation;
import pe.gob.jalvavel.appandroid.utils.Jalvavel;

public class CancelUserTask extends JalvavelAsyncTask<String, Void, Confirmation> {

    Context context;

    public CancelUserTask(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected Confirmation doInBackground(String... strings) {

        if (!hayConexion) return null;

        // Needs at least one string; an empty call throws ArrayIndexOutOfBoundsException.
        return Jalvavel.getJalvavelService().CancelUser(strings[0]);
    }

    @Override
    protected void onPostExecute(Confirmation confirmation) {
        // The early return also skips the base step when hayConexion is false.
        if (!hayConexion) return;
        super.onPostExecute(confirmation);
    }
}
