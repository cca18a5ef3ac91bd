/*
 * Shows the results of a partida search and, when a row is tapped, asks the service to add that
 * partida to the signed-in user's list. The results and the search arrive as the fragment
 * arguments "Results" and "Search". A tap builds a Partida from the user's IdRgst, the chosen row,
 * and the search's area and placa, then runs AddPartidaTask with this fragment as the callback. On
 * a confirmed add, onPartidaAdded asks the optional refresh callback to reload and pops this
 * fragment off the back stack.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.alertaregistral.partida;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.UserPreferences;
import pe.gob.jalvavel.appandroid.app.ui.adapter.PartidaListAdapter;
import pe.gob.jalvavel.appandroid.app.ui.fragment.JalvavelFragment;
import pe.gob.jalvavel.appandroid.helpers.StringHelper;
import pe.gob.jalvavel.appandroid.listeners.OnPartidaAddedCallback;
import pe.gob.jalvavel.appandroid.listeners.OnRefreshPartidasCallback;
import pe.gob.jalvavel.appandroid.model.Confirmation;
import pe.gob.jalvavel.appandroid.model.Partida;
import pe.gob.jalvavel.appandroid.model.SearchPartida;
import pe.gob.jalvavel.appandroid.model.SearchPartidaResult;
import pe.gob.jalvavel.appandroid.services.tasks.AddPartidaTask;

public class ARPartidaResultadosFragment extends JalvavelFragment implements OnPartidaAddedCallback {
    ListView lstPartidas;
    /**
     * Optional; it is set through setOnRefreshPartidasCallback and skipped when null.
     */
    OnRefreshPartidasCallback callback;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_ar_partida_resultados, container, false);

        lstPartidas = (ListView) view.findViewById(R.id.lstPartidas);

        // Both arguments must be present: the casts need "Results" to be an ArrayList of
        // SearchPartidaResult and "Search" to be a SearchPartida, and both are final so the click
        // listener can read them.
        final ArrayList<SearchPartidaResult> resultados = (ArrayList<SearchPartidaResult>)getArguments().get("Results");
        final SearchPartida search = (SearchPartida) getArguments().get("Search");

        PartidaListAdapter adapter = new PartidaListAdapter(getActivity(), resultados, search);

        lstPartidas.setAdapter(adapter);

        lstPartidas.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SearchPartidaResult selectedPartida = (SearchPartidaResult)parent.getItemAtPosition(position);

                Partida partida = new Partida();

                // Every field passes through StringHelper.toUpper; registry, office, number and
                // book come from the tapped row, while area and placa come from the original
                // search.
                partida.IdRgst = StringHelper.toUpper(UserPreferences.loadUserFromPreferences().IdRgst);
                partida.CoRegi = StringHelper.toUpper(selectedPartida.RegPubId);
                partida.CoSede = StringHelper.toUpper(selectedPartida.OficRegId);
                partida.CoArea = StringHelper.toUpper(search.area);
                partida.NuPart = StringHelper.toUpper(selectedPartida.NumPartida);
                partida.NumPlaca = StringHelper.toUpper(search.placa);
                partida.CoLibr = StringHelper.toUpper(selectedPartida.CodLibro);


                new AddPartidaTask(getActivity(), ARPartidaResultadosFragment.this).execute(partida);
            }
        });

        return view;
    }

    @Override
    public void onPartidaAdded(Confirmation confirmation) {
        // Putting the constant first makes a null WasSuccessful count as failure.
        if(confirmation != null && "1".equals(confirmation.WasSuccessful)){
            if(callback != null)
                callback.refreshPartidas();

            popBackStack();
        }else{
            // On failure the fragment stays open, so the user can tap the same row or another one
            // again.
            Toast.makeText(getActivity(), "Hubo un error al agregar la partida. Intente nuevamente.", Toast.LENGTH_LONG).show();
        }
    }

    public void setOnRefreshPartidasCallback(OnRefreshPartidasCallback callback){
        this.callback = callback;
    }
}
