/*
 * Shows the offices passed in the launching Intent, sorted nearest first. A search box filters
 * them by office name, and tapping a row opens the detail screen with that office. The oficinas
 * field always keeps the full sorted list. Each search builds a new adapter over a filtered copy,
 * so clearing the search brings back every office in the same order.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.nuestrasoficinas;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.ui.adapter.NuestraOficinaListAdapter;
import pe.gob.jalvavel.appandroid.app.ui.core.JalvavelActivity;
import pe.gob.jalvavel.appandroid.model.Oficina;

public class NuestrasOficinasListaActivity extends JalvavelActivity {

    EditText edtSearch;
    ListView lstOficinas;

    ArrayList<Oficina> oficinas;
    Location currentLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_nuestras_oficinas_lista);

        // If the "oficinas" extra is absent, onCreate stops here after setting the layout. No
        // adapter or listeners are attached, so the screen stays empty.
        oficinas = (ArrayList<Oficina>) getIntent().getSerializableExtra("oficinas");

        if(oficinas == null)
            return;

        // Sort offices by distance, nearest first
        for(int i = 0; i < oficinas.size() - 1; i++) {
            // Exchange sort: after outer pass i, slot i holds the smallest distance among i to the
            // end. For example, [5,2,3] becomes [2,5,3] when i=0, then [2,3,5] when i=1. Equal
            // distances are never swapped.
            for (int j = i + 1; j < oficinas.size(); j++) {
                if(oficinas.get(i).distance > oficinas.get(j).distance) {
                    Oficina oficina = oficinas.get(i);
                    oficinas.set(i, oficinas.get(j));
                    oficinas.set(j, oficina);
                }
            }
        }

        currentLocation = getIntent().getParcelableExtra("currentLocation");

        edtSearch = (EditText) findViewById(R.id.edtSearch);
        lstOficinas = (ListView) findViewById(R.id.lstOficinas);

        NuestraOficinaListAdapter nuestraOficinaListAdapter = new NuestraOficinaListAdapter(this, oficinas);

        lstOficinas.setAdapter(nuestraOficinaListAdapter);
        lstOficinas.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The item comes from the adapter currently set, so while a search is active it is
                // taken from the filtered list, not from oficinas.
                Oficina oficina = (Oficina) adapterView.getItemAtPosition(position);
                Intent intent = new Intent(NuestrasOficinasListaActivity.this, NuestrasOficinasDetalleActivity.class);
                intent.putExtra("oficina", oficina);
                startActivity(intent);
            }
        });
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (oficinas == null || oficinas.size() == 0) {
                    return;
                }

                String search = editable.toString();
                List<Oficina> filteredOficinas = new ArrayList<Oficina>();
                for(int i = 0; i < oficinas.size(); i++) {
                    // Both sides are upper-cased, so matching ignores case: "lima" matches "Sede
                    // LIMA Centro". An empty search is contained in every name, so every office is
                    // kept.
                    if (oficinas.get(i).office.toUpperCase().contains(search.toUpperCase())) {
                        filteredOficinas.add(oficinas.get(i));
                    }
                }
                NuestraOficinaListAdapter nuestraOficinaListAdapter = new NuestraOficinaListAdapter(NuestrasOficinasListaActivity.this, filteredOficinas);
                // A new adapter replaces the old one on every text change. Filtered rows keep the
                // nearest-first order because the loop walks the sorted list.
                lstOficinas.setAdapter(nuestraOficinaListAdapter);
            }
        });

    }

    @Override
    public String getActivityTitle() {
        return "Nuestras Oficinas";
    }

}
