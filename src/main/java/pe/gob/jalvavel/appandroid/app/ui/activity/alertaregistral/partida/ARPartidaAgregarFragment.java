/*
 * Search form where the user picks a registry office, a partida type and, for some types, a search
 * mode, then builds a SearchPartida and runs SearchPartidaTask. GetOficinasRegistralesTask,
 * started in onCreateView, fills the office spinner asynchronously, and an empty or null answer
 * closes the screen. The partida type listener decides which search modes appear, and the search
 * mode listener relabels and shows or hides the two data fields. The click handler relies on that
 * visibility when it validates. Non-empty results open ARPartidaResultadosFragment with the
 * results, the search and the refresh callback given to this screen.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.alertaregistral.partida;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.ui.adapter.OficinaRegistralListAdapter;
import pe.gob.jalvavel.appandroid.app.ui.fragment.JalvavelFragment;
import pe.gob.jalvavel.appandroid.listeners.OnOficinasRegistralesLoadedCallback;
import pe.gob.jalvavel.appandroid.listeners.OnPartidasSearchedCallback;
import pe.gob.jalvavel.appandroid.listeners.OnRefreshPartidasCallback;
import pe.gob.jalvavel.appandroid.model.OficinaRegistral;
import pe.gob.jalvavel.appandroid.model.SearchPartida;
import pe.gob.jalvavel.appandroid.model.SearchPartidaResult;
import pe.gob.jalvavel.appandroid.services.tasks.GetOficinasRegistralesTask;
import pe.gob.jalvavel.appandroid.services.tasks.SearchPartidaTask;
import pe.gob.jalvavel.appandroid.utils.Jalvavel;

public class ARPartidaAgregarFragment extends JalvavelFragment implements OnPartidasSearchedCallback, OnOficinasRegistralesLoadedCallback {

    Spinner spnOficinaRegistral;
    Spinner spnTipoPartida;
    TextView txtTipoBusqueda;
    Spinner spnTipoBusqueda;
    /**
     * Label and input pairs whose text and visibility are rewritten by the spinner listeners; the
     * second pair is shown only for a Tomo search.
     */
    TextView txtDato1;
    TextView txtDato2;
    EditText edtDato1;
    EditText edtDato2;


    /**
     * Not called here; it is handed on to the results screen when a search returns rows.
     */
    OnRefreshPartidasCallback callback;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frag_ar_partida_agregar, container, false);

        spnOficinaRegistral = (Spinner) v.findViewById(R.id.spnOficinaRegistral);
        spnTipoPartida      = (Spinner) v.findViewById(R.id.spnTipoPartida);
        txtTipoBusqueda     = (TextView) v.findViewById(R.id.txtTipoBusqueda);
        spnTipoBusqueda     = (Spinner) v.findViewById(R.id.spnTipoBusqueda);
        txtDato1            = (TextView) v.findViewById(R.id.txtDato1);
        txtDato2            = (TextView) v.findViewById(R.id.txtDato2);
        edtDato1            = (EditText) v.findViewById(R.id.edtDato1);
        edtDato2            = (EditText) v.findViewById(R.id.edtDato2);

        Button btnBuscar = (Button) v.findViewById(R.id.btnBuscar);
        btnBuscar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks stop at the first missing value; the office spinner has no adapter until
                // the office load returns, so an early click ends here.
                if (spnOficinaRegistral.getSelectedItem() == null) {
                    Toast.makeText(getActivity(), "Seleccione una oficina registral", Toast.LENGTH_LONG).show();
                    return;
                }

                OficinaRegistral oficina = (OficinaRegistral) spnOficinaRegistral.getSelectedItem();

                if (spnTipoPartida.getSelectedItem() == null) {
                    Toast.makeText(getActivity(), "Seleccione un tipo de partida", Toast.LENGTH_LONG).show();
                    return;
                }

                String tipoPartida = (String) spnTipoPartida.getSelectedItem();
                // Vehicle searches have no search mode because the mode spinner is hidden for that
                // type, so the mode check is skipped; for the other types tipoBusqueda is non-null
                // past this point.
                if (!tipoPartida.equals("Propiedad Vehicular") && spnTipoBusqueda.getSelectedItem() == null) {
                    Toast.makeText(getActivity(), "Seleccione un tipo de b\u00fasqueda", Toast.LENGTH_LONG).show();
                    return;
                }

                String tipoBusqueda = (String) spnTipoBusqueda.getSelectedItem();

                // These checks compare the raw text without trimming. The toast reuses the current
                // label, so a Tomo search with an empty first field shows "Ingrese el Tomo".
                if (edtDato1.getText().toString().equals("")) {
                    Toast.makeText(getActivity(), "Ingrese el " + txtDato1.getText(), Toast.LENGTH_LONG).show();
                    return;
                }

                // The second field is checked only when visible, which happens only for a Tomo
                // search; its text is read below for every mode but stored only for Tomo.
                if (edtDato2.getVisibility() == View.VISIBLE) {
                    if (edtDato2.getText().toString().equals("")) {
                        Toast.makeText(getActivity(), "Ingrese el " + txtDato2.getText(), Toast.LENGTH_LONG).show();
                        return;
                    }
                }

                Bundle args = new Bundle();

                // La busqueda se hace a traves de un servicio que requiere un objeto especifico "SearchPartida"
                // Por lo tanto tenemos que crear este objeto para mandar el valor que deseamos buscar
                String dato1 = edtDato1.getText().toString();
                String dato2 = edtDato2.getText().toString();

                SearchPartida searchPartida = new SearchPartida();
                // tipo starts empty and stays empty if the selected mode matches none of the
                // checks below.
                searchPartida.tipo = "";
                // The area is looked up by the partida type label, so every entry in
                // Jalvavel.Lists.tiposPartida needs a key in tipoPartidaToArea.
                searchPartida.area = Jalvavel.Mappings.tipoPartidaToArea.get(tipoPartida);
                // region and ofic come from the selected office, which relies on the office
                // adapter holding OficinaRegistral items for the earlier cast.
                searchPartida.region =  oficina.RegPubId;
                searchPartida.ofic = oficina.OficRegId;



                // Each search mode sets one field plus a one-letter tipo code: Partida gives P,
                // Ficha F, Tomo T with tomo and foja together, Partida SARP S, and the vehicle
                // branch V with placa.
                if (!tipoPartida.equals("Propiedad Vehicular")) {

                    // valido que opcion ha elegido
                    if (tipoBusqueda.equals("Partida"))
                    {
                        args.putString("partida", dato1);
                        searchPartida.partida = dato1;
                        searchPartida.tipo = "P";
                    }

                    if (tipoBusqueda.equals("Ficha")) {
                        args.putString("ficha", dato1);
                        searchPartida.ficha = dato1;
                        searchPartida.tipo = "F";                    }

                    if (tipoBusqueda.equals("Tomo")) {
                        args.putString("tomo", dato1);
                        args.putString("foja", dato2);
                        searchPartida.tomo = dato1;
                        searchPartida.foja = dato2;
                        searchPartida.tipo = "T";
                    }

                    if (tipoBusqueda.equals("Partida SARP")) {
                        args.putString("partiSarp", dato1);
                        searchPartida.partiSarp = dato1;
                        searchPartida.tipo = "S";
                    }
                }
                else {
                    args.putString("placa", dato1);
                    searchPartida.placa = dato1;
                    searchPartida.tipo = "V";
                }



                SearchPartidaTask task = new SearchPartidaTask(getActivity(), ARPartidaAgregarFragment.this);
                task.execute(searchPartida);
            }
        });

        ArrayAdapter<String> spnTipoPartidaAdapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, Jalvavel.Lists.tiposPartida);
        spnTipoPartidaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnTipoPartida.setAdapter(spnTipoPartidaAdapter);
        // Selecting a type, including the selection Android reports when the spinner is first laid
        // out, drives which search modes and fields the rest of the form shows.
        spnTipoPartida.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String strTipoPartida = (String) spnTipoPartida.getSelectedItem();

                // Only these two types use a search mode; every other type is treated as a plate
                // search, which hides the mode spinner and the second field.
                if (strTipoPartida.equals("Propiedad Inmueble") || strTipoPartida.equals("Persona jur\u00eddica")) {
                    txtTipoBusqueda.setVisibility(View.VISIBLE);
                    spnTipoBusqueda.setVisibility(View.VISIBLE);

                    // getTipoBusqueda is called only for the two types it knows, so it does not
                    // return null here.
                    String[] tipoBusqueda = getTipoBusqueda(strTipoPartida);
                    ArrayAdapter<String> spnTipoBusquedaAdapter = new ArrayAdapter<String>(getActivity(),
                            android.R.layout.simple_spinner_item, tipoBusqueda);
                    spnTipoBusquedaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    // Replacing the adapter resets the mode selection, which in turn relabels the
                    // data fields through the mode listener.
                    spnTipoBusqueda.setAdapter(spnTipoBusquedaAdapter);
                }
                else {
                    txtTipoBusqueda.setVisibility(View.GONE);
                    spnTipoBusqueda.setVisibility(View.GONE);

                    txtDato1.setText("Placa");
                    edtDato1.setHint("Placa");
                    txtDato2.setVisibility(View.GONE);
                    edtDato2.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spnTipoBusqueda.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String strTipoBusqueda = (String) spnTipoBusqueda.getSelectedItem();
                // One branch matches each label that getTipoBusqueda offers. Only Tomo shows the
                // second field, labelled Folio / Foja, which the click handler then requires.
                if (strTipoBusqueda.equals("Ficha")) {
                    txtDato1.setText("Ficha");
                    edtDato1.setHint("Ficha");
                    txtDato2.setVisibility(View.GONE);
                    edtDato2.setVisibility(View.GONE);
                }
                if (strTipoBusqueda.equals("Partida")) {
                    txtDato1.setText("Partida");
                    edtDato1.setHint("Partida");
                    txtDato2.setVisibility(View.GONE);
                    edtDato2.setVisibility(View.GONE);
                }
                if (strTipoBusqueda.equals("Tomo")) {
                    txtDato1.setText("Tomo");
                    edtDato1.setHint("Tomo");
                    txtDato2.setVisibility(View.VISIBLE);
                    edtDato2.setVisibility(View.VISIBLE);
                    txtDato2.setText("Folio / Foja");
                    edtDato2.setHint("Folio / Foja");
                }
                if (strTipoBusqueda.equals("Partida SARP")) {
                    txtDato1.setText("Partida SARP");
                    edtDato1.setHint("Partida SARP");
                    txtDato2.setVisibility(View.GONE);
                    edtDato2.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Cargar las: Oficinas Registrales
        GetOficinasRegistralesTask task = new GetOficinasRegistralesTask(getActivity(), this);
        task.execute();

        return v;

    }

    @Override
    public void onOficinasRegistralesLoaded(List<OficinaRegistral> oficinas) {
        // A null or empty office list leaves nothing to choose, so the screen shows an error and
        // pops itself.
        if (oficinas != null && oficinas.size() != 0) {
            OficinaRegistralListAdapter adapterOficinaRegistral = new OficinaRegistralListAdapter(getActivity(), oficinas);
            spnOficinaRegistral.setAdapter(adapterOficinaRegistral);

        }
        else {
            Toast.makeText(getActivity(), "Hubo un error cargando las oficinas. Intente nuevamente.", Toast.LENGTH_LONG).show();
            popBackStack();
        }
    }

    /**
     * Returns the modes for a partida type: four for Propiedad Inmueble, the same without Partida
     * SARP for Persona jurídica, and null for anything else.
     */
    String[] getTipoBusqueda(String tipoPartida) {
        if (tipoPartida.equals("Propiedad Inmueble")) {
            return new String[]{"Partida", "Ficha", "Tomo", "Partida SARP"};
        }
        else if (tipoPartida.equals("Persona jur\u00eddica")) {
            return new String[]{"Partida", "Ficha", "Tomo"};
        }
        return null;
    }


    public void setOnRefreshPartidasCallback(OnRefreshPartidasCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPartidasSearched(ArrayList<SearchPartidaResult> result, SearchPartida searchPartida) {
        // A null or empty result keeps the form open with a toast so the user can change the data
        // and search again.
        if (result == null || result.size() == 0) {
            Toast.makeText(getActivity(), "No se encontrarion resultados", Toast.LENGTH_LONG).show();
        }
        else {
            ARPartidaResultadosFragment fragResultados = new ARPartidaResultadosFragment();
            // The callback set on this screen is passed through so the results screen can notify
            // the same listener.
            fragResultados.setOnRefreshPartidasCallback(callback);

            Bundle args = new Bundle();
            // The result list and the SearchPartida are handed over as Serializable values under
            // the keys Results and Search.
            args.putSerializable("Results", result);
            args.putSerializable("Search", searchPartida);

            replaceFragment(R.id.content_frame, fragResultados, args, false);
        }
    }
}
