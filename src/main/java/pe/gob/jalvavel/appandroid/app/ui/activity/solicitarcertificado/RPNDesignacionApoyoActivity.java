/*
 * Collects the input for a certificate request and forwards it once the server accepts the record
 * numbers. The request object comes in from the launching intent. The user picks a registry
 * office, types record and seat numbers (plus a second pair when the mandates box is ticked), and
 * builds two lists of people. The request button checks each input in a fixed order and fills the
 * shared requestDataSend as it goes. It then asks the presenter to validate the record numbers.
 * The presenter calls back into the view methods here, and a successful validation opens
 * DetailResquestActivity with the completed request.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.solicitarcertificado;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.domain.model.Intervinientes;
import com.domain.model.RegisterOffice;
import com.domain.model.RequestDataSend;
import com.domain.model.ValidatePartida;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.presenter.RPNDesignacionApoyoPresenter;
import pe.gob.jalvavel.appandroid.app.ui.adapter.CustomSpinnerArrayAdapter;
import pe.gob.jalvavel.appandroid.app.ui.adapter.PersonaAdapter;
import pe.gob.jalvavel.appandroid.app.ui.core.BaseToolbarActivity;
import pe.gob.jalvavel.appandroid.app.ui.core.SessionHelper;
import pe.gob.jalvavel.appandroid.utils.CodeResponseService;
import pe.gob.jalvavel.appandroid.utils.CustomDialogJebus;
import pe.gob.jalvavel.appandroid.utils.Validation;
import pe.gob.jalvavel.appandroid.view.OnDeletePersonaView;

/**
 * Three roles meet here: the screen receives results from the presenter, answers the custom
 * dialog's accept and cancel buttons, and hears about deletions from both person adapters.
 */
public class RPNDesignacionApoyoActivity extends BaseToolbarActivity implements CustomDialogJebus.OnDialogJebusListener, RPNDesignacionApoyoPresenter.DesignacionApoyoOnView
        , OnDeletePersonaView {

    @BindView(R.id.rlaLoading)
    View rlaLoading;
    @BindView(R.id.spnRegisterOffice)
    Spinner spnRegisterOffice;
    @BindView(R.id.tviTitleToolbar)
    TextView tviTitleToolbar;
    @BindView(R.id.lblDatosRegistrales)
    TextView lblDatosRegistrales;
    @BindView(R.id.iviBack)
    View iviBack;
    @BindView(R.id.tviRequest)
    View tviRequest;
    @BindView(R.id.edtNumeroPartida)
    EditText edtNumeroPartida;
    @BindView(R.id.edtNumeroAsiento)
    EditText edtNumeroAsiento;
    @BindView(R.id.cbxMandatosPoderes)
    CheckBox cbxMandatosPoderes;
    @BindView(R.id.groupMandatosPoderes)
    View groupMandatosPoderes;
    @BindView(R.id.edtNumeroPartidaMP)
    EditText edtNumeroPartidaMP;
    @BindView(R.id.edtNumeroAsientoMP)
    EditText edtNumeroAsientoMP;
    @BindView(R.id.edtApellidoPaternoOtorgante)
    TextInputEditText edtApellidoPaternoOtorgante;
    @BindView(R.id.edtApellidoMaternoOtorgante)
    TextInputEditText edtApellidoMaternoOtorgante;
    @BindView(R.id.edtNombresOtorgante)
    TextInputEditText edtNombresOtorgante;
    @BindView(R.id.btnAddOtorgante)
    TextView btnAddOtorgante;
    @BindView(R.id.rviOtorgantes)
    RecyclerView rviOtorgantes;
    @BindView(R.id.emptyTextOtorgantes)
    TextView emptyTextOtorgantes;
    @BindView(R.id.edtApellidoPaternoApoyo)
    TextInputEditText edtApellidoPaternoApoyo;
    @BindView(R.id.edtApellidoMaternoApoyo)
    TextInputEditText edtApellidoMaternoApoyo;
    @BindView(R.id.edtNombresApoyo)
    TextInputEditText edtNombresApoyo;
    @BindView(R.id.btnAddApoyo)
    TextView btnAddApoyo;
    @BindView(R.id.rviApoyos)
    RecyclerView rviApoyos;
    @BindView(R.id.emptyTextApoyos)
    TextView emptyTextApoyos;

    private RPNDesignacionApoyoPresenter presenter;
    private CustomDialogJebus customDialogJebus;
    private Dialog dialog;
    /**
     * Index 0 holds a placeholder once the office list has loaded, so the list's indices match the
     * spinner positions.
     */
    private List<RegisterOffice> registerOfficeList = new ArrayList<>();
    /**
     * Arrives from the intent in loadData and is filled step by step by the request button.
     * Because a failed attempt can leave some fields already set, the next attempt overwrites
     * them.
     */
    private RequestDataSend requestDataSend;
    private RegisterOffice registerOfficeSelect;
    /**
     * Both adapters share a constructor that takes a type flag, 1 for grantors and 2 for support
     * people, and that same flag comes back in deletePersona.
     */
    private PersonaAdapter otorgantesAdapter;
    private PersonaAdapter apoyosAdapter;
    /**
     * deletePersona can swap these for the list that an adapter passes back, so always read the
     * field rather than holding on to an old reference.
     */
    private List<Intervinientes> lstOtorgantes = new ArrayList<>();
    private List<Intervinientes> lstApoyos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rpn_designacion_apoyo);
        // Binding has to come after setContentView, because the view fields are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        // iniUI has to run before loadData, since loadData calls the presenter that iniUI creates.
        iniUI();
        loadData();
    }

    private void iniUI() {
        initStatusBarTranslucent();
        customDialogJebus = new CustomDialogJebus(this);
        rviOtorgantes.setLayoutManager(new LinearLayoutManager(this));
        rviApoyos.setLayoutManager(new LinearLayoutManager(this));

        // The record field starts out marked with an error, because it is required and empty when
        // the screen opens.
        edtNumeroPartida.setError(getString(R.string.message_enter_number_item));

        presenter = new RPNDesignacionApoyoPresenter(this);

        iviBack.setOnClickListener(view -> finish());

        spnRegisterOffice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Position 0 is the placeholder and clears registerOfficeSelect.
                if (position != 0) {
                    // Works only because registerOfficeListSuccess passes this same list,
                    // placeholder included, to the spinner adapter.
                    registerOfficeSelect = registerOfficeList.get(position);
                } else {
                    registerOfficeSelect = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        edtNumeroPartida.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Runs when focus is gained as well as lost. It only ever puts the error back on
                // an empty field and never clears it itself.
                String valor = edtNumeroPartida.getText().toString();
                String message = getString(R.string.message_enter_number_item);

                if (valor.equals(""))
                    edtNumeroPartida.setError(message);
            }
        });

        cbxMandatosPoderes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // While the box is ticked, the second record becomes required: its group is shown
                // and its field is flagged. Unticking hides the group and clears the flag.
                if (checked) {
                    groupMandatosPoderes.setVisibility(View.VISIBLE);
                    edtNumeroPartidaMP.setError(getString(R.string.message_enter_number_item));
                } else {
                    groupMandatosPoderes.setVisibility(View.GONE);
                    edtNumeroPartidaMP.setError(null);
                }
            }
        });

        edtNombresOtorgante.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    hideKeyboard(view); // esto oculta el teclado cuando pierde el foco
                }
            }
        });

        edtNombresApoyo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    hideKeyboard(view); // esto oculta el teclado cuando pierde el foco
                }
            }
        });

        btnAddOtorgante.setOnClickListener(view -> {
            String apellidoPaterno = edtApellidoPaternoOtorgante.getText().toString();
            String apellidoMaterno = edtApellidoMaternoOtorgante.getText().toString();
            String nombres = edtNombresOtorgante.getText().toString();

            // Only the paternal surname and the given names are required here, so the maternal
            // surname can be empty. All three values are trimmed and upper-cased before they are
            // stored.
            if (!apellidoPaterno.equals("") && !nombres.equals("")) {
                Intervinientes intervinientes = new Intervinientes();
                intervinientes.setApPaterno(apellidoPaterno.trim().toUpperCase());
                intervinientes.setApMaterno(apellidoMaterno.trim().toUpperCase());
                intervinientes.setNombres(nombres.trim().toUpperCase());
                intervinientes.setTipoPart(1);
                intervinientes.setTipoInter(1);
                lstOtorgantes.add(intervinientes);
                // Hands the same list back to the adapter, so the adapter's copy and lstOtorgantes
                // stay one object.
                otorgantesAdapter.setListPersonas(lstOtorgantes);

                edtApellidoPaternoOtorgante.setText("");
                edtApellidoMaternoOtorgante.setText("");
                edtNombresOtorgante.setText("");

                // Clearing the fields and putting focus back on the first one lets the user add
                // the next person straight away.
                edtApellidoPaternoOtorgante.requestFocus();
                emptyTextOtorgantes.setVisibility(View.GONE);
            } else {
                showMessageDialog(getString(R.string.message_enter_nombres_completos));
                edtApellidoPaternoOtorgante.requestFocus();
            }
        });
        btnAddApoyo.setOnClickListener(view -> {
            String apellidoPaterno = edtApellidoPaternoApoyo.getText().toString();
            String apellidoMaterno = edtApellidoMaternoApoyo.getText().toString();
            String nombres = edtNombresApoyo.getText().toString();

            if (!apellidoPaterno.equals("") && !nombres.equals("")) {
                Intervinientes intervinientes = new Intervinientes();
                intervinientes.setApPaterno(apellidoPaterno.trim().toUpperCase());
                intervinientes.setApMaterno(apellidoMaterno.trim().toUpperCase());
                intervinientes.setNombres(nombres.trim().toUpperCase());
                intervinientes.setTipoPart(1);
                // This matches the add-grantor handler except for the intervener type (2 here, 1
                // there) and the target list and adapter.
                intervinientes.setTipoInter(2/*APOYO*/);
                lstApoyos.add(intervinientes);
                apoyosAdapter.setListPersonas(lstApoyos);

                edtApellidoPaternoApoyo.setText("");
                edtApellidoMaternoApoyo.setText("");
                edtNombresApoyo.setText("");

                edtApellidoPaternoApoyo.requestFocus();
                emptyTextApoyos.setVisibility(View.GONE);
            } else {
                showMessageDialog(getString(R.string.message_enter_nombres_completos));
                edtApellidoPaternoApoyo.requestFocus();
            }
        });

        tviRequest.setOnClickListener(view -> {
            // Each check below shows a message, focuses the field at fault and returns. The order
            // is office, record, seat, second record, grantors, then support people.
            if (registerOfficeSelect == null) {
                showMessageDialog(getString(R.string.message_select_registry_office));
                // A spinner cannot take focus by default, so it has to be made focusable first for
                // requestFocus to work.
                spnRegisterOffice.setFocusable(true);
                spnRegisterOffice.setFocusableInTouchMode(true);
                spnRegisterOffice.requestFocus();
                return;
            }
            if (edtNumeroPartida.getText().toString().equals("")) {
                showMessageDialog(getString(R.string.message_enter_number_item));
                edtNumeroPartida.requestFocus();
                return;
            }
            try {
                // Pads the record number to eight digits, so "123" is stored as "00000123".
                // Non-digit text, or a number above Integer.MAX_VALUE, throws
                // NumberFormatException, which is caught below.
                requestDataSend.setNumberPartida(String.format("%08d", Integer.parseInt(edtNumeroPartida.getText().toString())));//rellenar con ceros hasta 8 dígitos
            } catch (NumberFormatException e) {
                showMessageDialog(getString(R.string.message_enter_number_item));
                edtNumeroPartida.requestFocus();
                return;
            }
            requestDataSend.setRegisterOfficeSelected(registerOfficeSelect);

            String numeroAsiento = edtNumeroAsiento.getText().toString().trim();
            // The seat number is optional. If it is blank, "" is stored. If it is filled in, it
            // has to pass Validation.isNumeric, but unlike the record number it is not padded.
            if (!numeroAsiento.equals("")) {// puede o no ingresar el asiento
                if (!Validation.isNumeric(numeroAsiento)) {
                    // The variable is reused here to hold the error text, but only on this path,
                    // which returns before the value is stored.
                    numeroAsiento = getString(R.string.message_ingrese_asiento_correcto);
                    showMessageDialog(numeroAsiento);
                    edtNumeroAsiento.requestFocus();
                    edtNumeroAsiento.setError(numeroAsiento);
                    return;
                }
            }
            requestDataSend.setNumberSeat(numeroAsiento);

            if (cbxMandatosPoderes.isChecked()) {
                if (edtNumeroPartidaMP.getText().toString().equals("")) {
                    showMessageDialog(getString(R.string.message_enter_number_item));
                    edtNumeroPartidaMP.requestFocus();
                    return;
                }
                try {
                    requestDataSend.setNumeroPartidaMP(String.format("%08d", Integer.parseInt(edtNumeroPartidaMP.getText().toString())));//rellenar con ceros hasta 8 dígitos
                } catch (NumberFormatException e) {
                    showMessageDialog(getString(R.string.message_enter_number_item));
                    edtNumeroPartidaMP.requestFocus();
                    return;
                }
                String numeroAsientoMP = edtNumeroAsientoMP.getText().toString().trim();
                if (!numeroAsientoMP.equals("")) {// puede o no ingresar el asiento
                    if (!Validation.isNumeric(numeroAsientoMP)) {
                        numeroAsientoMP = getString(R.string.message_ingrese_asiento_correcto);
                        showMessageDialog(numeroAsientoMP);
                        edtNumeroAsientoMP.requestFocus();
                        edtNumeroAsientoMP.setError(numeroAsientoMP);
                        return;
                    }
                }
                requestDataSend.setNumeroAsientoMP(numeroAsientoMP);
            } else {
                // With the box unticked, both fields are set to empty strings. That clears any
                // values left over from an earlier attempt made while the box was ticked.
                requestDataSend.setNumeroPartidaMP("");
                requestDataSend.setNumeroAsientoMP("");
            }

            if (lstOtorgantes.size() == 0) {
                showMessageDialog(getString(R.string.message_enter_otorgantes));
                edtApellidoPaternoOtorgante.requestFocus();
                return;
            }
            requestDataSend.setLstOtorgantes(lstOtorgantes);

            if (lstApoyos.size() == 0) {
                showMessageDialog(getString(R.string.message_enter_apoyos));
                edtApellidoPaternoApoyo.requestFocus();
                return;
            }

            requestDataSend.setLstApoyos(lstApoyos);
            // Besides the fields entered on this screen, the presenter receives the area ID of the
            // legal registration and the book-area group code of the chosen service, both taken
            // from the request that came in from the intent.
            presenter.validatePartida(requestDataSend.getLegalRegistrationSelected().getAreaRegId(), requestDataSend.getNumberPartida(), requestDataSend.getNumeroPartidaMP(), requestDataSend.getRegisterOfficeSelected().getRegPubId(), requestDataSend.getRegisterOfficeSelected().getOficRegId(), String.valueOf(requestDataSend.getServicesSelected().getCodeGroupBookArea()));
        });
    }

    private void loadData() {
        // Depends on the launching intent carrying a serialized RequestDataSend under this key. If
        // the extras bundle is missing, getExtras() returns null and this line fails.
        requestDataSend = (RequestDataSend) getIntent().getExtras().getSerializable("REQUEST_DATA_SEND");

        tviTitleToolbar.setText(requestDataSend.getServicesSelected().getName());
        lblDatosRegistrales.setText(requestDataSend.getServicesSelected().getName());

        // The adapters have to exist before either add button is pressed, because the click
        // handlers call setListPersonas on them.
        otorgantesAdapter = new PersonaAdapter(lstOtorgantes, this, this, 1);
        rviOtorgantes.setAdapter(otorgantesAdapter);

        apoyosAdapter = new PersonaAdapter(lstApoyos, this, this, 2);
        rviApoyos.setAdapter(apoyosAdapter);

        // The result comes back through registerOfficeListSuccess or one of the two error
        // callbacks.
        presenter.getListRegisterOffice();
    }

    @Override
    public void showLoading() {
        rlaLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        rlaLoading.setVisibility(View.GONE);
    }

    @Override
    public void registerOfficeListSuccess(Object data) {
        // The unchecked cast assumes the presenter sends a List of RegisterOffice. The placeholder
        // is inserted into that same list, so the list must allow changes.
        registerOfficeList = (List<RegisterOffice>) data;
        registerOfficeList.add(0, new RegisterOffice(getString(R.string.seleccione)));

        CustomSpinnerArrayAdapter adapter = new CustomSpinnerArrayAdapter(this, registerOfficeList);
        spnRegisterOffice.setAdapter(adapter);
    }

    @Override
    public void registerOfficeListError(Object data) {
        showMessageDialog(data.toString());
    }

    @Override
    public void registerOfficeListServerError(Object data, int responseCode) {
        if (responseCode == CodeResponseService.Unauthorized.getCode()) {
            // Request code 321 marks the session-expired dialog. onAcceptDialog checks for it to
            // log the user out, and because the dialog cannot be cancelled, that is the only way
            // to close it.
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired), this, 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(data.toString());
        }
    }

    @Override
    public void validatePartidaSuccess(Object data) {
        ValidatePartida validatePartida = (ValidatePartida) data;
        // A state of 0 means the numbers were accepted. Any other value shows the server's
        // message, or a generic failure message if the server sent none.
        if (validatePartida.getState() == 0) {

            // A missing reference number is stored as "0" rather than left null, so the next
            // screen always receives a value.
            if (validatePartida.getRefNumPart() != null) {
                requestDataSend.setRefNumPart(String.valueOf(validatePartida.getRefNumPart()));
            } else {
                requestDataSend.setRefNumPart("0");
            }
            if (validatePartida.getRefNumPartMP() != null) {
                requestDataSend.setRefNumPartMP(String.valueOf(validatePartida.getRefNumPartMP()));
            } else {
                requestDataSend.setRefNumPartMP("0");
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("REQUEST_DATA_SEND", requestDataSend);
            nextData(DetailResquestActivity.class, bundle, true);
        } else if (validatePartida.getMjs() == null) {
            showMessageDialog(getString(R.string.message_validate_partida_fail));
        } else {
            showMessageDialog(validatePartida.getMjs());
        }
    }

    @Override
    public void validatePartidaError(Object data) {
        showMessageDialog(data.toString());
    }

    @Override
    public void validatePartidaServerError(Object data, int responseCode) {
        if (responseCode == CodeResponseService.Unauthorized.getCode()) {
            // Passes getContext(), which returns this activity, so this is the same dialog as the
            // one in registerOfficeListServerError.
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired), getContext(), 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(data.toString());
        }
    }

    @Override
    public void deletePersona(int typeOtorganteOapoyo, List<Intervinientes> lstIntervinientes) {
        if (typeOtorganteOapoyo == 1) {
            lstOtorgantes = lstIntervinientes;
            if (lstIntervinientes.size() == 0) {
                emptyTextOtorgantes.setVisibility(View.VISIBLE);
            } else {
                emptyTextOtorgantes.setVisibility(View.GONE);
            }
        } else if (typeOtorganteOapoyo == 2) {
            lstApoyos = lstIntervinientes;
            if (lstIntervinientes.size() == 0) {
                emptyTextApoyos.setVisibility(View.VISIBLE);
            } else {
                emptyTextApoyos.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onAcceptDialog(int requestCode) {
        // Both branches dismiss the dialog. Only the session-expired code 321 also logs the user
        // out.
        if (requestCode == 321) {
            SessionHelper.logOut(this);
            dialog.dismiss();
        } else {
            dialog.dismiss();
        }
    }

    @Override
    public void onCancelDialog(int requestCode) {
        // The dialog field always holds the most recently created dialog, so this dismisses
        // whichever one the callback belongs to.
        dialog.dismiss();
    }

    private void showMessageDialog(String message) {
        // A null message is dropped without showing anything. Code -1 means that accepting this
        // dialog just closes it.
        if (message != null) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), message, this, -1, true, false);
            dialog.show();
        }
    }


    @Override
    public Context getContext() {
        return this;
    }

    private void hideKeyboard(View view) {
        // Takes the window token from the view passed in, which is the field that has just lost
        // focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
