/*
 * Sends two strings to the service's activateUserById and passes the returned User list to the
 * OnUserActivatedCallback supplied at construction.
 */
package pe.gob.jalvavel.appandroid.services.tasks;

import android.content.Context;

import com.domain.model.User;

import java.util.List;

import pe.gob.jalvavel.appandroid.listeners.OnUserActivatedCallback;
import pe.gob.jalvavel.appandroid.utils.Jalvavel;

public class ActivateUserByIdTask extends JalvavelAsyncTask<String, Void, List<User>> {

    OnUserActivatedCallback callback;

    Context context;

    public ActivateUserByIdTask(Context context, OnUserActivatedCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected List<User> doInBackground(String... strings) {

        if (!hayConexion) return null;

        // Callers must pass at least two strings, in the order the service expects; fewer raises
        // ArrayIndexOutOfBoundsException.
        return Jalvavel.getJalvavelService().activateUserById(strings[0], strings[1]);
    }

    @Override
    protected void onPostExecute(List<User> userList) {
        // When hayConexion is false, neither the base step nor the callback runs, so the caller is
        // not notified.
        if (!hayConexion) return;
        super.onPostExecute(userList);
        callback.onUserActivated(userList);
    }
}
