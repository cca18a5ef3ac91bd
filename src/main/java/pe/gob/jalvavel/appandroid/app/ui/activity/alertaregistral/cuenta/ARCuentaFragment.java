/*
 * Shows the account stored in UserPreferences and lets the user edit it, cancel the service or
 * close the session. onResume and each update result call loadUser, which fills read-only fields
 * from the stored user and turns the operator and phone rows on or off to match the SMS flag.
 * Tapping Editar swaps the read-only document-type and operator fields for spinners and enables
 * editing. Tapping the same button again, now labelled Guardar, validates the form and sends an
 * UpdateUserTask. Its onUserUpdated callback saves the sent user and returns the form to read
 * mode. Codes and spinner labels are converted both ways through Jalvavel.Mappings.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.alertaregistral.cuenta;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.domain.model.User;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.UserPreferences;
import pe.gob.jalvavel.appandroid.app.ui.fragment.JalvavelFragment;
import pe.gob.jalvavel.appandroid.helpers.StringHelper;
import pe.gob.jalvavel.appandroid.listeners.OnUserUpdatedCallback;
import pe.gob.jalvavel.appandroid.model.Confirmation;
import pe.gob.jalvavel.appandroid.services.tasks.CancelUserTask;
import pe.gob.jalvavel.appandroid.services.tasks.UpdateUserTask;
import pe.gob.jalvavel.appandroid.utils.Jalvavel;

public class ARCuentaFragment extends JalvavelFragment implements OnUserUpdatedCallback {

    EditText edtTipoDocumento, edtDocumento, edtNombre, edtApellidoPaterno, edtApellidoMaterno, edtDireccion, edtOperador, edtNumeroCelular;

    TextView txtCorreo;

    CheckBox chkSMS;

    Button btnEditar, btnCancelarServicio, btnCerrarSesion;

    LinearLayout lytOperador, lytNumeroCelular;

    /**
     * Set here but not read in this fragment; the real mode is held by the btnEditar label.
     */
    boolean isEditable;

    /**
     * Reloaded from preferences in loadUser, and lazily in habilitarOperadores if still null.
     */
    User user;

    Spinner spnOperador, spnTipoDocumento;

    /**
     * Kept as a field so onUserUpdated can store exactly what was sent once the server confirms.
     */
    User userToSave;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Each new view starts in read mode.
        isEditable = false;

        View v = inflater.inflate(R.layout.frag_ar_cuenta_cuenta, container, false);

        btnEditar = (Button) v.findViewById(R.id.btnEditar);
        btnCancelarServicio = (Button) v.findViewById(R.id.btnCancelarServicio);
        btnCerrarSesion = (Button) v.findViewById(R.id.btnCerrarSesion);

        btnEditar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode is read from the button label, so the texts "Editar" and "Guardar" set
                // elsewhere must match this check exactly.
                if (btnEditar.getText().equals("Editar")) {
                    editarClicked();
                } else {
                    guardarClicked();
                }
            }
        });

        btnCancelarServicio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                // The cancel request is started and, without waiting for its
                                // result, the local user is erased and the screen closed.
                                new CancelUserTask(getActivity()).execute(user.IdRgst);
                                UserPreferences.deleteUserFromPreferences();
                                getActivity().finish();
                                break;

                            case DialogInterface.BUTTON_NEGATIVE:
                                break;
                        }
                    }
                };

                // The same dialog pattern is used below for closing the session, which only erases
                // the local user and closes the screen.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),3);
                builder.setMessage("¿Está seguro que desea cerrar la sesion?").setPositiveButton("Sí", dialogClickListener)
                        .setNegativeButton("No", dialogClickListener).show();

            }
        });

        btnCerrarSesion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                UserPreferences.deleteUserFromPreferences();
                                getActivity().finish();
                                break;

                            case DialogInterface.BUTTON_NEGATIVE:
                                break;
                        }
                    }
                };

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),3);
                builder.setMessage("¿Está seguro que desea cerrar la sesion?").setPositiveButton("Sí", dialogClickListener)
                        .setNegativeButton("No", dialogClickListener).show();
            }
        });

        // The SMS checkbox shows or hides the operator and phone rows, and unchecking it also
        // clears their text.
        chkSMS = (CheckBox) v.findViewById(R.id.chkSMS);

        lytOperador = (LinearLayout) v.findViewById(R.id.lytOperador);
        lytNumeroCelular = (LinearLayout) v.findViewById(R.id.lytNumeroCelular);
        edtOperador = (EditText) v.findViewById(R.id.edtOperador);
        edtNumeroCelular = (EditText) v.findViewById(R.id.edtNumeroCelular);
        spnOperador = (Spinner) v.findViewById(R.id.spnOperador);

        spnTipoDocumento = (Spinner) v.findViewById(R.id.spnTipoDocumento);
        txtCorreo = (TextView) v.findViewById(R.id.txtCorreo);
        edtTipoDocumento = (EditText) v.findViewById(R.id.edtTipoDocumento);
        edtDocumento = (EditText) v.findViewById(R.id.edtDocumento);
        edtNombre = (EditText) v.findViewById(R.id.edtNombre);
        edtApellidoPaterno = (EditText) v.findViewById(R.id.edtApellidoPaterno);
        edtApellidoMaterno = (EditText) v.findViewById(R.id.edtApellidoMaterno);
        edtDireccion = (EditText) v.findViewById(R.id.edtDireccion);

        chkSMS.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                habilitarOperadores(isChecked);
            }
        });

        // Spinner labels are looked up in Jalvavel.Mappings.tipoDocumentoToID when saving, so each
        // must be a key there.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, Jalvavel.Lists.tiposDocumento);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnTipoDocumento.setAdapter(adapter);

        // These labels are looked up in Jalvavel.Mappings.operadorToID when saving.
        String[] operadores = {"Claro", "Movistar", "Entel", "Bitel"};
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, operadores);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnOperador.setAdapter(adapter1);

        return v;
    }

    /**
     * Switches to edit mode: the text fields become editable, and the spinners replace the
     * read-only fields, preselected from the stored user's codes.
     */
    private void editarClicked() {

        isEditable = true;

        btnEditar.setText("Guardar");

        chkSMS.setEnabled(true);

        edtOperador.setVisibility(View.GONE);
        spnOperador.setVisibility(View.VISIBLE);

        edtNumeroCelular.setEnabled(true);

        edtTipoDocumento.setVisibility(View.GONE);
        spnTipoDocumento.setVisibility(View.VISIBLE);

        seleccionarEnSpinner(spnOperador, (user.IdOperTele == null) ? null : Jalvavel.Mappings.IDToOperador.get(user.IdOperTele));
        seleccionarEnSpinner(spnTipoDocumento, (user.TiDocu == null) ? null : Jalvavel.Mappings.IDToTipoDocumento.get(user.TiDocu));

        edtDocumento.setEnabled(true);
        edtNombre.setEnabled(true);
        edtApellidoPaterno.setEnabled(true);
        edtApellidoMaterno.setEnabled(true);
        edtDireccion.setEnabled(true);

    }

    /**
     * A null label, or one not found in the adapter (getPosition gives -1), leaves the current
     * selection unchanged.
     */
    private void seleccionarEnSpinner(Spinner spinner, String label) {
        if (label == null) return;
        @SuppressWarnings("unchecked")
        ArrayAdapter<String> a = (ArrayAdapter<String>) spinner.getAdapter();
        int pos = a.getPosition(label);
        if (pos >= 0) spinner.setSelection(pos);
    }

    /**
     * Reads the form, stops at the first failed check with a toast, then builds userToSave and
     * sends it; the result arrives in onUserUpdated.
     */
    private void guardarClicked() {

        String IdRgst = user.IdRgst;
        // The email is not editable, so it is copied from the stored user.
        String Email = user.Email;
        String CNumCel = edtNumeroCelular.getText().toString();
        String FlEnvioSms = (chkSMS.isChecked()) ? "S" : "N";
        String Nombe = edtNombre.getText().toString();
        String ApPate = edtApellidoPaterno.getText().toString();
        String ApMate = edtApellidoMaterno.getText().toString();
        String Direccion = edtDireccion.getText().toString();
        String NoDocu = edtDocumento.getText().toString();

        // Operator and phone are required only when SMS is on. With SMS off the phone field was
        // cleared by habilitarOperadores, so an empty number is sent.
        if (chkSMS.isChecked()) {
            if (spnOperador.getSelectedItem() == null) {

                Toast.makeText(getActivity(), "Seleccione un operador", Toast.LENGTH_LONG).show();
                return;

            } else if (CNumCel.length() == 0) {

                Toast.makeText(getActivity(), "Ingrese un Numero de celular", Toast.LENGTH_LONG).show();
                return;
            }

        }

        // Checks run in this order and the second surname is optional; for example, an empty name
        // with an empty address reports only the name.
        if (spnTipoDocumento.getSelectedItem() == null) {

            Toast.makeText(getActivity(), "Seleccione un tipo de documento", Toast.LENGTH_LONG).show();
            return;

        } else if (NoDocu.length() == 0) {

            Toast.makeText(getActivity(), "Ingrese un documento", Toast.LENGTH_LONG).show();
            return;

        } else if (Nombe.length() == 0) {

            Toast.makeText(getActivity(), "Ingrese un nombre", Toast.LENGTH_LONG).show();
            return;

        } else if (ApPate.length() == 0) {

            Toast.makeText(getActivity(), "Ingrese el primer apellido", Toast.LENGTH_LONG).show();
            return;

        } else if (Direccion.length() == 0) {

            Toast.makeText(getActivity(), "Ingrese una dirección", Toast.LENGTH_LONG).show();
            return;

        }


        // Read even when SMS is off, so the spinner's current item (the first one unless changed)
        // is still mapped and saved as the operator.
        String id_operador = (String) spnOperador.getSelectedItem();
        String id_documento = (String) spnTipoDocumento.getSelectedItem();

        userToSave = new User();

        userToSave.IdRgst = StringHelper.toUpper(IdRgst);
        userToSave.FlEnvioSms = StringHelper.toUpper(FlEnvioSms);
        userToSave.Email = StringHelper.toUpper(Email);
        userToSave.IdOperTele = StringHelper.toUpper(Jalvavel.Mappings.operadorToID.get(id_operador));
        userToSave.CnumCel = StringHelper.toUpper(CNumCel);
        userToSave.TiDocu = StringHelper.toUpper(Jalvavel.Mappings.tipoDocumentoToID.get(id_documento));
        userToSave.NoDocu = StringHelper.toUpper(NoDocu);
        userToSave.Nombre = StringHelper.toUpper(Nombe);
        userToSave.ApPate = StringHelper.toUpper(ApPate);
        userToSave.ApMate = StringHelper.toUpper(ApMate);
        userToSave.Direccion = StringHelper.toUpper(Direccion);

        new UpdateUserTask(getActivity(), this).execute(userToSave);

    }


    /**
     * Reloading on every resume picks up changes saved while the fragment was away.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadUser();
    }

    /**
     * Copies the stored user into the read-only widgets, converting the document-type code to its
     * label.
     */
    private void loadUser() {

        user = UserPreferences.loadUserFromPreferences();

        String tipoDocLabel = (user.TiDocu == null) ? null : Jalvavel.Mappings.IDToTipoDocumento.get(user.TiDocu);

        edtTipoDocumento.setText(tipoDocLabel);
        edtDocumento.setText(user.NoDocu);
        edtNombre.setText(user.Nombre);
        edtApellidoPaterno.setText(user.ApPate);
        edtApellidoMaterno.setText(user.ApMate);
        edtDireccion.setText(user.Direccion);
        txtCorreo.setText(user.Email);

        // Checked for any flag other than null or "N"; for example "S" checks it and null leaves
        // it unchecked.
        chkSMS.setChecked(user != null && user.FlEnvioSms != null && !user.FlEnvioSms.equals("N"));
        // Called directly because setChecked fires the listener only when the state changes, and
        // the rows must be refilled anyway.
        habilitarOperadores(chkSMS.isChecked());

    }

    /**
     * Shows or hides the operator and phone rows. When shown, they are filled from the stored
     * user, with the operator code turned into its label.
     */
    private void habilitarOperadores(boolean enabled) {

        if (enabled) {

            lytOperador.setVisibility(View.VISIBLE);
            lytNumeroCelular.setVisibility(View.VISIBLE);


            // The checkbox listener can run before loadUser has set user.
            if (user == null)
                user = UserPreferences.loadUserFromPreferences();

            String operadorLabel = (user.IdOperTele == null) ? null : Jalvavel.Mappings.IDToOperador.get(user.IdOperTele);

            edtOperador.setText(operadorLabel);
            edtNumeroCelular.setText(user.CnumCel);

        } else {

            edtOperador.setText(null);
            edtNumeroCelular.setText(null);

            lytOperador.setVisibility(View.GONE);
            lytNumeroCelular.setVisibility(View.GONE);

        }

    }

    /**
     * Success is only a non-null confirmation whose WasSuccessful is "1"; then the sent user is
     * stored and the form returns to read mode.
     */
    @Override
    public void onUserUpdated(Confirmation confirmation) {

        if (confirmation != null && "1".equals(confirmation.WasSuccessful)) {

            UserPreferences.saveUserToPreferences(userToSave);

            isEditable = false;

            btnEditar.setText("Editar");

            chkSMS.setEnabled(false);

            edtOperador.setVisibility(View.VISIBLE);
            spnOperador.setVisibility(View.GONE);

            edtNumeroCelular.setEnabled(false);

            edtTipoDocumento.setVisibility(View.VISIBLE);
            spnTipoDocumento.setVisibility(View.GONE);

            edtDocumento.setEnabled(false);
            edtNombre.setEnabled(false);
            edtApellidoPaterno.setEnabled(false);
            edtApellidoMaterno.setEnabled(false);
            edtDireccion.setEnabled(false);

        } else {
            // On failure the form stays in edit mode, but the loadUser call below still overwrites
            // the edited text fields with the stored values.
            Toast.makeText(getActivity(), "Hubo un error al actualizar. Intente nuevamente.", Toast.LENGTH_LONG).show();
        }

        // Runs in both cases, so after a success the widgets show the values just saved.
        loadUser();

    }
}
