/*
 * Asks the Jalvavel service for a notification code on a background thread, ignoring any execute
 * arguments. There is no callback, so the code reaches only the superclass's onPostExecute.
 * Nothing happens when the inherited hayConexion flag is false.
 */
package pe.gob.jalvavel.appandroid.services.tasks;

import android.content.Context;

import pe.gob.jalvavel.appandroid.utils.Jalvavel;

public class GetValidationCodeTask extends JalvavelAsyncTask<String, Void, String> {

    Context context;

    public GetValidationCodeTask(Context context){
        super(context);
        this.context = context;
    }

    @Override
    protected String doInBackground(String... params) {
        if(!hayConexion)
            return null;

        return Jalvavel.getJalvavelService().getCodigoNotificacion();
    }

    @Override
    protected void onPostExecute(String items) {
        if(!hayConexion)
            return;

        super.onPostExecute(items);
    }
}
