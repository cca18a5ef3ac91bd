/*
 * Asks the Jalvavel service to mail a validation code to one address on a background thread. The
 * returned Confirmation goes to an OnValidationCodeSentCallback on the UI thread. When the
 * inherited hayConexion flag is false, nothing is sent and the callback is never invoked.
 */
package pe.gob.jalvavel.appandroid.services.tasks;

import android.content.Context;

import pe.gob.jalvavel.appandroid.listeners.OnValidationCodeSentCallback;
import pe.gob.jalvavel.appandroid.model.Confirmation;
import pe.gob.jalvavel.appandroid.utils.Jalvavel;

public class SendValidationCodeByMailTask extends JalvavelAsyncTask<String, Void, Confirmation> {

    Context context;
    OnValidationCodeSentCallback callback;

    public SendValidationCodeByMailTask(Context context, OnValidationCodeSentCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected Confirmation doInBackground(String... params) {
        if (!hayConexion)
            return null;
        // Only the first execute argument, the email address, is used.
        String correoElectronico = params[0];
        return Jalvavel.getJalvavelService().sendValidationCodeByMail(correoElectronico);
    }

    @Override
    protected void onPostExecute(Confirmation items) {
        if (!hayConexion)
            return;
        super.onPostExecute(items);
        callback.onValidationCodeSent(items);
    }
}
