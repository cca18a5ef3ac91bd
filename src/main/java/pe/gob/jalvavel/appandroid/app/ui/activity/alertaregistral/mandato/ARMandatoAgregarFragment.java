/*
 * Form screen that collects a person's names and identity document, checks the required fields,
 * and sends them with the logged-in user's IdRgst through AddMandatoTask. The task reports back
 * through OnMandatoAdded. On success, that method leaves the screen and tells the registered
 * OnRefreshMandatosCallback to reload. On failure, the user stays on the form to retry. The
 * callback is only read inside this class, so setOnRefreshMandatosCallback has to be called before
 * the form is shown if the list is to refresh.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.alertaregistral.mandato;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.UserPreferences;
import pe.gob.jalvavel.appandroid.app.ui.fragment.JalvavelFragment;
import pe.gob.jalvavel.appandroid.listeners.OnMandatoAddedCallback;
import pe.gob.jalvavel.appandroid.listeners.OnRefreshMandatosCallback;
import pe.gob.jalvavel.appandroid.model.Confirmation;
import pe.gob.jalvavel.appandroid.services.tasks.AddMandatoTask;
import pe.gob.jalvavel.appandroid.utils.Jalvavel;

public class ARMandatoAgregarFragment extends JalvavelFragment implements OnMandatoAddedCallback {

    /**
     * Document type chooser, filled in onCreateView with four fixed labels, so getSelectedItem
     * returns one of those strings.
     */
    Spinner spnTipoDocumento;
    EditText edtDocumento;
    EditText edtNombre;
    EditText edtApellidoPaterno;
    EditText edtApellidoMaterno;

    /**
     * Listener told to reload after a successful add; it stays null unless
     * setOnRefreshMandatosCallback was called, and then the reload is skipped.
     */
    OnRefreshMandatosCallback callback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frag_ar_mandato_agregar, container, false);

        spnTipoDocumento = (Spinner) v.findViewById(R.id.spnTipoDocumento);
        edtDocumento = (EditText) v.findViewById(R.id.edtDocumento);
        edtNombre = (EditText) v.findViewById(R.id.edtNombre);
        edtApellidoPaterno = (EditText) v.findViewById(R.id.edtApellidoPaterno);
        edtApellidoMaterno = (EditText) v.findViewById(R.id.edtApellidoMaterno);

        Button btnAceptar = (Button) v.findViewById(R.id.btnAceptar);
        btnAceptar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user id is read from saved preferences on each click, so it reflects whoever
                // is logged in at submit time.
                String idUsuario = UserPreferences.loadUserFromPreferences().IdRgst;

                String apellidoPaterno = edtApellidoPaterno.getText().toString();
                String apellidoMaterno = edtApellidoMaterno.getText().toString();
                String nombre = edtNombre.getText().toString();
                String numeroDocumento = edtDocumento.getText().toString();

                // Checks run in form order and stop at the first failure, so only one toast shows
                // per click; whitespace-only input counts as empty here, but the untrimmed text is
                // what gets sent.
                if (apellidoPaterno.trim().equals("")) {
                    Toast.makeText(getActivity(), "Ingrese el Primer Apellido", Toast.LENGTH_LONG).show();
                    return;
                }

                if (nombre.trim().equals("")) {
                    Toast.makeText(getActivity(), "Ingrese el Nombre", Toast.LENGTH_LONG).show();
                    return;
                }

                // The guard keeps the String cast of the selection from being reached when nothing
                // is selected.
                if (spnTipoDocumento.getSelectedItem() == null) {
                    Toast.makeText(getActivity(), "Seleccione un tipo de documento", Toast.LENGTH_LONG).show();
                    return;
                }

                if (numeroDocumento.trim().equals("")) {
                    Toast.makeText(getActivity(), "Ingrese el N\u00famero de Documento", Toast.LENGTH_LONG).show();
                    return;
                }

                String strTipoDocumento = (String) spnTipoDocumento.getSelectedItem();
                // The spinner label is the lookup key, so each string in arrayTiposIdentificacion
                // must match a key in tipoDocumentoToID exactly, accents included.
                String strTipoDocumentoID = getTipoDocumentoID(strTipoDocumento);

                // The second surname is optional: a blank or whitespace-only value such as "  " is
                // replaced by an empty string, while any other text is sent as typed.
                String apellidoMaternoEnviado = apellidoMaterno;
                if (apellidoMaterno.trim().equals(""))
                    apellidoMaternoEnviado = "";

                // The six strings go to the task positionally in this order: user id, first
                // surname, second surname, name, document type id, document number.
                AddMandatoTask task = new AddMandatoTask(getActivity(), ARMandatoAgregarFragment.this);
                task.execute(idUsuario
                        , apellidoPaterno
                        , apellidoMaternoEnviado
                        , nombre
                        , strTipoDocumentoID
                        , numeroDocumento);
            }
        });


        String[] arrayTiposIdentificacion = {
                "Documento Nacional Identidad"
                , "Carnet de Extranjer\u00eda"
                , "Pasaporte"
                , "Documento nacional extranjero" };
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, arrayTiposIdentificacion);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spnTipoDocumento.setAdapter(adapter);


        return v;
    }

    /**
     * Success requires a non-null confirmation whose WasSuccessful is exactly "1"; comparing from
     * the literal side sends a null WasSuccessful to the error branch instead of throwing.
     */
    @Override
    public void OnMandatoAdded(Confirmation confirmation) {
        if (confirmation != null && "1".equals(confirmation.WasSuccessful)) {
            // The form is left first and the list is then asked to reload, so the returning list
            // is fetched again and can show the new entry.
            popBackStack();
            if (callback != null)
                callback.refreshMandatos();
        }
        else {
            Toast.makeText(getActivity(), "Hubo un error agregando el mandato. Intente nuevamente.", Toast.LENGTH_LONG).show();
        }
    }

    private String getTipoDocumentoID(String strTipoDocumento) {
        return Jalvavel.Mappings.tipoDocumentoToID.get(strTipoDocumento);
    }


    public void setOnRefreshMandatosCallback(OnRefreshMandatosCallback callback) {
        this.callback = callback;
    }
}
