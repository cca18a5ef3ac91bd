/*
 * Collects a registry office, a certificate type and a record number, checks them locally, then
 * asks the presenter to validate the record and opens the detail screen if the record is accepted.
 * onCreate binds the views, initUI wires the listeners, and loadData then asks the presenter for
 * the office list. The presenter answers through the paired Success, Error and ServerError
 * callbacks. The user's choices are kept in fields and copied into the RequestDataSend from the
 * intent only when the request button is pressed. Any ServerError carrying the Unauthorized code
 * shows a non-cancelable dialog with id 321, and accepting that dialog logs the session out in
 * onAcceptDialog.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.solicitarcertificado;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.domain.model.RegisterOffice;
import com.domain.model.RequestDataSend;
import com.domain.model.ValidatePartida;

import java.util.ArrayList;
import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.presenter.RPICRIFirmaElectronicaPresenter;
import pe.gob.jalvavel.appandroid.app.ui.adapter.CustomSpinnerArrayAdapter;
import pe.gob.jalvavel.appandroid.app.ui.core.BaseToolbarActivity;
import pe.gob.jalvavel.appandroid.app.ui.core.SessionHelper;
import pe.gob.jalvavel.appandroid.utils.CodeResponseService;
import pe.gob.jalvavel.appandroid.utils.CustomDialogJebus;
import pe.gob.jalvavel.appandroid.utils.Validation;

public class RPICRIFirmaElectronicaActivity extends BaseToolbarActivity implements RPICRIFirmaElectronicaPresenter.CRIFirmaElectronicaPresenterOnView, CustomDialogJebus.OnDialogJebusListener {
    @BindView(R.id.rlaLoading)
    View rlaLoading;
    @BindView(R.id.spnRegisterOffice)
    Spinner spnRegisterOffice;
    @BindView(R.id.tviRequest)
    TextView tviRequest;
    @BindView(R.id.edtNumero)
    EditText edtNumero;
    @BindView(R.id.iviBack)
    ImageView iviBack;
    @BindView(R.id.tviTitleToolbar)
    TextView tviTitleToolbar;
    @BindView(R.id.lblDatosRegistrales)
    TextView lblDatosRegistrales;
    @BindView(R.id.rgrTypeCertificate)
    RadioGroup rgrTypeCertificate;
    @BindView(R.id.rgrRequestBy)
    RadioGroup rgrRequestBy;
    @BindView(R.id.rbPartida)
    RadioButton rbPartida;
    @BindView(R.id.rbFicha)
    RadioButton rbFicha;

    private RPICRIFirmaElectronicaPresenter presenter;
    /**
     * The dialog shown last; onAcceptDialog and onCancelDialog dismiss whatever this field points
     * to, so each new dialog replaces the reference to the previous one.
     */
    private Dialog dialog;
    /**
     * Read from the REQUEST_DATA_SEND extra, filled in when the request button is pressed, and
     * passed on under the same key to DetailResquestActivity.
     */
    private RequestDataSend requestDataSend;
    private List<RegisterOffice> registerOfficeList = new ArrayList<>();
    /**
     * Stays null before any choice and whenever the placeholder row is selected; the request
     * button refuses to continue while it is null.
     */
    private RegisterOffice registerOfficeSelect;
    private CustomDialogJebus customDialogJebus;
    private String number;
    /**
     * Either "S" or "P", set by the certificate-type radio group; it picks the number rules in the
     * request handler and how validatePartidaSuccess stores its result.
     */
    private String typeCertificate = "S";
    /**
     * 1 means search by partida and 2 means search by ficha; it chooses the branch of the request
     * switch and is sent to the presenter as the last argument.
     */
    private int typeRequestPor = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rpi_cri_firma_electronica);

        // Binding must come before initUI, which uses the bound views, and initUI must run before
        // loadData because initUI creates the presenter.
        ButterKnife.bind(this);
        initUI();
        loadData();
    }

    private void initUI() {
        initStatusBarTranslucent();

        presenter = new RPICRIFirmaElectronicaPresenter(this);
        customDialogJebus = new CustomDialogJebus(this);

        Bundle bundle = this.getIntent().getExtras();
        // getExtras() is used without a null check, so the starting intent must carry a
        // RequestDataSend under REQUEST_DATA_SEND, with its selected service already set.
        requestDataSend = (RequestDataSend) bundle.getSerializable("REQUEST_DATA_SEND");
        //configurando toolbar
        tviTitleToolbar.setText(requestDataSend.getServicesSelected().getName());
        lblDatosRegistrales.setText(requestDataSend.getServicesSelected().getName());

        iviBack.setOnClickListener(v -> finish());
        //seleccion de tipo de certificado
        rgrTypeCertificate.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rbuRegistroPredio:
                    typeCertificate = "S";
                    rbPartida.setVisibility(View.VISIBLE);
                    rbPartida.setChecked(true);
                    rbFicha.setVisibility(View.VISIBLE);
                    break;
                case R.id.rbuRegistroPredioUrbano:
                    typeCertificate = "P";
                    rbPartida.setVisibility(View.VISIBLE);
                    rbPartida.setChecked(true);
                    rbFicha.setVisibility(View.GONE);
                    break;
            }
            // Resets the request mode to partida so that it matches the rbPartida button that was
            // just checked again.
            typeRequestPor = 1;
        });
        spnRegisterOffice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the placeholder added in registerOfficeListSuccess. Choosing it
                // clears whichever office was picked before.
                if (i != 0) {
                    // The index matches the spinner position because the adapter is built from
                    // this same list, with the placeholder at position 0.
                    registerOfficeSelect = registerOfficeList.get(i);
                } else {
                    registerOfficeSelect = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Besides recording the mode, it puts the matching hint on the number field as an error
        // marker.
        rgrRequestBy.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rbPartida:
                    typeRequestPor = 1;
                    edtNumero.setError(getString(R.string.message_enter_number_item));
                    break;
                case R.id.rbFicha:
                    typeRequestPor = 2;
                    edtNumero.setError(getString(R.string.message_enter_number_file));
                    break;
            }
        });
        tviRequest.setOnClickListener(v -> {
            if (registerOfficeSelect == null) {
                showMessageDialog(getString(R.string.message_select_registry_office));
                return;
            } else {
                requestDataSend.setRegisterOfficeSelected(registerOfficeSelect);
            }
            requestDataSend.setRequestBy(typeRequestPor);
            // The text is uppercased before any check, so typing "p123" under type "P" passes the
            // "P" prefix test as "P123".
            edtNumero.setText(edtNumero.getText().toString().toUpperCase());

            switch (typeRequestPor) {
                case 1: {
                    if (edtNumero.getText().toString().equals("")) {
                        String error = getString(R.string.message_enter_number_item);
                        showMessageDialog(error);
                        edtNumero.requestFocus();
                        edtNumero.setError(error);
                        return;
                    }
                    // For type "P" the number must start with "P" and is stored as typed. For
                    // other types it must be numeric and is zero-padded to eight digits, so "123"
                    // becomes "00000123".
                    if (typeCertificate.equals("P")) {
                        if (edtNumero.getText().toString().startsWith("P")) {
                            requestDataSend.setNumberPartida(edtNumero.getText().toString());
                        } else {
                            String valcertificate = getString(R.string.message_enter_number_item_predio);
                            showMessageDialog(valcertificate);
                            edtNumero.requestFocus();
                            edtNumero.setError(valcertificate);
                            return;
                        }
                    } else {
                        if (Validation.isNumeric(edtNumero.getText().toString())) {
                            requestDataSend.setNumberPartida(String.format("%08d", Integer.parseInt(edtNumero.getText().toString())));
                        } else {
                            String error = getString(R.string.message_enter_number_item);
                            showMessageDialog(error);
                            edtNumero.requestFocus();
                            edtNumero.setError(error);
                            return;
                        }
                    }
                    //api validate
                    presenter.validatePartida(requestDataSend.getLegalRegistrationSelected().getAreaRegId(), requestDataSend.getNumberPartida(), requestDataSend.getRegisterOfficeSelected().getRegPubId(),
                            requestDataSend.getRegisterOfficeSelected().getOficRegId(), typeCertificate,
                            String.valueOf(requestDataSend.getServicesSelected().getCodeGroupBookArea()), typeRequestPor);
                    break;
                }
                case 2: {
                    // An empty entry and a non-numeric entry get the same ficha message.
                    if (edtNumero.getText().toString().equals("") || !Validation.isNumeric(edtNumero.getText().toString())) {
                        String errorFicha = getString(R.string.message_enter_number_file);
                        showMessageDialog(errorFicha);
                        edtNumero.requestFocus();
                        edtNumero.setError(errorFicha);
                        return;
                    }
                    // A ficha is zero-padded to ten digits, so "45" becomes "0000000045", and this
                    // padded value is what gets validated.
                    requestDataSend.setNumberFicha(String.format("%010d", Integer.parseInt(edtNumero.getText().toString())));

                    //api validate
                    presenter.validatePartida(requestDataSend.getLegalRegistrationSelected().getAreaRegId(), requestDataSend.getNumberFicha(), requestDataSend.getRegisterOfficeSelected().getRegPubId(),
                            requestDataSend.getRegisterOfficeSelected().getOficRegId(), typeCertificate,
                            String.valueOf(requestDataSend.getServicesSelected().getCodeGroupBookArea()), typeRequestPor);
                    break;
                }
                // Shows the select-document-type message when the request mode is neither 1 nor 2.
                default:
                    showMessageDialog(getString(R.string.message_select_type_document));
                    break;
            }
        });
    }

    private void loadData() {
        presenter.getListRegisterOffice();
    }

    /**
     * A null message is ignored. Id -1 makes onAcceptDialog only dismiss the dialog.
     */
    private void showMessageDialog(String messageDialog) {
        if (messageDialog != null) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), messageDialog, this,
                    -1, true, false);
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
    public void registerOfficeListSuccess(Object object) {
        // Inserts the placeholder at position 0 of the received list itself, so the spinner
        // positions and the list indexes line up for onItemSelected.
        registerOfficeList = (List<RegisterOffice>) object;
        registerOfficeList.add(0, new RegisterOffice(getString(R.string.seleccione)));
        CustomSpinnerArrayAdapter adapter = new CustomSpinnerArrayAdapter(this, registerOfficeList);
        spnRegisterOffice.setAdapter(adapter);
    }

    @Override
    public void registerOfficeListError(Object object) {
        showMessageDialog(object.toString());
    }

    @Override
    public void registerOfficeListServerError(Object object, int code) {
        // An Unauthorized response shows a dialog with id 321 that cannot be cancelled, so the
        // user can only accept it and be logged out; any other code shows the server's message.
        if (code == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name),
                    getString(R.string.message_session_expired), this,
                    321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(object.toString());
        }
    }

    @Override
    public void validatePartidaSuccess(Object object) {
        ValidatePartida validatePartida = (ValidatePartida) object;
        // State 0 means the record was accepted. Type "P" stores the returned codigoGla and an
        // empty refNumPart; other types store refNumPart as text. The request then goes on to the
        // detail screen.
        if (validatePartida.getState() == 0) {
            if (typeCertificate.equals("P")) {
                requestDataSend.setCodigoGla(validatePartida.getCodigoGla());
                requestDataSend.setRefNumPart("");
            } else {
                requestDataSend.setRefNumPart(String.valueOf(validatePartida.getRefNumPart()));
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("REQUEST_DATA_SEND", requestDataSend);
            nextData(DetailResquestActivity.class, bundle, true);
        } else {
            // Uses the generic validation-failed text when the response carries no message.
            if (validatePartida.getMjs() == null) {
                showMessageDialog(getString(R.string.message_validate_partida_fail));
            } else {
                showMessageDialog(validatePartida.getMjs());
            }
        }
    }

    @Override
    public void validatePartidaError(Object object) {
        showMessageDialog(object.toString());
    }

    @Override
    public void validatePartidaServerError(Object object, int code) {
        if (code == CodeResponseService.Unauthorized.getCode()) {
            // Same session-expired handling as registerOfficeListServerError.
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name),
                    getString(R.string.message_session_expired), getContext(),
                    321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(object.toString());
        }
    }

    @Override
    public void getNumberPartidaRegistrySuccess(Object object) {
        String number = (String) object;
        if (number != null) {
            // A returned number is zero-padded to eight digits, like a typed partida, before going
            // to the detail screen.
            requestDataSend.setNumberPartida(String.format("%08d", Integer.parseInt(number)));
            Bundle bundle = new Bundle();
            bundle.putSerializable("REQUEST_DATA_SEND", requestDataSend);
            nextData(DetailResquestActivity.class, bundle, true);
        } else {
            showMessageDialog(getString(R.string.message_validate_search_tomo_folio_ficha));
        }
    }

    @Override
    public void getNumberPartidaRegistryError(Object object) {
        // Every error shows the same search message; the error object is not shown.
        showMessageDialog(getString(R.string.message_validate_search_tomo_folio_ficha));
    }

    @Override
    public void getNumberPartidaRegistryServerError(Object object, int code) {
        if (code == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name),
                    getString(R.string.message_session_expired), getContext(),
                    321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(object.toString());
        }
    }

    @Override
    public void onAcceptDialog(int idDialog) {
        // Only id 321, the session-expired dialog, logs out before dismissing; every other id just
        // dismisses.
        if (idDialog == 321) {
            //cerrar session
            SessionHelper.logOut(this);
            dialog.dismiss();
        } else {
            dialog.dismiss();
        }
    }

    @Override
    public void onCancelDialog(int idDialog) {
        dialog.dismiss();
    }

    @Override
    public Context getContext() {
        return this;
    }
}
