/*
 * Calls the service's getLastVersionApp with one string and passes the returned version string to
 * the OnAppVersionCallback given at construction.
 */
package pe.gob.jalvavel.appandroid.services.tasks;

import android.content.Context;

import pe.gob.jalvavel.appandroid.listeners.OnAppVersionCallback;
import pe.gob.jalvavel.appandroid.utils.Jalvavel;

public class GetLastVersionAppTask extends JalvavelAsyncTask<String, Void, String> {

    OnAppVersionCallback callback;

    Context context;

    public GetLastVersionAppTask(Context context, OnAppVersionCallback callback) {
        // Uses the two-argument base constructor, passing a fixed text to the base class along
        // with the context.
        super(context, "Verificando disponibilidad de servicios...");
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected String doInBackground(String... strings) {

        if (!hayConexion) return null;

        // Only strings[0] is read; an empty call throws ArrayIndexOutOfBoundsException.
        return Jalvavel.getJalvavelService().getLastVersionApp(strings[0]);
    }

    @Override
    protected void onPostExecute(String appVersion) {
        // When hayConexion is false OnAppVersion is never called, so anything waiting on the
        // version gets no answer.
        if (!hayConexion) return;
        super.onPostExecute(appVersion);
        callback.OnAppVersion(appVersion);
    }
}
