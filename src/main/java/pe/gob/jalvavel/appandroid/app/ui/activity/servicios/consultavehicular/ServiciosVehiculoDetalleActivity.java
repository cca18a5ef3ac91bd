/*
 * Shows a vehicle's registry data as label/value rows and its owners as a plain list. onCreate
 * reads the plate, region code and office code from the intent extras and hands them, in that
 * order, to GetVehiculosTask with this activity as its context. setDatosVehiculos takes the
 * resulting list and uses only its first vehicle. If there is no usable vehicle, it shows a toast
 * and closes the screen.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.servicios.consultavehicular;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.ui.adapter.DatosVehiculoAdapter;
import pe.gob.jalvavel.appandroid.app.ui.core.JalvavelActivity;
import pe.gob.jalvavel.appandroid.model.DatoVehiculoItem;
import pe.gob.jalvavel.appandroid.model.Propietario;
import pe.gob.jalvavel.appandroid.model.Vehiculo;
import pe.gob.jalvavel.appandroid.services.tasks.GetVehiculosTask;
import pe.gob.jalvavel.appandroid.utils.NonScrollListView;

public class ServiciosVehiculoDetalleActivity extends JalvavelActivity {
    /**
     * The key strings match the image activity's key constants, so the same extras can be read by
     * either screen.
     */
    public static final String CODIGO_REGION_KEY = "CODIGO_REGION_KEY";
    public static final String CODIGO_SEDE_KEY = "CODIGO_SEDE_KEY";
    public static final String NUMERO_PLACA_KEY = "NUMERO_PLACA_KEY";

    /**
     * These lists are found with findViewById in onCreate rather than bound by annotation. They
     * are only valid after setContentView.
     */
    NonScrollListView lstDatosVehiculo;
    NonScrollListView lstPropietarios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_serv_vehicular_detalle);

        lstDatosVehiculo = findViewById(R.id.lstDatosVehiculo);
        lstPropietarios = findViewById(R.id.lstPropietarios);

        // The locals reuse the key names but hold the extra values. A missing extra gives null,
        // which is still passed on to the task.
        String NUMERO_PLACA_KEY = getIntent().getStringExtra(ServiciosVehiculoDetalleActivity.NUMERO_PLACA_KEY);
        String CODIGO_REGION_KEY = getIntent().getStringExtra(ServiciosVehiculoDetalleActivity.CODIGO_REGION_KEY);
        String CODIGO_SEDE_KEY = getIntent().getStringExtra(ServiciosVehiculoDetalleActivity.CODIGO_SEDE_KEY);

        new GetVehiculosTask(this, this).execute(NUMERO_PLACA_KEY, CODIGO_REGION_KEY, CODIGO_SEDE_KEY);
    }

    public void setDatosVehiculos(List<Vehiculo> vehiculos) {

        // The check short-circuits, so get(0) is only reached when the list has at least one
        // element. A list whose first entry is null counts as empty.
        if (vehiculos == null || vehiculos.size() == 0 || vehiculos.get(0) == null) {
            Toast.makeText(ServiciosVehiculoDetalleActivity.this, "El número de placa no existe o ha alcanzado el límite de consultas por día.", Toast.LENGTH_LONG).show();
            // The screen closes straight after the toast, so no empty table is ever left on
            // display.
            finish();
            return;
        }

        Vehiculo vehiculo = vehiculos.get(0);
        ArrayList<DatoVehiculoItem> datosVH = new ArrayList<>();
        ArrayList<String> titulares = new ArrayList<>();

        // The eleven rows appear in this fixed order, and each one shows a vehicle field as it
        // arrived, including null values.
        datosVH.add(new DatoVehiculoItem("Número de Placa", vehiculo.nu_plac));
        datosVH.add(new DatoVehiculoItem("Nro. de Serie", vehiculo.no_seri));
        datosVH.add(new DatoVehiculoItem("Nro. Vin", vehiculo.no_vin));
        datosVH.add(new DatoVehiculoItem("Nro. de Motor", vehiculo.no_motr));
        datosVH.add(new DatoVehiculoItem("Color", vehiculo.color));
        datosVH.add(new DatoVehiculoItem("Marca", vehiculo.marca));
        datosVH.add(new DatoVehiculoItem("Modelo", vehiculo.modelo));
        datosVH.add(new DatoVehiculoItem("Placa Vigente", vehiculo.nu_plac_vige));
        datosVH.add(new DatoVehiculoItem("Placa Anterior", vehiculo.nu_plac_ante));
        datosVH.add(new DatoVehiculoItem("Estado", vehiculo.estado));
        datosVH.add(new DatoVehiculoItem("Sede", vehiculo.sede));

        // Each owner adds one line with its titular text, in the order of the vehicle's
        // propietarios list.
        for (Propietario propietario : vehiculo.propietarios) {
            titulares.add(propietario.titular);
        }

        lstDatosVehiculo.setAdapter(new DatosVehiculoAdapter(this, datosVH));
        // The raw ArrayAdapter puts each string into the platform's one-line list item layout.
        lstPropietarios.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, titulares));
    }

    @Override
    public String getActivityTitle() {
        return "Información del Vehículo";
    }

}
