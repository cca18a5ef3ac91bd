/*
 * Search form for advertising requests, with two modes chosen through a radio group. In mode 1 the
 * user enters a request number; in mode 2 the user enters an advertising year and number. Views
 * are bound in onCreateView, and listeners are wired in onActivityCreated. On search,
 * validateField reads the active mode's inputs into the string fields, and all three strings plus
 * the mode are passed to ServiciosSolicitudDetalleActivity.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.servicios.solicitud;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.ui.fragment.JalvavelFragment;
import pe.gob.jalvavel.appandroid.helpers.KeyboardHelper;

public class ServiciosSolicitudPublicitariaFragment extends JalvavelFragment{

    /**
     * Container for the request-number input, visible in mode 1.
     */
    @BindView(R.id.contentNumber)
    View contentNumber;

    /**
     * Container for the year and number inputs, visible in mode 2.
     */
    @BindView(R.id.contentPublicidad)
    View contentPublicidad;

    @BindView(R.id.tipoSolicitud)
    RadioGroup tipoSolicitud;

    @BindView(R.id.edtNumeroSolicitud)
    EditText edtNumeroSolicitud;

    @BindView(R.id.edtAnhoPublicidad)
    EditText edtAnhoPublicidad;

    @BindView(R.id.edtNumeroPublicidad)
    EditText edtNumeroPublicidad;

    @BindView(R.id.btnBuscar)
    Button butSearch;

    /**
     * Search mode: 1 is by request number and 2 is by advertising year and number. It starts at 1,
     * so validation reads edtNumeroSolicitud until the user picks the other radio button.
     */
    private int typeRequestPor = 1;
    /**
     * These three are filled by validateField and reset to "" on mode changes. They are null
     * before the first validation of their mode.
     */
    private String numeroSolicitud;
    private String anhoPublicidad;
    private String numeroPublicidad;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View v = inflater.inflate(R.layout.frag_serv_solicitud_publicitaria,container, false);
        // Must come before initUI, because the listeners set there use the bound fields.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView has bound the views.
        initUI();
        loadData();
    }

    private void initUI() {
        // Each switch clears only the fields of the mode being entered. Values read in the mode
        // being left stay set and are still sent with the next search. Any other checkedId leaves
        // everything unchanged.
        tipoSolicitud.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rbuPublicidad:
                    typeRequestPor = 2;
                    contentNumber.setVisibility(View.GONE);
                    contentPublicidad.setVisibility(View.VISIBLE);
                    anhoPublicidad = "";
                    numeroPublicidad = "";
                    break;
                case R.id.rbuSolicitud:
                    typeRequestPor = 1;
                    contentNumber.setVisibility(View.VISIBLE);
                    contentPublicidad.setVisibility(View.GONE);
                    numeroSolicitud = "";
                    break;
            }
        });
        butSearch.setOnClickListener(v -> {
            KeyboardHelper.hideSoftKeyboard(v);
            // Returns an error message, or null when the input is valid. It also stores the
            // trimmed inputs that the bundle below uses.
            String msg = validateField();
            if (msg != null) {
                Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
                return;
            }

            // All three strings are sent whatever the mode; TYPE_REQUEST_BY_KEY tells the detail
            // screen which of them apply. The query, area and office codes are fixed at "SPRL".
            Bundle bundle = new Bundle();
            bundle.putString("QUERY_KEY", "SPRL");
            bundle.putString("AREA_KEY", "SPRL");
            bundle.putString("CODIGO_OFICINA_KEY", "SPRL");
            bundle.putString("NUMERO_SOLICITUD_KEY", numeroSolicitud);
            bundle.putString("ANHO_PUBLICIDAD_KEY", anhoPublicidad);
            bundle.putString("NUMERO_PUBLICIDAD_KEY", numeroPublicidad);
            bundle.putInt("TYPE_REQUEST_BY_KEY", typeRequestPor);

            Intent intent = new Intent(getActivity(), ServiciosSolicitudDetalleActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }

    /**
     * Trims each input before checking it, so "  42 " is stored as "42" and input made only of
     * spaces counts as empty. In mode 2 the year is checked first, so if both boxes are empty the
     * year message is shown. Any mode other than 1 or 2 returns null without reading the inputs.
     */
    private String validateField() {
        switch (typeRequestPor) {
            case 1:
                numeroSolicitud = edtNumeroSolicitud.getText().toString().trim();
                if (numeroSolicitud.isEmpty()) {
                    return getString(R.string.message_enter_numero_solicitud);
                }
                break;
            case 2:
                anhoPublicidad = edtAnhoPublicidad.getText().toString().trim();
                numeroPublicidad = edtNumeroPublicidad.getText().toString().trim();
                if (anhoPublicidad.isEmpty()) {
                    return getString(R.string.message_enter_anho_publicidad);
                } else if (numeroPublicidad.isEmpty()) {
                    return getString(R.string.message_enter_numero_publicidad);
                }
                break;
        }
        return null;
    }

    @Override
    public void onResume(){
        super.onResume();
        // Reapplied on each resume, as in the other search fragments.
        getActivity().setTitle("Publicidad en L\u00ednea");
    }

    private void loadData(){
    }
}
