/*
 * Loads the AvisoImportante list from the service's getAvisosImportantes and hands it to the
 * OnAvisosImportantesLoadedCallback supplied at construction.
 */
package pe.gob.jalvavel.appandroid.services.tasks;

import android.content.Context;

import com.domain.model.AvisoImportante;

import java.util.List;

import pe.gob.jalvavel.appandroid.listeners.OnAvisosImportantesLoadedCallback;
import pe.gob.jalvavel.appandroid.utils.Jalvavel;

public class GetAvisosImportantesTask extends JalvavelAsyncTask<String, Void, List<AvisoImportante>> {


    OnAvisosImportantesLoadedCallback callback;

    Context context;

    public GetAvisosImportantesTask(Context context, OnAvisosImportantesLoadedCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected List<AvisoImportante> doInBackground(String... strings) {

        if (!hayConexion) return null;

        // The string arguments are ignored, so an empty argument list works.
        return Jalvavel.getJalvavelService().getAvisosImportantes();
    }

    @Override
    protected void onPostExecute(List<AvisoImportante> avisoImportanteList) {
        // When hayConexion is false the method returns before the callback, so no list, not even
        // null, is delivered.
        if (!hayConexion) return;
        super.onPostExecute(avisoImportanteList);
        callback.onAvisosImportantesLoaded(avisoImportanteList);
    }
}
