/*
 * Lets the user look up a vehicle by plate number and open the plate-image detail screen for the
 * registry office that holds it. A plate typed in the field is normalised with
 * Jalvavel.cleanPlaca, checked to be 2 to 7 characters long, and sent to GetSedesTask. The task
 * reports back through onSedesLoaded. One office opens the detail screen at once. Several offices
 * fill the spinner and reveal it with the "ver detalle" button, so the user picks one. Opening the
 * screen from a link with a "placa" query parameter runs the same lookup, but only when a user
 * session is stored.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.servicios.consultavehicular;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.domain.model.NewUser;
import com.projects.osp.data.storage.PreferencesHelper;

import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.ui.activity.SplashActivity;
import pe.gob.jalvavel.appandroid.app.ui.adapter.SedeListAdapter;
import pe.gob.jalvavel.appandroid.app.ui.core.JalvavelActivity;
import pe.gob.jalvavel.appandroid.helpers.KeyboardHelper;
import pe.gob.jalvavel.appandroid.listeners.OnSedesLoadedCallback;
import pe.gob.jalvavel.appandroid.model.Sede;
import pe.gob.jalvavel.appandroid.services.tasks.GetSedesTask;
import pe.gob.jalvavel.appandroid.utils.Jalvavel;

public class ServiciosConsultaVehicularActivity extends JalvavelActivity implements OnSedesLoadedCallback {

    @BindView(R.id.edtBusqueda)
    EditText edtBusqueda;
    @BindView(R.id.btnBuscar)
    Button btnBuscar;

    @BindView(R.id.btnVerDetalle)
    Button btnVerDetalle;
    @BindView(R.id.spnSedes)
    Spinner spnSedes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_serv_vehicular);
        // Binding has to come before initUI, because the click listeners are attached to the bound
        // button fields.
        ButterKnife.bind(this);

        initUI();
        loadData();
    }

    private void initUI() {
        btnBuscar.setOnClickListener(v -> {
            KeyboardHelper.hideSoftKeyboard(v);
            String strEditable = edtBusqueda.getText().toString();
            // The cleaned plate is written back into the field, so onSedesLoaded and the detail
            // button later read the normalised value rather than the raw input.
            strEditable = Jalvavel.cleanPlaca(strEditable);
            edtBusqueda.setText(strEditable);
            // For example, a 6-character plate passes the check, while 1 or 8 characters show a
            // toast and start no lookup.
            if (strEditable.length() < 2 || strEditable.length() > 7) {
                Toast.makeText(ServiciosConsultaVehicularActivity.this, "Número de Placa no válido.", Toast.LENGTH_LONG).show();
                return;
            }
            getSedes(strEditable);
        });

        btnVerDetalle.setOnClickListener(view -> {
            KeyboardHelper.hideSoftKeyboard(view);
            // The field is read as it stands, without cleanPlaca, so the plate sent is whatever
            // text the field holds when this button is tapped.
            String strEditable = edtBusqueda.getText().toString();
            if (strEditable.length() == 0) {
                Toast.makeText(ServiciosConsultaVehicularActivity.this, "Ingrese una placa", Toast.LENGTH_LONG).show();
                return;
            }
            // There is no selection until onSedesLoaded has given the spinner an adapter for a
            // multi-office result.
            if (spnSedes.getSelectedItem() == null) {
                Toast.makeText(ServiciosConsultaVehicularActivity.this, "Seleccione una sede", Toast.LENGTH_LONG).show();
                return;
            }

            Sede sede = (Sede) spnSedes.getSelectedItem();
            showConsulta(strEditable, sede.co_regi, sede.co_sede);
        });
    }

    private void loadData() {
        Uri linkBundle = getIntent().getData();
        // The link handling below runs only when the activity was started with a data URI. A
        // normal launch just waits for the search button.
        if (linkBundle != null) {
            PreferencesHelper preferencesHelper = new PreferencesHelper();
            NewUser newUser = preferencesHelper.getUserSession(this);
            if (newUser != null) {
                try {
                    String nu_placa = getIntent().getData().getQueryParameter("placa");
                    if (nu_placa != null) {
                        // The length check applies only when the parameter is present. Otherwise
                        // the field and the task both receive the null value.
                        if (nu_placa.length() < 2 || nu_placa.length() > 7) {
                            Toast.makeText(ServiciosConsultaVehicularActivity.this, "Número de Placa no válido.", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    edtBusqueda.setText(nu_placa);
                    getSedes(nu_placa);
                } catch (Exception ignored) {
                    Toast.makeText(ServiciosConsultaVehicularActivity.this, "Existen ploblemas para obtener la información.", Toast.LENGTH_LONG).show();
                }
            } else {
                // With no stored session the user is sent to SplashActivity instead of running a
                // lookup.
                nextDataClearActivity(SplashActivity.class, null, false);
            }
        }
    }

    private void getSedes(String strEditable) {
        // The activity is passed as both context and callback, so the task's result comes back
        // through onSedesLoaded.
        new GetSedesTask(this, this).execute(strEditable);
    }

    @Override
    public void onSedesLoaded(List<Sede> listSedes) {
        // An empty or null list shows one message that covers both an unknown plate and the daily
        // query limit.
        if (listSedes == null || listSedes.size() == 0) {
            Toast.makeText(ServiciosConsultaVehicularActivity.this, "El número de placa no existe o ha alcanzado el límite de consultas por día.", Toast.LENGTH_LONG).show();
            return;
        }
        if (listSedes.size() == 1) {
            // With a single office the picker is skipped, and the plate is taken from the field
            // that the search or the link just filled.
            showConsulta(edtBusqueda.getText().toString(), listSedes.get(0).co_regi, listSedes.get(0).co_sede);
        } else {
            SedeListAdapter sedeListAdapter = new SedeListAdapter(ServiciosConsultaVehicularActivity.this, listSedes);
            spnSedes.setAdapter(sedeListAdapter);
            spnSedes.setVisibility(View.VISIBLE);
            btnVerDetalle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The picker and its button are hidden again on every resume, including the first one.
        // They stay hidden until a multi-office result arrives, and coming back from the detail
        // screen resets them.
        spnSedes.setVisibility(View.GONE);
        btnVerDetalle.setVisibility(View.GONE);
    }

    public void showConsulta(String placa, String codigoRegion, String codigoSede) {
        Intent myIntent = new Intent(this, ServiciosVehiculoDetalleImageActivity.class);
        // The keys come from ServiciosVehiculoDetalleActivity, but their string values equal the
        // image activity's own key constants, so the target reads these extras back under the same
        // names.
        myIntent.putExtra(ServiciosVehiculoDetalleActivity.NUMERO_PLACA_KEY, placa);
        myIntent.putExtra(ServiciosVehiculoDetalleActivity.CODIGO_REGION_KEY, codigoRegion);
        myIntent.putExtra(ServiciosVehiculoDetalleActivity.CODIGO_SEDE_KEY, codigoSede);
        startActivity(myIntent);
    }

    @Override
    public String getActivityTitle() {
        return "Consulta Vehicular/Boleta Informativa";
    }
}
