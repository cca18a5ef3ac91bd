/*
 * Lets the user pick a registry office and a service, enter a partida, ficha or plate number, and
 * look up matching records for a literal certificate request. onCreate binds the views, reads the
 * RequestDataSend passed in the intent, wires the listeners and asks the presenter for the office
 * and service lists. The presenter answers through the success and error callbacks, which fill the
 * spinners. Pressing the request view validates and normalizes the input, writes the choices into
 * the shared RequestDataSend and calls validatePartida, whose result fills the RecyclerView.
 * Dialogs share one dialog field, which the accept and cancel callbacks dismiss.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.servicios.certificadoliteral;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.domain.model.PartidaDirectaResult;
import com.domain.model.RegisterOffice;
import com.domain.model.RequestDataSend;
import com.domain.model.Services;
import com.domain.model.ServicesScunac;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.presenter.CertificadoLiteralPresenter;
import pe.gob.jalvavel.appandroid.app.ui.adapter.CertificadoLiteralAdapter;
import pe.gob.jalvavel.appandroid.app.ui.adapter.CertificadoLiteralVehAdapter;
import pe.gob.jalvavel.appandroid.app.ui.adapter.CustomSpinnerArrayAdapter;
import pe.gob.jalvavel.appandroid.app.ui.core.BaseToolbarActivity;
import pe.gob.jalvavel.appandroid.app.ui.core.SessionHelper;
import pe.gob.jalvavel.appandroid.utils.CodeResponseService;
import pe.gob.jalvavel.appandroid.utils.CustomDialogJebus;
import pe.gob.jalvavel.appandroid.utils.Validation;

/**
 * Acts both as the presenter's view and as the listener for its own dialogs, so presenter results
 * and dialog button presses all arrive in this class.
 */
public class CertificadoLiteralActivity extends BaseToolbarActivity implements CertificadoLiteralPresenter.CertificadoLiteralPresenterOnView, CustomDialogJebus.OnDialogJebusListener {

    private CustomDialogJebus customDialogJebus;

    @BindView(R.id.rlaLoading)
    View rlaLoading;
    @BindView(R.id.iviBack)
    ImageView iviBack;
    @BindView(R.id.tviTitleToolbar)
    TextView tviTitleToolbar;
    @BindView(R.id.lblDatosRegistrales)
    TextView lblDatosRegistrales;
    @BindView(R.id.spnRegisterOffice)
    Spinner spnRegisterOffice;
    @BindView(R.id.spnServicio)
    Spinner spnServicio;
    @BindView(R.id.tviRequest)
    TextView tviRequest;
    @BindView(R.id.edtNumero)
    EditText edtNumero;
    @BindView(R.id.rgrRequestBy)
    RadioGroup rgrRequestBy;
    @BindView(R.id.rbPartida)
    RadioButton rbPartida;
    @BindView(R.id.rbFicha)
    RadioButton rbFicha;
    @BindView(R.id.textMessage)
    TextView textMessage;
    @BindView(R.id.groupSarpMensaje)
    View groupSarpMensaje;
    @BindView(R.id.rviPartidas)
    RecyclerView rviPartidas;

    private CertificadoLiteralPresenter presenter;
    private RequestDataSend requestDataSend;
    /**
     * Certificate id the services object carried on entry, saved before any override so the
     * request handler can put it back.
     */
    private Integer originalCertificateId;
    private CertificadoLiteralAdapter certificadoLiteralAdapter;
    /**
     * Spinner rows for the offices; index 0 is the placeholder added in registerOfficeListSuccess,
     * so spinner positions map directly to list indexes.
     */
    private List<RegisterOffice> registerOfficeList = new ArrayList<>();
    private RegisterOffice registerOfficeSelect;
    /**
     * Same layout as registerOfficeList: placeholder at index 0, so a spinner position is also the
     * list index.
     */
    private List<ServicesScunac> serviceList = new ArrayList<>();
    private ServicesScunac serviceSelect;
    /**
     * The dialog that onAcceptDialog and onCancelDialog dismiss; showMessageDialog can point it at
     * a newer dialog stacked over an older one and later hand it back.
     */
    private Dialog dialog;
    private List<PartidaDirectaResult> listPartidas = new ArrayList<>();
    // 1 = by partida, 2 = by ficha, 4 = by placa
    private int typeRequestPor = 1;
    /**
     * Number text last used for a lookup: the uppercased input, or the zero-padded ficha;
     * validatePartidaSuccess shows it when no plate matches.
     */
    private String numPartida = "";
    private CertificadoLiteralVehAdapter certificadoLiteralVehAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certificado_literal);
        ButterKnife.bind(this);
        // initUI must run first, because it creates the presenter and reads requestDataSend, and
        // loadData uses both.
        initUI();
        loadData();
    }

    private void initUI() {
        initStatusBarTranslucent();
        this.presenter = new CertificadoLiteralPresenter(this);
        this.customDialogJebus = new CustomDialogJebus(this);
        // Throws if the starting intent has no extras; the caller must put a RequestDataSend under
        // this key.
        requestDataSend = (RequestDataSend) getIntent().getExtras().getSerializable("REQUEST_DATA_SEND");
        // Read here, before the request handler can call setCertificateId, so this holds the value
        // the screen was opened with.
        originalCertificateId = requestDataSend.getServicesSelected().getCertificateId();
        rviPartidas.setLayoutManager(new LinearLayoutManager(this));

        tviTitleToolbar.setText(requestDataSend.getServicesSelected().getName());
        lblDatosRegistrales.setText(requestDataSend.getServicesSelected().getName());
        iviBack.setOnClickListener(view -> finish());

        spnRegisterOffice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder row, so choosing it clears the selection, and the
                // request handler then asks the user for an office.
                if (position != 0) {
                    registerOfficeSelect = registerOfficeList.get(position);
                } else {
                    registerOfficeSelect = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnServicio.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    serviceSelect = serviceList.get(position);

                    // this service can only be requested by partida
                    if ((serviceSelect.getCoServ().equals("37") && serviceSelect.getCoTipoRgst().equals("008"))){
                        // Checking partida makes the group listener set typeRequestPor to 1, so an
                        // earlier ficha choice does not survive the hidden button.
                        rbFicha.setVisibility(View.GONE);
                        rbPartida.setChecked(true);
                    } else {
                        rbFicha.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Going back to the placeholder leaves rbFicha hidden or shown as it was.
                    serviceSelect = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The same rbFicha button means plate (4) in the vehicle area and ficha (2) elsewhere;
        // setError here shows a hint about what to type, not a failed check.
        rgrRequestBy.setOnCheckedChangeListener((radioGroup, checkId) -> {
            switch (checkId) {
                case R.id.rbPartida:
                    typeRequestPor = 1;
                    edtNumero.setError(getString(R.string.message_enter_number_item));
                    break;

                case R.id.rbFicha:
                    if (requestDataSend.isAreaPropiedadVehicular()) {
                        edtNumero.setError(getString(R.string.message_enter_placa));
                        typeRequestPor = 4;
                    } else {
                        edtNumero.setError(getString(R.string.message_enter_number_file));
                        typeRequestPor = 2;
                    }
                    break;
            }
        });

        edtNumero.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus, including when the result list takes focus, hides the soft
                // keyboard.
                if (!hasFocus) {
                    hideKeyboard(v);
                }
            }
        });

        // In the vehicle area the second option is relabelled as plate and preselected, so a plate
        // search is the default there; elsewhere partida (1) stays the default.
        if (requestDataSend.isAreaPropiedadVehicular()) {
            rbFicha.setText(getString(R.string.placa));
            rbFicha.setChecked(true);
            typeRequestPor = 4;
        } else {
            rbFicha.setText(getString(R.string.ficha));
        }

        // The extra message group is shown only when the incoming services object has certificate
        // id 69.
        if (requestDataSend.getServicesSelected() != null && requestDataSend.getServicesSelected().getCertificateId() == 69) {
            groupSarpMensaje.setVisibility(View.VISIBLE);
        } else {
            groupSarpMensaje.setVisibility(View.GONE);
        }

        // Checks run in order: office, then service, then number. Each failure shows a dialog and
        // returns before anything is sent.
        tviRequest.setOnClickListener(v -> {
            if (registerOfficeSelect == null) {
                showMessageDialog(getString(R.string.message_select_registry_office));
                return;
            }

            if (serviceSelect == null) {
                showMessageDialog(getString(R.string.ncl_seleccione_tipo_servicio));
                spnServicio.setFocusable(true);
                spnServicio.setFocusableInTouchMode(true);
                spnServicio.requestFocus();
                return;
            }

            // For this service pair the certificate id is overwritten on the shared services
            // object. Other services get the original id back.
            if (serviceSelect.getCoServ().equals("37") && serviceSelect.getCoTipoRgst().equals("008")) {
                // The else branch restores originalCertificateId, so moving from this service to
                // another one undoes the override on the next request.
                requestDataSend.getServicesSelected().setCertificateId(73);
            } else {
                requestDataSend.getServicesSelected().setCertificateId(originalCertificateId);
            }

            // These fields are stored before the number is checked, so a rejected number still
            // leaves the office, mode and service set on requestDataSend.
            requestDataSend.setRegisterOfficeSelected(registerOfficeSelect);
            requestDataSend.setRequestBy(typeRequestPor);
            requestDataSend.setServicesScunac(serviceSelect);

            hideKeyboard(v);
            // Uppercasing first means 'p123' becomes 'P123' and passes the prefix check below;
            // plates are also sent uppercased.
            edtNumero.setText(edtNumero.getText().toString().toUpperCase());
            numPartida = edtNumero.getText().toString();
            switch (typeRequestPor) {
                case 1:
                    if (edtNumero.getText().toString().equals("")) {
                        String message = getString(R.string.message_enter_number_item);
                        showMessageDialog(message);
                        edtNumero.requestFocus();
                        edtNumero.setError(message);
                        return;
                    }

                    // for this service the partida number must start with "P" and is sent as typed
                    if (serviceSelect.getCoServ().equals("181") && serviceSelect.getCoTipoRgst().equals("009")) {
                        if (!edtNumero.getText().toString().startsWith("P")) {
                            String message = getString(R.string.message_enter_number_item_predio);
                            showMessageDialog(message);
                            edtNumero.requestFocus();
                            edtNumero.setError(message);
                            return;
                        }
                        requestDataSend.setNumberPartida(edtNumero.getText().toString());
                    } else {
                        if (!Validation.isNumeric(edtNumero.getText().toString())) {
                            String message = getString(R.string.message_enter_number_item);
                            showMessageDialog(message);
                            edtNumero.requestFocus();
                            edtNumero.setError(message);
                            return;
                        }
                        // BigInteger accepts inputs longer than an int and drops leading zeros
                        // before padding, so '123' and '00123' both become '00000123'; inputs
                        // longer than eight digits are kept whole.
                        requestDataSend.setNumberPartida(String.format("%08d", new BigInteger(edtNumero.getText().toString())));
                    }

                    // The partida branch sends the normalized number from requestDataSend, while
                    // numPartida still holds the raw uppercased text.
                    presenter.validatePartida(requestDataSend.getLegalRegistrationSelected().getAreaRegId(),
                            requestDataSend.getRegisterOfficeSelected().getRegPubId(),
                            requestDataSend.getRegisterOfficeSelected().getOficRegId(),
                            String.valueOf(requestDataSend.getServicesSelected().getCodeGroupBookArea()),
                            typeRequestPor, requestDataSend.getNumberPartida(), serviceSelect.getCoServ(), serviceSelect.getCoTipoRgst());
                    break;

                case 2:
                case 4:
                    if (requestDataSend.isAreaPropiedadVehicular()) {
                        // Plates must be six or seven characters long, so 'ABC123' passes and
                        // 'AB12' fails; the characters themselves are not checked.
                        if (edtNumero.getText().toString().equals("") || edtNumero.getText().toString().length() > 7 || edtNumero.getText().toString().length() < 6) {
                            String message = getString(R.string.message_enter_placa);
                            showMessageDialog(message);
                            edtNumero.requestFocus();
                            edtNumero.setError(message);
                            return;
                        }
                        requestDataSend.setPlaca(edtNumero.getText().toString());
                    } else {
                        if (edtNumero.getText().toString().equals("") || !Validation.isNumeric(edtNumero.getText().toString())) {
                            String message = getString(R.string.message_enter_number_file);
                            showMessageDialog(message);
                            edtNumero.requestFocus();
                            edtNumero.setError(message);
                            return;
                        }
                        // Fichas are padded to ten digits, e.g. '4567' becomes '0000004567'.
                        // numPartida takes this padded value, so the lookup below sends it rather
                        // than the raw text.
                        requestDataSend.setNumberFicha(String.format("%010d", new BigInteger(edtNumero.getText().toString())));
                        numPartida = requestDataSend.getNumberFicha();
                    }

                    // For plates, numPartida is the uppercased input set before the switch.
                    presenter.validatePartida(requestDataSend.getLegalRegistrationSelected().getAreaRegId(),
                            requestDataSend.getRegisterOfficeSelected().getRegPubId(),
                            requestDataSend.getRegisterOfficeSelected().getOficRegId(),
                            String.valueOf(requestDataSend.getServicesSelected().getCodeGroupBookArea()),
                            typeRequestPor, numPartida, serviceSelect.getCoServ(), serviceSelect.getCoTipoRgst());
                    break;

                // Reached only if typeRequestPor holds something other than 1, 2 or 4, and no
                // assignment in this class sets such a value.
                default:
                    showMessageDialog(getString(R.string.message_select_type_document));
                    break;
            }
        });
    }

    /**
     * The results come back through registerOfficeListSuccess and getListServiceSuccess, which
     * fill the two spinners.
     */
    private void loadData() {
        //LISTA DE LAS OFICINAS REGISTRALES PARA EL SPINNER
        presenter.getListRegisterOffice();
        Services services = requestDataSend.getServicesSelected();
        // The service list is requested for the area of the service this screen was opened with.
        presenter.getListServiceScunac(services.getAreaRegId());
    }

    /**
     * Null messages are ignored. When an earlier dialog is still showing, the new one is shown on
     * top; once it is dismissed, the dialog field goes back to the earlier one, so the next accept
     * or cancel closes that one instead of the dialog already gone.
     */
    private void showMessageDialog(String message) {
        if (message != null) {
            Dialog previous = dialog;
            // Id -1 sends onAcceptDialog down its plain dismiss path.
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), message, this, -1, true, false);
            if (previous != null && previous.isShowing()) {
                dialog.setOnDismissListener(d -> {
                    // The field is restored only if it still points at the dialog being dismissed,
                    // so a dialog that replaced it in the meantime is kept.
                    if (dialog == d) {
                        dialog = previous;
                    }
                });
            }
            dialog.show();
        }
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
        // The presenter must hand over a List of RegisterOffice; the placeholder is inserted into
        // that same list, so the list must allow additions.
        registerOfficeList = (List<RegisterOffice>) data;
        registerOfficeList.add(0, new RegisterOffice(getString(R.string.seleccione)));
        CustomSpinnerArrayAdapter dataAdapter = new CustomSpinnerArrayAdapter(this, registerOfficeList);
        spnRegisterOffice.setAdapter(dataAdapter);
    }

    @Override
    public void registerOfficeListError(Object error) {
        showMessageDialog(error.toString());
    }

    @Override
    public void registerOfficeListServerError(Object error, int code) {
        if (code == CodeResponseService.Unauthorized.getCode()) {
            // Id 321 marks the session-expired dialog, for which onAcceptDialog logs out; as a
            // non-cancelable dialog it cannot be closed with back or an outside tap. It replaces
            // the dialog field directly, without the stacking in showMessageDialog.
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired), this, 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(error.toString());
        }
    }

    @Override
    public void validatePartidaSuccess(Object data) {
        // An empty list shows a not-found message that fits the search mode and hides the results;
        // otherwise a vehicle or standard adapter is built on the list and the shared
        // requestDataSend.
        listPartidas = (List<PartidaDirectaResult>) data;
        if (listPartidas.size() == 0) {
            textMessage.setVisibility(View.VISIBLE);
            if (typeRequestPor == 1) {
                textMessage.setText(getString(R.string.ncl_partida_no_encontrada));
            } else {
                if (requestDataSend.isAreaPropiedadVehicular()){
                    textMessage.setText(getString(R.string.ncl_placa_no_encontrada) + ": " + numPartida);
                } else {

                    textMessage.setText(getString(R.string.ncl_ficha_no_encontrada));
                }
            }
            rviPartidas.setVisibility(View.GONE);
        } else {
            textMessage.setVisibility(View.GONE);
            rviPartidas.setVisibility(View.VISIBLE);
            if (requestDataSend.isAreaPropiedadVehicular()){
                certificadoLiteralVehAdapter = new CertificadoLiteralVehAdapter(listPartidas, requestDataSend, this);
                rviPartidas.setAdapter(certificadoLiteralVehAdapter);
            } else {

                certificadoLiteralAdapter = new CertificadoLiteralAdapter(listPartidas, requestDataSend, this);
                rviPartidas.setAdapter(certificadoLiteralAdapter);
            }
            // Moving focus to the list takes it away from edtNumero, whose focus listener then
            // hides the keyboard.
            rviPartidas.setFocusable(true);
            rviPartidas.setFocusableInTouchMode(true);
            rviPartidas.requestFocus();
        }
    }

    @Override
    public void validatePartidaError(Object error) {
        showMessageDialog(error.toString());
    }

    @Override
    public void validatePartidaServerError(Object error, int code) {
        if (code == CodeResponseService.Unauthorized.getCode()) {
            // getContext() returns this activity, so this matches the other session-expired
            // branches.
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired), getContext(), 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(error.toString());
        }
    }

    @Override
    public void getListServiceSuccess(Object data) {
        // Same contract as the office list: the data must be a List of ServicesScunac that accepts
        // the inserted placeholder row.
        serviceList = (List<ServicesScunac>) data;
        serviceList.add(0, new ServicesScunac(getString(R.string.seleccione)));
        CustomSpinnerArrayAdapter dataAdapter = new CustomSpinnerArrayAdapter(this, serviceList);
        spnServicio.setAdapter(dataAdapter);
    }

    @Override
    public void getListServiceError(String error) {
        showMessageDialog(error);
    }

    @Override
    public void getListServiceServerError(String error, int code) {
        if (code == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired), this, 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(error.toString());
        }
    }

    @Override
    public void onAcceptDialog(int dialogId) {
        // Only the session-expired dialog (id 321) logs out; every other id just dismisses the
        // current dialog.
        if (dialogId != 321) {
            dialog.dismiss();
        } else {
            SessionHelper.logOut(this);
            dialog.dismiss();
        }
    }

    @Override
    public void onCancelDialog(int dialogId) {
        // Cancel dismisses whichever dialog the field points to, whatever the id.
        dialog.dismiss();
    }

    private void hideKeyboard(View view) {
        // Uses the given view's window token, so the view must be attached to a window for the
        // keyboard to close.
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
