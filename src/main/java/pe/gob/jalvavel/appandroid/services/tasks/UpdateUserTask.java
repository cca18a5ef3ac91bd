/*
 * Sends an edited User through Jalvavel's service in the background. It reuses JalvavelAsyncTask's
 * connection check and progress dialog, then gives the Confirmation to the callback on the main
 * thread.
 */
package pe.gob.jalvavel.appandroid.services.tasks;

import android.content.Context;

import com.domain.model.User;

import pe.gob.jalvavel.appandroid.listeners.OnUserUpdatedCallback;
import pe.gob.jalvavel.appandroid.model.Confirmation;
import pe.gob.jalvavel.appandroid.utils.Jalvavel;

/**
 * Saves the edited Alerta Registral user and passes the server's confirmation to the callback.
 */
public class UpdateUserTask extends JalvavelAsyncTask<User, Void, Confirmation> {

    /**
     * Called once in onPostExecute, and only when there was a connection.
     */
    OnUserUpdatedCallback callback;

    public UpdateUserTask(Context context, OnUserUpdatedCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected Confirmation doInBackground(User... users) {
        // hayConexion was set in onPreExecute; offline no call is made and the result is null.
        if (!hayConexion) return null;

        // Only the first User is sent; executing with none throws ArrayIndexOutOfBoundsException.
        return Jalvavel.getJalvavelService().updateUser(users[0]);
    }

    @Override
    protected void onPostExecute(Confirmation confirmation) {
        // Offline there is no dialog to dismiss and the callback is skipped.
        if (!hayConexion) return;
        super.onPostExecute(confirmation);
        callback.onUserUpdated(confirmation);
    }
}
