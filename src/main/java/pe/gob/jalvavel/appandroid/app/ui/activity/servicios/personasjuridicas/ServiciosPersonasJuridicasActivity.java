/*
 * Collects a company name, an optional acronym and a registry office, then opens the result list
 * screen with them as intent extras. onCreate looks up the views, starts an asynchronous load of
 * the offices, and wires up the checkbox and the search button. The offices arrive in
 * onOficinasRegistralesLoaded, which fills the spinner or closes the screen if none came back.
 * Ticking the checkbox disables the spinner and sends an empty office name instead of the
 * selection.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.servicios.personasjuridicas;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.ui.adapter.OficinaRegistralListAdapter;
import pe.gob.jalvavel.appandroid.app.ui.core.JalvavelActivity;
import pe.gob.jalvavel.appandroid.helpers.KeyboardHelper;
import pe.gob.jalvavel.appandroid.listeners.OnOficinasRegistralesLoadedCallback;
import pe.gob.jalvavel.appandroid.model.OficinaRegistral;
import pe.gob.jalvavel.appandroid.services.tasks.GetOficinasRegistralesTask;

public class ServiciosPersonasJuridicasActivity extends
        JalvavelActivity implements OnOficinasRegistralesLoadedCallback {

    Spinner spnOficinas;
    EditText edtRazon, edtSiglas;
    android.widget.Button btnBuscar;
    CheckBox chkTodas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_serv_juridicas);
        spnOficinas = (Spinner) findViewById(R.id.spnOficinas);
        edtRazon = (EditText) findViewById(R.id.edtRazon);
        edtSiglas = (EditText) findViewById(R.id.edtSiglas);
        btnBuscar = (android.widget.Button) findViewById(R.id.btnBuscar);
        chkTodas = (CheckBox) findViewById(R.id.chkTodas);

        // Passes this activity as the callback. Until the result arrives the spinner has no
        // adapter, so getSelectedItem returns null and a search is rejected unless the checkbox is
        // ticked.
        new GetOficinasRegistralesTask(this, this).execute();

        chkTodas.setOnCheckedChangeListener((buttonView, isChecked) ->
                spnOficinas.setEnabled(!isChecked)
        );

        btnBuscar.setOnClickListener((v) -> {
            KeyboardHelper.hideSoftKeyboard(v);

            // Read before validation and may be null; it is used only when the checkbox is clear.
            OficinaRegistral oficinaRegistral = (OficinaRegistral) spnOficinas.getSelectedItem();
            // Only the name is required; the acronym is not checked and may be sent empty.
            if (edtRazon == null || edtRazon.length() == 0) {
                Toast.makeText(this, "Ingrese la Razón o Denominación", Toast.LENGTH_LONG).show();
                return;
            }
            // This guard keeps the next line from dereferencing a null office when the checkbox is
            // clear.
            if ((chkTodas.isChecked() == false) && oficinaRegistral == null) {
                Toast.makeText(this, "Seleccione una Oficina Registral", Toast.LENGTH_LONG).show();
                return;
            }
            // Example: with the checkbox ticked the office extra is "", otherwise it is the
            // selected office's Nombre.
            String nombreOficinaRegistral = chkTodas.isChecked() ? "" : oficinaRegistral.Nombre;
            Intent personasJuridicasIntent = new Intent(this, ServiciosPersonasJuridicasListaActivity.class);
            personasJuridicasIntent.putExtra(ServiciosPersonasJuridicasListaActivity.NOMBRE_EMPRESA, edtRazon.getText().toString());
            personasJuridicasIntent.putExtra(ServiciosPersonasJuridicasListaActivity.SIGLAS, edtSiglas.getText().toString());
            personasJuridicasIntent.putExtra(ServiciosPersonasJuridicasListaActivity.NOMBRE_OFICINA_REGISTRAL, nombreOficinaRegistral);
            startActivity(personasJuridicasIntent);
        });
    }

    @Override
    public void onOficinasRegistralesLoaded(List<OficinaRegistral> oficinasRegistrales) {
        // A null or empty list shows an error and finishes the activity, so the user must reopen
        // the screen to retry.
        if (oficinasRegistrales == null || oficinasRegistrales.size() == 0) {
            Toast.makeText(this, "Hubo un error cargando las oficinas. Intente nuevamente.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        OficinaRegistralListAdapter oficinaRegistralListAdapter = new OficinaRegistralListAdapter(this, oficinasRegistrales);
        spnOficinas.setAdapter(oficinaRegistralListAdapter);
    }

    @Override
    public String getActivityTitle() {
        return "Personas Jurídicas";
    }
}
