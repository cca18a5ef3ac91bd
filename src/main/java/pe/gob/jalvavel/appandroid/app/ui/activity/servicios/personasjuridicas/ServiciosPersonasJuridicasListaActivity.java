/*
 * Lists the companies that match the search from the previous screen and filters them by typed
 * text. loadData reads the three extras, URL-encodes the name and acronym, and starts an
 * asynchronous task whose result comes back to OnPersonasJuridicasLoaded. That callback stops the
 * refresh spinner, keeps the full list and shows it. The search field then filters the kept list
 * locally without running the task again. Pull-to-refresh repeats the same request with the same
 * extras.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.servicios.personasjuridicas;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.ui.adapter.PersonaJuridicaListAdapter;
import pe.gob.jalvavel.appandroid.app.ui.core.JalvavelActivity;
import pe.gob.jalvavel.appandroid.listeners.OnPersonasJuridicasLoadedCallback;
import pe.gob.jalvavel.appandroid.model.PersonaJuridica;
import pe.gob.jalvavel.appandroid.services.tasks.GetPersonasJuridicasTask;

public class ServiciosPersonasJuridicasListaActivity extends
        JalvavelActivity implements OnPersonasJuridicasLoadedCallback {

    /**
     * Extra keys the search screen uses to pass the query; loadData reads them back.
     */
    public static final String NOMBRE_EMPRESA = "NOMBRE_EMPRESA";
    public static final String NOMBRE_OFICINA_REGISTRAL = "NOMBRE_OFICINA_REGISTRAL";
    public static final String SIGLAS = "SIGLAS";

    @BindView(R.id.sreRefreshLayout) SwipeRefreshLayout sreRefreshLayout;
    @BindView(R.id.edtSearch) EditText edtSearch;
    @BindView(R.id.lstPersonasJuridicas) ListView lstPersonasJuridicas;

    /**
     * Full unfiltered result of the last load. The text filter always starts from it, and an empty
     * search text matches every row, so clearing the text restores the whole list.
     */
    private List<PersonaJuridica> personasJuridicas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_serv_juridicas_lista);
        ButterKnife.bind(this);

        initUI();
        loadData();
    }

    private void initUI() {
        sreRefreshLayout.setOnRefreshListener(
                () -> loadData()
        );
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing before data arrives, or after an empty result, does nothing.
                if (personasJuridicas == null || personasJuridicas.size() == 0)
                    return;

                String searchString = s.toString();
                List<PersonaJuridica> filteredList = new ArrayList<>();
                for (int i = 0; i < personasJuridicas.size(); i++) {
                    // Case-insensitive substring match on Razon; for example, typing "andes" keeps
                    // "LOS ANDES SAC".
                    if (personasJuridicas.get(i).Razon.toUpperCase().contains(searchString.toUpperCase()))
                        filteredList.add(personasJuridicas.get(i));
                }
                // A new adapter replaces the list on every text change.
                PersonaJuridicaListAdapter adapter = new PersonaJuridicaListAdapter(ServiciosPersonasJuridicasListaActivity.this, filteredList);
                lstPersonasJuridicas.setAdapter(adapter);
            }
        });
    }

    private void loadData() {
        String nombreEmpresa = getIntent().getStringExtra(NOMBRE_EMPRESA);
        String nombreOficinaRegistral = getIntent().getStringExtra(NOMBRE_OFICINA_REGISTRAL);
        String siglas = getIntent().getStringExtra(SIGLAS);

        try {
            // the company name is only replaced once both values were encoded
            String nombreEmpresaCodificado = URLEncoder.encode(nombreEmpresa, "UTF-8").replace("+", "%20");
            // Example: "LOS ANDES" encodes to "LOS+ANDES" and becomes "LOS%20ANDES". A typed "+"
            // is encoded as "%2B" first, so the replace only touches spaces.
            siglas = URLEncoder.encode(siglas, "UTF-8").replace("+", "%20");
            nombreEmpresa = nombreEmpresaCodificado;
        } catch (Exception e) {
        }
        // If either encode throws, for example on a null extra, both nombreEmpresa and siglas are
        // sent as read. The office name is never encoded.
        new GetPersonasJuridicasTask(this, this).execute(nombreEmpresa, nombreOficinaRegistral, siglas);
    }

    @Override
    public void OnPersonasJuridicasLoaded(List<PersonaJuridica> personasJuridicas) {
        // Stops the spinner after both the first load and a pull-to-refresh.
        sreRefreshLayout.setRefreshing(false);

        // Stored before the empty check, so the filter always works on the latest result.
        this.personasJuridicas = personasJuridicas;
        // An empty result closes the screen, also after a refresh. The current search text is not
        // reapplied to a new list.
        if (personasJuridicas == null || personasJuridicas.size() == 0) {
            Toast.makeText(this, "No se encontraron Personas Jurídicas.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        PersonaJuridicaListAdapter adapter = new PersonaJuridicaListAdapter(this, personasJuridicas);
        lstPersonasJuridicas.setAdapter(adapter);
    }

    @Override
    public String getActivityTitle() {
        return "Personas Jurídicas";
    }
}
