/*
 * Lists the saved partida queries of the signed-in user and opens the form for adding a new one.
 * onResume, refreshPartidas and a successful deletion each start
 * SelectAllPartidasFromUserQueryTask with the IdRgst loaded from UserPreferences, and each passes
 * this fragment as the callback. onPartidaQueryLoaded then binds the returned list to lstPartidas
 * through a fresh PartidaQueryListAdapter, which also receives this fragment.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.alertaregistral.partida;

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
import pe.gob.jalvavel.appandroid.app.ui.adapter.PartidaQueryListAdapter;
import pe.gob.jalvavel.appandroid.app.ui.fragment.JalvavelFragment;
import pe.gob.jalvavel.appandroid.listeners.OnPartidaQueryDeletedCallback;
import pe.gob.jalvavel.appandroid.listeners.OnPartidaQueryLoadedCallback;
import pe.gob.jalvavel.appandroid.listeners.OnRefreshPartidasCallback;
import pe.gob.jalvavel.appandroid.model.Confirmation;
import pe.gob.jalvavel.appandroid.model.PartidaQuery;
import pe.gob.jalvavel.appandroid.services.tasks.SelectAllPartidasFromUserQueryTask;

public class ARPartidaBusquedas extends JalvavelFragment implements OnPartidaQueryLoadedCallback, OnPartidaQueryDeletedCallback, OnRefreshPartidasCallback {

    /**
     * Assigned in onCreateView and written by onPartidaQueryLoaded; the first load starts in
     * onResume, which runs after the view has been created.
     */
    ListView lstPartidas;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_ar_partida_busquedas, container, false);

        LinearLayout lytAgregarPartida = (LinearLayout) view.findViewById(R.id.lytAgregarPartida);
        lstPartidas = (ListView) view.findViewById(R.id.lstPartidas);

        lytAgregarPartida.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARPartidaAgregarFragment fragment = new ARPartidaAgregarFragment();
                // Registers this fragment so the add screen can ask it to reload the list once a
                // partida is added.
                fragment.setOnRefreshPartidasCallback(ARPartidaBusquedas.this);
                // The add screen is pushed onto the back stack, so going back returns here and
                // onResume reloads the list.
                replaceFragment(R.id.content_frame, fragment, null, true);
            }
        });

        return view;
    }

    public void onResume(){
        super.onResume();

        new SelectAllPartidasFromUserQueryTask(getActivity(), this).execute(UserPreferences.loadUserFromPreferences().IdRgst);
    }

    @Override
    public void onPartidaQueryDeleted(Confirmation confirmation) {
        // Success is the string "1" in WasSuccessful; putting the constant first makes a null
        // WasSuccessful count as failure.
        if(confirmation != null && "1".equals(confirmation.WasSuccessful)){
            new SelectAllPartidasFromUserQueryTask(getActivity(), this).execute(UserPreferences.loadUserFromPreferences().IdRgst);
        }else{
            Toast.makeText(getActivity(), "Hubo un error borrando la partida. Inténtelo nuevamente", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onPartidaQueryLoaded(List<PartidaQuery> queries) {
        if(queries == null || queries.size() == 0){
            Toast.makeText(getActivity(), "No se encontraron partidas.", Toast.LENGTH_LONG).show();
            // An empty list is still bound, so rows from an earlier load are cleared instead of
            // left on screen.
            queries = new ArrayList<>();
        }

        PartidaQueryListAdapter adapter = new PartidaQueryListAdapter(getActivity(), queries, this);
        lstPartidas.setAdapter(adapter);
    }

    @Override
    public void refreshPartidas() {
        new SelectAllPartidasFromUserQueryTask(getActivity(), this).execute(UserPreferences.loadUserFromPreferences().IdRgst);
    }
}
