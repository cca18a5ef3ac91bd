/*
 * Search form for property requests. It inflates its layout, fills the year box with the current
 * year, and gives the office spinner a list with a single office. When the search button is
 * pressed it checks the year and number, builds a 10-character request number and opens
 * ServiciosSolicitudDetalleActivity, passing the query in the intent extras.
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

public class ServiciosSolicitudPredialFragment extends JalvavelFragment{

    /**
     * View fields assigned in onCreateView; they are null until that has run.
     */
    Button btnBuscar;
    Spinner spnOficinas;
    EditText edtAno;
    EditText edtNumeroAtencion;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View v = inflater.inflate(R.layout.frag_serv_solicitud_predial,container, false);

        spnOficinas            = v.findViewById(R.id.spnOficinas);
        edtAno                 = v.findViewById(R.id.edtAno);
        edtNumeroAtencion      = v.findViewById(R.id.edtNumeroAtencion);
        btnBuscar              = v.findViewById(R.id.btnBuscar);

        // The current year as text, which passes the 4-character check in onClick unless the user
        // edits it.
        edtAno.setText(Calendar.getInstance().get(Calendar.YEAR) + "");

        // Single-entry office list; the spinner therefore offers only this one choice.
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
                String numeroAtencion = edtNumeroAtencion.getText().toString();

                // Only the length is checked, not whether the characters are digits.
                if(ano.length() != 4){
                    Toast.makeText(getActivity(), "El a\u00f1o debe tener 4 d\u00edgitos", Toast.LENGTH_LONG).show();
                    return;
                }

                // An empty number is rejected; the text is not trimmed, so spaces count as input.
                if(numeroAtencion.length() == 0) {
                    Toast.makeText(getActivity(), "Ingrese el n\u00famero de solicitud", Toast.LENGTH_LONG).show();
                    return;
                }

                while(numeroAtencion.length() < 8) numeroAtencion = "0" + numeroAtencion;

                // Before this, the number is left-padded with zeros to at least 8 characters:
                // "123" becomes "00000123". The last two characters of the year are then placed in
                // front, giving a 10-character value such as "NN00000123". Numbers longer than 8
                // characters are kept whole, not cut.
                numeroAtencion = ano.substring(2) + numeroAtencion;

                // Extras read by the detail activity: query and area both "SIR", a fixed office
                // code and the built number.
                Bundle bundle = new Bundle();
                bundle.putString("QUERY_KEY"            , "SIR");
                bundle.putString("AREA_KEY"             , "SIR");
                bundle.putString("CODIGO_OFICINA_KEY"   , "0101");
                bundle.putString("NUMERO_SOLICITUD_KEY" , numeroAtencion);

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
        // Set on every resume, so the title is restored when the user comes back from the detail
        // screen.
        getActivity().setTitle("Predios");
    }
}
