/*
 * Resolves the user in session from an email and clave through the Jalvavel service on a
 * background thread. The resulting string then goes to an OnUserInSessionCallback on the UI
 * thread. If the inherited hayConexion flag is false, the service is not contacted and the
 * callback is not invoked.
 */
package pe.gob.jalvavel.appandroid.services.tasks;

import android.content.Context;

import pe.gob.jalvavel.appandroid.listeners.OnUserInSessionCallback;
import pe.gob.jalvavel.appandroid.utils.Jalvavel;

public class GetUserInSessionTask extends JalvavelAsyncTask<String, Void, String> {

    Context context;
    OnUserInSessionCallback callback;

    public GetUserInSessionTask(Context context, OnUserInSessionCallback callback){
        super(context);
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected String doInBackground(String... params) {
        if(!hayConexion)
            return null;

        // Expected order is execute(email, clave), and the pair goes to the service unchanged.
        String deCorreoElectronico = params[0];
        String deClave = params[1];
        return Jalvavel.getJalvavelService().getUserInSession(deCorreoElectronico, deClave);
    }

    @Override
    protected void onPostExecute(String item) {
        if(!hayConexion)
            return;

        super.onPostExecute(item);
        callback.onUserInSessionLoaded(item);
    }
}
