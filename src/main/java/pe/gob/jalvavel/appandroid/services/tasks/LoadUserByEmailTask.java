/*
 * Finds users by email through the Jalvavel service on a background thread and reports the list to
 * an OnLoadUserByEmailCallback on the UI thread. The inherited hayConexion flag gates the request
 * and the callback alike.
 */
package pe.gob.jalvavel.appandroid.services.tasks;

import android.content.Context;

import com.domain.model.User;

import java.util.List;

import pe.gob.jalvavel.appandroid.listeners.OnLoadUserByEmailCallback;
import pe.gob.jalvavel.appandroid.utils.Jalvavel;

public class LoadUserByEmailTask extends JalvavelAsyncTask<String, Void, List<User>> {

    Context context;
    OnLoadUserByEmailCallback callback;

    public LoadUserByEmailTask(Context context, OnLoadUserByEmailCallback callback){
        super(context);
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected List<User> doInBackground(String... params) {
        if(!hayConexion)
            return null;

        // Only the first execute argument is used.
        String deEmail = params[0];
        return Jalvavel.getJalvavelService().loadUserByEmail(deEmail);
    }

    @Override
    protected void onPostExecute(List<User> items) {
        if(!hayConexion)
            return;

        super.onPostExecute(items);
        // Called after the superclass handler; the list arrives exactly as the service returned
        // it.
        callback.onLoadUserByEmail(items);
    }
}
