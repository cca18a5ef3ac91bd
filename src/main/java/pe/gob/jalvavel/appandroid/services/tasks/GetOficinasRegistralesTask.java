/*
 * Loads the OficinaRegistral list from the service's getOficinaRegistral and forwards it to the
 * OnOficinasRegistralesLoadedCallback supplied at construction.
 */
package pe.gob.jalvavel.appandroid.services.tasks;

import android.content.Context;

import java.util.List;

import pe.gob.jalvavel.appandroid.listeners.OnOficinasRegistralesLoadedCallback;
import pe.gob.jalvavel.appandroid.model.OficinaRegistral;
import pe.gob.jalvavel.appandroid.utils.Jalvavel;

public class GetOficinasRegistralesTask extends JalvavelAsyncTask<String, Void, List<OficinaRegistral>> {

    OnOficinasRegistralesLoadedCallback callback;

    Context context;

    public GetOficinasRegistralesTask(Context context, OnOficinasRegistralesLoadedCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected List<OficinaRegistral> doInBackground(String... strings) {

        if (!hayConexion) return null;

        // Needs no input, so the strings argument is ignored and may be empty.
        return Jalvavel.getJalvavelService().getOficinaRegistral();
    }

    @Override
    protected void onPostExecute(List<OficinaRegistral> oficinaRegistralList) {
        // Both the base step and onOficinasRegistralesLoaded are skipped when hayConexion is
        // false, so the callback only sees results from runs where it was true.
        if (!hayConexion) return;
        super.onPostExecute(oficinaRegistralList);
        callback.onOficinasRegistralesLoaded(oficinaRegistralList);
    }
}
