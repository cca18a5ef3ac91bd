/*
 * Shows the logged-in user's mandatos and opens the add form, capping the list at five entries.
 * Each onResume, successful delete and refresh request starts SelectAllMandatosFromUserTask. Its
 * result arrives in onMandatosLoaded, which replaces both the mandatos field and the list adapter.
 * The adapter and the add form both receive this fragment, and both the delete path and the add
 * path end in a fresh load.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.alertaregistral.mandato;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.UserPreferences;
import pe.gob.jalvavel.appandroid.app.ui.adapter.MandatoListAdapter;
import pe.gob.jalvavel.appandroid.app.ui.fragment.JalvavelFragment;
import pe.gob.jalvavel.appandroid.listeners.OnMandatoDeletedCallback;
import pe.gob.jalvavel.appandroid.listeners.OnMandatosLoadedCallback;
import pe.gob.jalvavel.appandroid.listeners.OnRefreshMandatosCallback;
import pe.gob.jalvavel.appandroid.model.Confirmation;
import pe.gob.jalvavel.appandroid.model.Mandato;
import pe.gob.jalvavel.appandroid.services.tasks.SelectAllMandatosFromUserTask;

public class ARMandatoListaFragment extends JalvavelFragment implements OnMandatosLoadedCallback, OnMandatoDeletedCallback, OnRefreshMandatosCallback {

    ListView lstMandatos;

    /**
     * The last loaded list; it is null until the first load returns or when a load returns null,
     * and the add button reads it to decide whether adding is allowed.
     */
    List<Mandato> mandatos;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frag_ar_mandato_lista, container, false);

        LinearLayout lytAgregarMandato = (LinearLayout) v.findViewById(R.id.lytAgregarMandato);

        lstMandatos = (ListView) v.findViewById(R.id.lstMandatos);

        lytAgregarMandato.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding needs a loaded list with fewer than five items. With 4 the form opens,
                // with 5 the limit toast shows, and with a null list (not loaded yet, or the load
                // returned null) the retry toast shows instead.
                if (mandatos != null && mandatos.size() < 5) {
                    ARMandatoAgregarFragment fragAgregar = new ARMandatoAgregarFragment();
                    // Registering this fragment lets the form call refreshMandatos after a
                    // successful add.
                    fragAgregar.setOnRefreshMandatosCallback(ARMandatoListaFragment.this);


                    replaceFragment(R.id.content_frame, fragAgregar, null, true);

                    // Cuando agregue redirecciono a la lista. Si cancela vuelve a la lista.
                }
                else if (mandatos == null) {
                    Toast.makeText(getActivity(), "Actualmente no se puede procesar su petici\u00f3n. Intente nuevamente.", Toast.LENGTH_LONG).show();
                }
                else {
                    Toast.makeText(getActivity(), "Solo se puede agregar hasta 5 mandatos.", Toast.LENGTH_LONG).show();
                }
            }
        });

        return v;
    }


    @Override
    public void onResume() {
        super.onResume();

        // Loading in onResume fetches the list each time the screen becomes visible, including on
        // return from the add form.
        String idUsuario = UserPreferences.loadUserFromPreferences().IdRgst;

        SelectAllMandatosFromUserTask task = new SelectAllMandatosFromUserTask(getActivity(), this);
        task.execute(idUsuario);
    }

    @Override
    public void onMandatosLoaded(List<Mandato> mandatos) {
        // The field is updated before the branch, so a null result leaves mandatos null and blocks
        // adding, while an empty list allows it because size 0 is below the limit.
        this.mandatos = mandatos;

        if (mandatos != null && mandatos.size() != 0) {
            MandatoListAdapter adapter = new MandatoListAdapter(getActivity(), mandatos, this);
            lstMandatos.setAdapter(adapter);
        }
        else {
            Toast.makeText(getActivity(), "No se encontraron mandatos", Toast.LENGTH_LONG).show();
            // An empty adapter is still set so that rows from an earlier load are cleared when the
            // new load finds none.
            MandatoListAdapter adapter = new MandatoListAdapter(getActivity(), new ArrayList<Mandato>(), this);
            lstMandatos.setAdapter(adapter);
        }
    }

    @Override
    public void onMandatoDeleted(Confirmation confirmation) {
        // Same success rule as adding: only WasSuccessful equal to "1" triggers a reload; anything
        // else keeps the current rows and shows an error.
        if (confirmation != null && "1".equals(confirmation.WasSuccessful)) {
            String idUsuario = UserPreferences.loadUserFromPreferences().IdRgst;

            // Cargar la lista de mandatos del usuario
            SelectAllMandatosFromUserTask task = new SelectAllMandatosFromUserTask(getActivity(), this);
            task.execute(idUsuario);
        }
        else {
            Toast.makeText(getActivity(), "Hubo un error borrando el mandato. Int\u00e9ntelo nuevamente", Toast.LENGTH_LONG).show();
        }

    }


    // Se llama al volver a la lista
    @Override
    public void refreshMandatos() {
        String idUsuario = UserPreferences.loadUserFromPreferences().IdRgst;

        SelectAllMandatosFromUserTask task = new SelectAllMandatosFromUserTask(getActivity(), this);
        task.execute(idUsuario);
    }
}
