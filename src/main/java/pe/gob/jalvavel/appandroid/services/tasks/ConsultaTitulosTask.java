/*
 * Queries the service's consultaTitulo with four strings and passes the resulting Titulo straight
 * to the ServiciosTituloDetalleActivity held by the task.
 */
package pe.gob.jalvavel.appandroid.services.tasks;

import android.content.Context;

import pe.gob.jalvavel.appandroid.app.ui.activity.servicios.consultatitulos.ServiciosTituloDetalleActivity;
import pe.gob.jalvavel.appandroid.model.Titulo;
import pe.gob.jalvavel.appandroid.utils.Jalvavel;

public class ConsultaTitulosTask extends JalvavelAsyncTask<String, Void, Titulo> {

    Context context;
    ServiciosTituloDetalleActivity activity;

    public ConsultaTitulosTask (Context context, ServiciosTituloDetalleActivity activity) {
        super(context);
        this.context = context;
        this.activity = activity;
    }

    @Override
    protected Titulo doInBackground(String... strings) {

        // Si no tengo conexion a Internet, retornar null
        if (!hayConexion) return null;


        // Requires four strings in the service's parameter order; fewer throws
        // ArrayIndexOutOfBoundsException.
        return Jalvavel.getJalvavelService().consultaTitulo(strings[0], strings[1], strings[2], strings[3]);
    }

    @Override
    protected void onPostExecute(Titulo titulo) {
        // When hayConexion is false the activity is never called, so its earlier data stays as it
        // was.
        if (!hayConexion) return;
        super.onPostExecute(titulo);
        // Passed unchecked, so any null from the service reaches setDatosTitulo.
        activity.setDatosTitulo(titulo);
    }
}
