/*
 * Submits a password for a user through the Jalvavel service's SetPassword call on a background
 * thread. The resulting Confirmation is reported to an OnPasswordSetCallback on the UI thread.
 * Both steps are skipped when the inherited hayConexion flag is false, so the caller gets no
 * callback in that case.
 */
package pe.gob.jalvavel.appandroid.services.tasks;

import android.content.Context;

import pe.gob.jalvavel.appandroid.listeners.OnPasswordSetCallback;
import pe.gob.jalvavel.appandroid.model.Confirmation;
import pe.gob.jalvavel.appandroid.utils.Jalvavel;

public class SetPasswordTask extends JalvavelAsyncTask<String, Void, Confirmation> {

    Context context;
    OnPasswordSetCallback callback;

    public SetPasswordTask(Context context, OnPasswordSetCallback callback){
        super(context);
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected Confirmation doInBackground(String... params) {
        if(!hayConexion)
            return null;

        // Expected order is execute(coUsuari, nuncionPass); fewer than two strings throws
        // ArrayIndexOutOfBoundsException.
        String coUsuari = params[0];
        String nuncionPass = params[1];
        return Jalvavel.getJalvavelService().SetPassword(coUsuari, nuncionPass);
    }

    @Override
    protected void onPostExecute(Confirmation items) {
        if(!hayConexion)
            return;

        super.onPostExecute(items);
        callback.onPasswordSet(items);
    }
}
