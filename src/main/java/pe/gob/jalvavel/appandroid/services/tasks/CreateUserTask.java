/*
 * Sends one string to the service's createUser and forwards the Confirmation to the
 * OnUserCreatedCallback supplied at construction.
 */
package pe.gob.jalvavel.appandroid.services.tasks;

import android.content.Context;

import pe.gob.jalvavel.appandroid.listeners.OnUserCreatedCallback;
import pe.gob.jalvavel.appandroid.model.Confirmation;
import pe.gob.jalvavel.appandroid.utils.Jalvavel;

public class CreateUserTask extends JalvavelAsyncTask<String, Void, Confirmation> {

    OnUserCreatedCallback callback;

    Context context;

    public CreateUserTask(Context context, OnUserCreatedCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected Confirmation doInBackground(String... strings) {

        if (!hayConexion) return null;

        // Only strings[0] is used; an empty call throws ArrayIndexOutOfBoundsException.
        return Jalvavel.getJalvavelService().createUser(strings[0]);
    }

    @Override
    protected void onPostExecute(Confirmation confirmation) {
        // When hayConexion is false the method stops here, so onUserCreated is not called at all.
        if (!hayConexion) return;
        super.onPostExecute(confirmation);
        callback.onUserCreated(confirmation);
    }
}
