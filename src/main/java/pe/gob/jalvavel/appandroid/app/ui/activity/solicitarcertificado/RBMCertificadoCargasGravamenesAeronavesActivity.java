/*
 * Collects a registry office and either a partida number or a matrícula for the RequestDataSend
 * passed in the intent, validates them through the presenter, and on success opens
 * DetailResquestActivity with the updated request. onCreate binds the views, wires the listeners
 * and asks the presenter for the office list. The presenter answers through the Success, Error and
 * ServerError callbacks. Spinner selections update registerOfficeSelect and typeRequestPor, which
 * the request button reads before calling validatePartidaCGA. An unauthorized response opens a
 * non-cancelable dialog with id 321 whose accept logs the user out.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.solicitarcertificado;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.domain.model.RegisterOffice;
import com.domain.model.RequestDataSend;
import com.domain.model.ValidatePartida;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.presenter.RBMCertificadoRegistrarVehicularPresenter;
import pe.gob.jalvavel.appandroid.app.ui.adapter.CustomSpinnerArrayAdapter;
import pe.gob.jalvavel.appandroid.app.ui.core.BaseToolbarActivity;
import pe.gob.jalvavel.appandroid.app.ui.core.SessionHelper;
import pe.gob.jalvavel.appandroid.utils.CodeResponseService;
import pe.gob.jalvavel.appandroid.utils.CustomDialogJebus;

public class RBMCertificadoCargasGravamenesAeronavesActivity extends BaseToolbarActivity implements RBMCertificadoRegistrarVehicularPresenter.RBMCertificadoRegistrarVehicularOnView, CustomDialogJebus.OnDialogJebusListener {
    //Variables binding
    @BindView(R.id.rlaLoading)
    View rlaLoading;
    @BindView(R.id.iviBack)
    View iviBack;
    @BindView(R.id.spnRegisterOffice)
    Spinner spnRegisterOffice;
    @BindView(R.id.spnRequestBy)
    Spinner spnRequestBy;
    @BindView(R.id.edtNumero)
    EditText edtNumero;
    @BindView(R.id.edtExpediente)
    EditText edtExpediente;
    @BindView(R.id.tviTitleToolbar)
    TextView tviTitleToolbar;
    @BindView(R.id.tviRequest)
    View tviRequest;

    //Variables globales
    private RBMCertificadoRegistrarVehicularPresenter presenter;
    /**
     * Read from the intent in initUI, filled in step by step by the button handler and the success
     * callbacks, then passed on to the next screen.
     */
    private RequestDataSend requestDataSend;
    /**
     * After the office list loads, index 0 holds the placeholder, so spinner position n maps
     * directly to element n.
     */
    private List<RegisterOffice> registerOfficeList = new ArrayList<>();
    private List<String> selectOptionList = new ArrayList<>();
    private RegisterOffice registerOfficeSelect;
    private CustomDialogJebus customDialogJebus;
    /**
     * One field shared by every dialog this screen opens; onAcceptDialog and onCancelDialog
     * dismiss whichever dialog it currently holds.
     */
    private Dialog dialog;
    //Tipos de opciones:
    //-1 -> Ninguna seleccionada
    //1 -> Partida
    //5 -> Matrícula
    private int typeRequestPor = -1;
    private static final String ID_PARTIDA_SELECT_DEFAULT = "21000";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: the layout must be set before ButterKnife.bind can find the views,
        // and initUI must create the presenter before loadData uses it.
        setContentView(R.layout.activity_rbmcertificado_cargas_gravamenes_aeronaves);
        ButterKnife.bind(this);
        this.initUI();
        this.loadData();
    }

    private void initUI() {
        this.initStatusBarTranslucent();
        presenter = new RBMCertificadoRegistrarVehicularPresenter(this);
        customDialogJebus = new CustomDialogJebus(this);

        // The launching screen must put a RequestDataSend under this key; the toolbar title on the
        // next line comes from its selected service.
        requestDataSend = (RequestDataSend) getIntent().getExtras().getSerializable("REQUEST_DATA_SEND");
        tviTitleToolbar.setText(requestDataSend.getServicesSelected().getName());

        iviBack.setOnClickListener(v -> {
            finish();
        });



        tviRequest.setOnClickListener(v -> {

            // Checks run in a fixed order: office first, then request type, then the entered
            // number. Each check shows its own message and stops the click.
            if (registerOfficeSelect == null) {
                this.showMessageDialog(this.getString(R.string.message_select_registry_office));
                return;
            }

            if (typeRequestPor == -1) {
                showMessageDialog(getString(R.string.message_select_option));
                return;
            }

            switch (typeRequestPor) {
                case 1://Partida
                    String numberPartida = edtNumero.getText().toString();

                    if (numberPartida.equals("")) {
                        showMessageDialog(getString(R.string.message_enter_number_item));
                        return;
                    }
                    // Pads the number to eight digits, so "4512" becomes "00004512". The numeric
                    // input filter limits entry to eight digits, which keeps the value within int
                    // range.
                    requestDataSend.setNumberPartida(String.format("%08d", Integer.parseInt(numberPartida)));
                    break;
                case 5://Matricula
                    String matricula = edtNumero.getText().toString();

                    if (matricula.equals("")) {
                        showMessageDialog(getString(R.string.message_number_matricula));
                        return;
                    }
                    // The matrícula is upper-cased and written back to the field, so the value
                    // sent and the value shown are the same.
                    requestDataSend.setMatricula(matricula.toUpperCase());
                    edtNumero.setText(matricula.toUpperCase());


                    break;
            }

            // These values are stored before validation so the success callbacks can forward a
            // complete request.
            requestDataSend.setRequestBy(this.typeRequestPor);
            requestDataSend.setRegisterOfficeSelected(registerOfficeSelect);
            requestDataSend.setExpediente(edtExpediente.getText().toString());
            switch (typeRequestPor) {
                case 1://Partida
                    // The last argument tells the presenter which kind of identifier follows: "P"
                    // for a partida number, "M" for a matrícula.
                    presenter.validatePartidaCGA(String.valueOf(requestDataSend.getServicesSelected().getCodeGroupBookArea()),
                            requestDataSend.getNumberPartida(), requestDataSend.getRegisterOfficeSelected().getRegPubId(), requestDataSend.getRegisterOfficeSelected().getOficRegId(),"P");
                    break;
                case 5://matricula
                    presenter.validatePartidaCGA(String.valueOf(requestDataSend.getServicesSelected().getCodeGroupBookArea()),
                            requestDataSend.getMatricula(), requestDataSend.getRegisterOfficeSelected().getRegPubId(), requestDataSend.getRegisterOfficeSelected().getOficRegId(),"M");
                    requestDataSend.setRefNumPart("");
                    break;
            }
        });

        spnRegisterOffice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder inserted in registerOfficeListSuccess. Going back
                // to it clears the previously chosen office.
                if (position != 0) {
                    // registerOfficeList already has the placeholder at index 0, so position here
                    // indexes it directly.
                    registerOfficeSelect = registerOfficeList.get(position);
                } else {
                    registerOfficeSelect = null;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnRequestBy.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the hint entry; choosing it leaves typeRequestPor and the field as
                // they were.
                if (position == 0) return;
                // Position 1 selects partida; every other position selects matrícula (type 5).
                if (position == 1) {
                    typeRequestPor = 1;
                    edtNumero.setHint(getString(R.string.ingrese_number_partida));
                    edtNumero.setInputType(InputType.TYPE_CLASS_NUMBER);
                    // The eight-character limit matches the eight-digit padding applied on submit.
                    // Clearing the text keeps a value typed in the other mode from carrying over.
                    edtNumero.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                    edtNumero.setText("");
                } else {
                    typeRequestPor = 5;
                    edtNumero.setHint(getString(R.string.ingrese_numero_matricula));
                    edtNumero.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    // Matrícula mode accepts letters and digits, up to 15 characters.
                    edtNumero.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    edtNumero.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    private void loadData() {
        // Starts the office request; the spinner is filled later in registerOfficeListSuccess,
        // while the request-by options are set up right away from resources.
        presenter.getListRegisterOffice();
        selectOptionList = Arrays.asList(getResources().getStringArray(R.array.arraySolicitarPorRBMAeronaves));
        CustomSpinnerArrayAdapter customSpinnerArrayAdapter = new CustomSpinnerArrayAdapter(this, selectOptionList);
        spnRequestBy.setAdapter(customSpinnerArrayAdapter);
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
    public void registerOfficeListSuccess(Object response) {
        // Expects a List<RegisterOffice> and adds the placeholder to that same list at index 0,
        // shifting the real offices to positions 1 and up.
        registerOfficeList = (List<RegisterOffice>) response;
        registerOfficeList.add(0, new RegisterOffice(this.getString(R.string.seleccione)));
        CustomSpinnerArrayAdapter customSpinnerArrayAdapter = new CustomSpinnerArrayAdapter(this, registerOfficeList);
        spnRegisterOffice.setAdapter(customSpinnerArrayAdapter);
    }

    @Override
    public void registerOfficeListError(Object message) {
        showMessageDialog(message.toString());
    }

    @Override
    public void registerOfficeListServerError(Object message, int code) {
        if (code == CodeResponseService.Unauthorized.getCode()) {
            // Id 321 marks the session-expired dialog; onAcceptDialog logs out only for this id.
            // Making it non-cancelable leaves accept or cancel as the only ways to close it.
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired), this, 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(message.toString());
        }
    }

    @Override
    public void validatePartidaSuccess(Object response) {//Tratamiento cuando se valida correctamente el numPartida en la BD

        ValidatePartida validatePartida = (ValidatePartida) response;

        // A state of 0 means the number was accepted. The reference from the response is kept, and
        // for a matrícula the partida number also comes from the response.
        if (validatePartida.getState()==0) {//Si la valida correctamente.
            requestDataSend.setRefNumPart(String.valueOf(validatePartida.getRefNumPart()));
            if (typeRequestPor==5) requestDataSend.setNumberPartida(String.valueOf(validatePartida.getNumPartida()));

            Bundle bundle = new Bundle();
            bundle.putSerializable("REQUEST_DATA_SEND", requestDataSend);

            // The updated request is passed to the next screen under the same key it arrived with.
            this.nextData(DetailResquestActivity.class, bundle, true);

        } else {//Si no pudo validar la partida o matrícula

            // When the response carries no message, a generic validation-failure text is shown
            // instead.
            if (validatePartida.getMjs() == null) {
                showMessageDialog(this.getString(R.string.message_validate_partida_fail));
            } else {
                showMessageDialog(validatePartida.getMjs());
            }

        }

    }


    @Override
    public void validatePartidaError(Object message) {
        showMessageDialog(message.toString());
    }

    @Override
    public void validatePartidaServerError(Object message, int code) {
        if (code == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(this.getString(R.string.app_name), this.getString(R.string.message_session_expired), this.getContext(), 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(message.toString());
        }
    }

    @Override
    public void getNumberPartidaRegistrySuccess(Object response) {
        // A null response counts as failure. Otherwise the value is padded to eight digits like a
        // typed partida before moving to the next screen.
        String valuePartidaRegistry = (String) response;
        if (valuePartidaRegistry != null) {
            requestDataSend.setNumberPartida(String.format("%08d", Integer.parseInt(valuePartidaRegistry)));

            Bundle bundle = new Bundle();
            bundle.putSerializable("REQUEST_DATA_SEND", requestDataSend);

            this.nextData(DetailResquestActivity.class, bundle, true);
        } else {
            showMessageDialog(this.getString(R.string.message_validate_partida_fail));
        }

    }

    @Override
    public void getNumberPartidaRegistryError(Object message) {
        // Shows the generic validation-failure text and ignores the message passed in.
        showMessageDialog(this.getString(R.string.message_validate_partida_fail));
    }

    @Override
    public void getNumberPartidaRegistryServerError(Object message, int code) {
        if (code == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(this.getString(R.string.app_name), this.getString(R.string.message_session_expired), this.getContext(), 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(message.toString());
        }
    }
    //Interface DialogJebusLister
    @Override
    public void onAcceptDialog(int idDialogo) {
        // Only the session dialog (id 321) logs out before closing; dialogs with any other id,
        // such as plain messages with id -1, are just dismissed.
        if (idDialogo != 321) {
            this.dialog.dismiss();
        } else if (idDialogo == 321) {
            SessionHelper.logOut(this);
            this.dialog.dismiss();
        }
    }

    @Override
    public void onCancelDialog(int idDialogo) {
        this.dialog.dismiss();
    }

    /**
     * Null messages are ignored. Id -1 keeps these plain message dialogs away from the logout
     * branch in onAcceptDialog.
     */
    private void showMessageDialog(String message) {
        if (message != null) {
            this.dialog = customDialogJebus.createCustomDialog(this.getString(R.string.app_name), message, this, -1, true, false);
            this.dialog.show();
        }
    }

    @Override
    public Context getContext() {
        // Used as the context when the session-expired dialogs are built.
        return this;
    }
}
