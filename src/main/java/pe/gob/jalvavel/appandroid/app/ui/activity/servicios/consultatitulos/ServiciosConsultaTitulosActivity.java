/*
 * A search form for a registry title. It loads the registry offices into a spinner, prefills the
 * current year and checks the inputs when Buscar is pressed. It then zero-pads the title number to
 * eight characters and opens ServiciosTituloDetalleActivity with the office ids, the year and the
 * number as extras. The office list is requested in onCreate, and again in onResume while the
 * spinner is still empty. A null or empty result closes the screen after a toast.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.servicios.consultatitulos;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.Calendar;
import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.ui.adapter.OficinaRegistralListAdapter;
import pe.gob.jalvavel.appandroid.app.ui.core.JalvavelActivity;
import pe.gob.jalvavel.appandroid.helpers.KeyboardHelper;
import pe.gob.jalvavel.appandroid.listeners.OnOficinasRegistralesLoadedCallback;
import pe.gob.jalvavel.appandroid.model.OficinaRegistral;
import pe.gob.jalvavel.appandroid.services.tasks.GetOficinasRegistralesTask;

public class ServiciosConsultaTitulosActivity extends JalvavelActivity implements OnOficinasRegistralesLoadedCallback {

    Spinner spnOficinas;
    EditText edtAno;
    EditText edtNumeroTitulo;
    Button btnBuscar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_serv_titulo);

        spnOficinas = (Spinner)findViewById(R.id.spnOficinas);
        edtAno = (EditText)findViewById(R.id.edtAno);
        edtNumeroTitulo = (EditText)findViewById(R.id.edtNumeroTitulo);
        btnBuscar = (Button)findViewById(R.id.btnBuscar);

        // The empty-string concatenation turns the year int into text for the field.
        edtAno.setText(Calendar.getInstance().get(Calendar.YEAR)+"");

        GetOficinasRegistralesTask getOficinasRegistralesTask = new GetOficinasRegistralesTask(this,this);
        getOficinasRegistralesTask.execute();

        // Inputs are checked in order (office, year length, number present), and the first failure
        // shows a toast and stops.
        btnBuscar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardHelper.hideSoftKeyboard(v);
                // getSelectedItem is null while the spinner has no adapter or no items; the cast
                // relies on the adapter holding OficinaRegistral items.
                OficinaRegistral oficinaRegistral = (OficinaRegistral) spnOficinas.getSelectedItem();
                String ano = edtAno.getText().toString();
                String numeroTitulo = edtNumeroTitulo.getText().toString();
                if(oficinaRegistral == null){
                    Toast.makeText(ServiciosConsultaTitulosActivity.this, "Seleccione una oficina registral", Toast.LENGTH_LONG).show();
                    return;
                }
                // Only the length is checked: "1234" passes and "123" is rejected.
                if(ano.length() != 4){
                    Toast.makeText(ServiciosConsultaTitulosActivity.this, "El año debe tener 4 dígitos", Toast.LENGTH_LONG).show();
                    return;
                }
                if(numeroTitulo.length() == 0){
                    Toast.makeText(ServiciosConsultaTitulosActivity.this, "Ingrese el número de solicitud", Toast.LENGTH_LONG).show();
                    return;
                }
                // Left-pads with zeros: "57" becomes "00000057"; a number already eight or more
                // characters long is left as it is.
                while(numeroTitulo.length() < 8){
                    numeroTitulo = "0"+numeroTitulo;
                }
                Intent intent = new Intent(ServiciosConsultaTitulosActivity.this, ServiciosTituloDetalleActivity.class);
                // The detail screen reads all four of these extras with getStringExtra.
                intent.putExtra(ServiciosTituloDetalleActivity.OFIC_REG_ID_KEY, oficinaRegistral.OficRegId);
                intent.putExtra(ServiciosTituloDetalleActivity.REG_PUB_ID_KEY, oficinaRegistral.RegPubId);
                intent.putExtra(ServiciosTituloDetalleActivity.ANO_TITU_KEY, ano);
                intent.putExtra(ServiciosTituloDetalleActivity.NUM_TITU_KEY, numeroTitulo);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // If the request started in onCreate has not returned yet, the spinner still has no
        // adapter here, so a second request starts.
        if(spnOficinas.getAdapter() == null || spnOficinas.getAdapter().getCount() == 0) {
            GetOficinasRegistralesTask getOficinasRegistralesTask = new GetOficinasRegistralesTask(this, this);
            getOficinasRegistralesTask.execute();
        }
    }

    @Override
    public void onOficinasRegistralesLoaded(List<OficinaRegistral> oficinasRegistrales) {
        // A failed or empty load closes the screen, because a search cannot go ahead without an
        // office.
        if(oficinasRegistrales == null || oficinasRegistrales.size() == 0){
            Toast.makeText(this, "Hubo un error cargando las oficinas. Intente nuevamente.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        OficinaRegistralListAdapter oficinaRegistralListAdapter =
                new OficinaRegistralListAdapter(this,oficinasRegistrales);
        spnOficinas.setAdapter(oficinaRegistralListAdapter);
    }

    @Override
    public String getActivityTitle() {
        return "Consulta de Títulos";
    }
}
