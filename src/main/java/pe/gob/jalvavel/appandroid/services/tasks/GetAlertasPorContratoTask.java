/*
 * Fetches a list of AlertaPorContrato from the service using five strings. With no callback, the
 * list only reaches the base class's onPostExecute.
 */
package pe.gob.jalvavel.appandroid.services.tasks;

import android.content.Context;

import java.util.List;

import pe.gob.jalvavel.appandroid.model.AlertaPorContrato;
import pe.gob.jalvavel.appandroid.utils.Jalvavel;

public class GetAlertasPorContratoTask extends JalvavelAsyncTask<String, Void, List<AlertaPorContrato>> {

    Context context;

    public GetAlertasPorContratoTask(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected List<AlertaPorContrato> doInBackground(String... strings) {

        if (!hayConexion) return null;

        // All five positions are read, so fewer than five strings throw
        // ArrayIndexOutOfBoundsException.
        return Jalvavel.getJalvavelService().GetAlertasPorContrato(strings[0], strings[1], strings[2], strings[3], strings[4]);
    }

    @Override
    protected void onPostExecute(List<AlertaPorContrato> alertaPorContratoList) {
        if (!hayConexion) return;
        // The list goes no further than the base class here.
        super.onPostExecute(alertaPorContratoList);
    }
}
