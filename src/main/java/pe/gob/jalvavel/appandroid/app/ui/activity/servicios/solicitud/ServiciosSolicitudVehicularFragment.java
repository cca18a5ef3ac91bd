/*
 * Search form for vehicle-property files, built like the property search form. It fills the year
 * box with the current year and gives the spinner a single office. On search it checks the year
 * and file number, formats them as the four-character year, a hyphen and an 8-digit file number,
 * and opens ServiciosSolicitudDetalleActivity with query and area "RPV".
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.servicios.solicitud;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Calendar;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.ui.adapter.OficinaListAdapter;
import pe.gob.jalvavel.appandroid.app.ui.fragment.JalvavelFragment;
import pe.gob.jalvavel.appandroid.helpers.KeyboardHelper;
import pe.gob.jalvavel.appandroid.model.Oficina;

public class ServiciosSolicitudVehicularFragment extends JalvavelFragment{

    /**
     * Assigned in onCreateView; null until then.
     */
    Button btnBuscar;
    Spinner spnOficinas;
    EditText edtAno;
    EditText edtNumeroExpediente;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View v = inflater.inflate(R.layout.frag_serv_solicitud_vehicular,container, false);

        spnOficinas            = (Spinner)  v.findViewById(R.id.spnOficinas);
        edtAno                 = (EditText) v.findViewById(R.id.edtAno);
        edtNumeroExpediente    = (EditText) v.findViewById(R.id.edtNumeroExpediente);
        btnBuscar              = (Button)   v.findViewById(R.id.btnBuscar);

        // Prefilled with the current year so the 4-character check passes unless the user changes
        // it.
        edtAno.setText(Calendar.getInstance().get(Calendar.YEAR) + "");

        // One-entry list, so the spinner shows a single office.
        ArrayList<Oficina> a = new ArrayList<Oficina>();
        Oficina oficina = new Oficina();
        oficina.office = "Zona IX - Lima";
        a.add(oficina);


        OficinaListAdapter adapter = new OficinaListAdapter(getActivity(), a);
        spnOficinas.setAdapter(adapter);

        btnBuscar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){

                KeyboardHelper.hideSoftKeyboard(v);

                String ano = edtAno.getText().toString();
                String numeroExpediente = edtNumeroExpediente.getText().toString();

                // Checks only that the year has 4 characters, not that they are digits.
                if(ano.length() != 4){
                    Toast.makeText(getActivity(), "El a\u00f1o debe tener 4 d\u00edgitos", Toast.LENGTH_LONG).show();
                    return;
                }

                // Untrimmed input, so a number made only of spaces passes this check.
                if(numeroExpediente.length() == 0) {
                    Toast.makeText(getActivity(), "Ingrese el n\u00famero de expediente", Toast.LENGTH_LONG).show();
                    return;
                }

                while(numeroExpediente.length() < 8) numeroExpediente = "0" + numeroExpediente;

                // The number has already been zero-padded to 8 characters: "4567" becomes
                // "00004567". Unlike the property form, the full year text is kept and a hyphen is
                // added, giving a value such as "YYYY-00004567".
                numeroExpediente = ano + "-" + numeroExpediente;

                // Same extras keys as the property form, with the "RPV" query and area codes and
                // the same fixed office code.
                Bundle bundle = new Bundle();
                bundle.putString("QUERY_KEY"            , "RPV");
                bundle.putString("AREA_KEY"             , "RPV");
                bundle.putString("CODIGO_OFICINA_KEY"   , "0101");
                bundle.putString("NUMERO_SOLICITUD_KEY" , numeroExpediente);

                Intent intent = new Intent(getActivity(), ServiciosSolicitudDetalleActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });

        return v;
    }

    @Override
    public void onResume(){
        super.onResume();
        // Set on resume so the title is right again after returning from the detail screen.
        getActivity().setTitle("Propiedad Vehicular");
    }
}
