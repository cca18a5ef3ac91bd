/*
 * Looks up personas juridicas through the Jalvavel service on a background thread and hands the
 * list to an OnPersonasJuridicasLoadedCallback on the UI thread. Both steps check the inherited
 * hayConexion flag. When it is false the request is skipped and the callback is never reached, so
 * the caller hears nothing.
 */
package pe.gob.jalvavel.appandroid.services.tasks;

import android.content.Context;

import java.util.List;

import pe.gob.jalvavel.appandroid.listeners.OnPersonasJuridicasLoadedCallback;
import pe.gob.jalvavel.appandroid.model.PersonaJuridica;
import pe.gob.jalvavel.appandroid.utils.Jalvavel;

public class GetPersonasJuridicasTask extends JalvavelAsyncTask<String, Void, List<PersonaJuridica>> {

    Context context;
    OnPersonasJuridicasLoadedCallback callback;

    public GetPersonasJuridicasTask(Context context, OnPersonasJuridicasLoadedCallback callback){
        super(context);
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected List<PersonaJuridica> doInBackground(String... params) {
        if(!hayConexion)
            return null;

        // Arguments are positional, as execute(desIntrmnd, coSede, coArea); passing fewer than
        // three strings throws ArrayIndexOutOfBoundsException here.
        String desIntrmnd = params[0];
        String coSede = params[1];
        String coArea = params[2];
        return Jalvavel.getJalvavelService().getPersonasJuridicas(desIntrmnd, coSede, coArea);
    }

    @Override
    protected void onPostExecute(List<PersonaJuridica> items) {
        if(!hayConexion)
            return;

        super.onPostExecute(items);
        callback.OnPersonasJuridicasLoaded(items);
    }
}
