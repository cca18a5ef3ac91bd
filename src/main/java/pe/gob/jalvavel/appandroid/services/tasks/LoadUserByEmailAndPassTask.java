/*
 * Looks up users by email and clave via the Jalvavel service in the background and delivers the
 * resulting list to an OnUsuarioAndPassLoadedCallback on the UI thread. No lookup and no callback
 * occur when the inherited hayConexion flag is false.
 */
package pe.gob.jalvavel.appandroid.services.tasks;

import android.content.Context;

import com.domain.model.User;

import java.util.List;

import pe.gob.jalvavel.appandroid.listeners.OnUsuarioAndPassLoadedCallback;
import pe.gob.jalvavel.appandroid.utils.Jalvavel;

public class LoadUserByEmailAndPassTask extends JalvavelAsyncTask<String, Void, List<User>> {

    Context context;
    OnUsuarioAndPassLoadedCallback callback;

    public LoadUserByEmailAndPassTask(Context context, OnUsuarioAndPassLoadedCallback callback){
        super(context);
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected List<User> doInBackground(String... params) {
        if(!hayConexion)
            return null;

        String deEmail = params[0];
        String deClave = params[1];
        return Jalvavel.getJalvavelService().loadUserByEmailAndPass(deEmail, deClave);
    }

    @Override
    protected void onPostExecute(List<User> items) {
        if(!hayConexion)
            return;

        super.onPostExecute(items);
        // The list is forwarded as returned, null included, after the superclass handler has run.
        callback.OnUsuarioAndPassLoaded(items);
    }
}
