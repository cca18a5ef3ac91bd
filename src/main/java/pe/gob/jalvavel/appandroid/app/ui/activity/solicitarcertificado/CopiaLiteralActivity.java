/*
 * Collects a registry office, a registry area and a partida number for a literal-copy request. It
 * validates them through the presenter, and on success forwards the filled RequestDataSend to
 * DetailResquestActivity. It is entered either with a RequestDataSend extra or with a
 * PersonaJuridica extra. In the second case a new RequestDataSend is built for the legal-persons
 * register, the number is prefilled, and both spinner lists are filtered to that person's
 * registry, office and "Personas Juridicas" group. The presenter callbacks fill the spinners, and
 * the spinner listeners copy each choice into requestDataSend. Unauthorized server errors open a
 * non-cancelable dialog with code 321; accepting it logs the user out.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.solicitarcertificado;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.domain.model.AreaRegistry;
import com.domain.model.LegalRegistration;
import com.domain.model.RegisterOffice;
import com.domain.model.RequestDataSend;
import com.domain.model.ValidatePartida;

import java.util.ArrayList;
import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.presenter.CopiaLiteralPresenter;
import pe.gob.jalvavel.appandroid.app.ui.adapter.CustomSpinnerArrayAdapter;
import pe.gob.jalvavel.appandroid.app.ui.core.BaseToolbarActivity;
import pe.gob.jalvavel.appandroid.app.ui.core.SessionHelper;
import pe.gob.jalvavel.appandroid.model.PersonaJuridica;
import pe.gob.jalvavel.appandroid.utils.CodeResponseService;
import pe.gob.jalvavel.appandroid.utils.CustomDialogJebus;

public class CopiaLiteralActivity extends BaseToolbarActivity implements CopiaLiteralPresenter.CopiaLiteralOnView, CustomDialogJebus.OnDialogJebusListener{
    @BindView(R.id.iviBack)
    View iviBack;
    @BindView(R.id.tviRequest)
    View tviRequest;
    @BindView(R.id.rlaLoading)
    View rlaLoading;
    @BindView(R.id.llaContentNumber)
    View llaContentNumber;
    @BindView(R.id.spnRegisterOffice)
    Spinner spnRegisterOffice;
    @BindView(R.id.rgrRequestType)
    RadioGroup rgrRequestType;
    @BindView(R.id.rbuDeparture)
    RadioButton rbuDeparture;
    @BindView(R.id.eteNumber)
    TextView eteNumber;
    @BindView(R.id.tviTitleToolbar)
    TextView tviTitleToolbar;
    @BindView(R.id.spnAreaRegistry)
    Spinner spnAreaRegistry;

    private CopiaLiteralPresenter presenter;
    /**
     * Accumulates every field of the request as the user picks and types. It is replaced by a
     * fresh instance when a PersonaJuridica extra is present.
     */
    private RequestDataSend requestDataSend;
    private CustomDialogJebus customDialogJebus;
    /**
     * Replaced by the presenter's list. Its indexes must match the office spinner's positions,
     * since the listener looks items up by position.
     */
    private List<RegisterOffice> registerOfficeList = new ArrayList<>();
    /**
     * Null means no office is chosen. The request button refuses to proceed until it is set.
     */
    private RegisterOffice registerOfficeSelect;
    private AreaRegistry areaRegistrySelect;
    private List<AreaRegistry> areaRegistryList = new ArrayList<>();
    /**
     * Holds the most recently created dialog, which onAcceptDialog and onCancelDialog dismiss.
     */
    private Dialog dialog;
    private PersonaJuridica personaJuridica;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_copia_literal);
        // Binding must come before initUI, which touches the bound views at once.
        ButterKnife.bind(this);
        initUI();
        // initUI runs first so that requestDataSend and the spinner listeners exist when the lists
        // are delivered.
        loadData();
    }

    private void initUI() {
        initStatusBarTranslucent();
        presenter = new CopiaLiteralPresenter(this);
        customDialogJebus = new CustomDialogJebus(this);
        // getExtras() must not be null here. The RequestDataSend extra may be absent, in which
        // case only the PersonaJuridica branch below supplies one.
        requestDataSend = (RequestDataSend) getIntent().getExtras().getSerializable("REQUEST_DATA_SEND");
        if (requestDataSend != null)
            tviTitleToolbar.setText(requestDataSend.getServicesSelected().getName());

        personaJuridica = (PersonaJuridica) getIntent().getExtras().getSerializable("PERSONA_JURIDICA");
        // The PersonaJuridica mode discards any passed RequestDataSend and its title, and fixes
        // the legal registration to the values set below.
        if (personaJuridica != null) {
            requestDataSend = new RequestDataSend();
            LegalRegistration legalRegistration = new LegalRegistration();
            legalRegistration.setAreaRegId("22000");
            legalRegistration.setName("REGISTRO DE PERSONAS JURIDICAS");
            legalRegistration.setIdType(3);
            requestDataSend.setCopyLiteral(true);
            requestDataSend.setLegalRegistrationSelected(legalRegistration);
            eteNumber.setText(personaJuridica.getPartida());
            tviTitleToolbar.setText("Copia Literal Personas Juridicas");
        }

        // The back view closes the screen; the request view checks the office, then a non-empty
        // number, then that the number parses.
        iviBack.setOnClickListener(view -> finish());
        tviRequest.setOnClickListener(view -> {
            if (registerOfficeSelect == null) {
                showMessageDialog(getString(R.string.message_select_registry_office));
            } else if (eteNumber.getText().toString().equals("")) {
                showMessageDialog(getString(R.string.message_enter_number_item));
            } else {
                // Zero-pads to eight digits, so "1234" becomes "00001234". Text that is not an int
                // is refused. The unpadded text is kept separately in codeDepartureCL.
                try {
                    requestDataSend.setNumberPartida(String.format("%08d", Integer.parseInt(eteNumber.getText().toString())));
                } catch (NumberFormatException e) {
                    showMessageDialog(getString(R.string.message_enter_number_item));
                    return;
                }
                requestDataSend.setCodeDepartureCL(eteNumber.getText().toString());
                requestDataSend.setRegisterOfficeSelected(registerOfficeSelect);
                // Validation uses the area id of the legal registration, the padded number, and
                // the chosen office's zone and office ids. The reply arrives in
                // validatePartidaSuccess or one of the error callbacks.
                presenter.validatePartida(requestDataSend.getLegalRegistrationSelected().getAreaRegId(), requestDataSend.getNumberPartida(), requestDataSend.getRegisterOfficeSelected().getRegPubId(), requestDataSend.getRegisterOfficeSelected().getOficRegId());
            }
        });

        // Registry Office Spinner
        spnRegisterOffice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "seleccione" placeholder added in registerOfficeListSuccess,
                // except for a PersonaJuridica, whose filtered list has no placeholder.
                // Picking the placeholder clears the previous selection.
                if (position != 0 || personaJuridica != null) {
                    registerOfficeSelect = registerOfficeList.get(position);
                    requestDataSend.setZonaCL(registerOfficeSelect.getRegPubId());
                    requestDataSend.setOfficeCL(registerOfficeSelect.getOficRegId());
                } else {
                    registerOfficeSelect = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Area de registro Spinner
        spnAreaRegistry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The area spinner has no placeholder, so every position, including 0, selects a
                // real area. Its amount and book-area code are copied into the request.
                areaRegistrySelect = areaRegistryList.get(position);
                requestDataSend.setAmountCL(areaRegistrySelect.getMonto());
                requestDataSend.setCodeBookAreaCL(String.valueOf(areaRegistrySelect.getCodLibroArea()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void loadData() {
        // Two independent requests, each of which fills only its own spinner through its own
        // callbacks.
        presenter.getListRegisterOffice();
        presenter.areaRegistryList();
    }

    @Override
    public void showLoading(){
        rlaLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading(){
        rlaLoading.setVisibility(View.GONE);
    }
    @Override
    public void registerOfficeListSuccess(Object registerOfficeList) {
        this.registerOfficeList = (List<RegisterOffice>) registerOfficeList;
        // Inserts into the presenter's list itself and shifts real offices up by one. For example,
        // server items [A, B] become [seleccione, A, B], and spinner position 2 selects B.
        this.registerOfficeList.add(0, new RegisterOffice(getString(R.string.seleccione)));
        if(personaJuridica != null && this.registerOfficeList.size() > 0) {
            // The filtered list has no placeholder at position 0, so the first matching office
            // and its zone/office codes are set here directly. If none match, nothing is selected.
            this.registerOfficeList = filterOficinaRegistral();
            if (!this.registerOfficeList.isEmpty()) {
                registerOfficeSelect = this.registerOfficeList.get(0);
                requestDataSend.setZonaCL(registerOfficeSelect.getRegPubId());
                requestDataSend.setOfficeCL(registerOfficeSelect.getOficRegId());
            }
        }
        // The adapter is built from whichever list is final, filtered or not, so spinner positions
        // stay aligned with registerOfficeList.
        CustomSpinnerArrayAdapter customSpinnerArrayAdapter = new CustomSpinnerArrayAdapter(this, this.registerOfficeList);
        spnRegisterOffice.setAdapter(customSpinnerArrayAdapter);
    }

    /**
     * Keeps offices whose zone and office ids equal the person's registry and site codes, ignoring
     * case by upper-casing both sides, so "ix" matches "IX". Entries with a null zone id are
     * skipped.
     */
    private List<RegisterOffice>  filterOficinaRegistral()
    {
        List<RegisterOffice> offices = new ArrayList<>();

        for (RegisterOffice office : this.registerOfficeList)
        {
            if (office.getRegPubId() != null) {
                if (office.getRegPubId().toUpperCase().equals(personaJuridica.getCodigoRegi().toUpperCase())
                        && office.getOficRegId().toUpperCase().equals(personaJuridica.getCodigoSede().toUpperCase()))
                    offices.add(office);
            }
        }

        return offices;
    }

    @Override
    public void registerOfficeListError(Object message) {
        showMessageDialog(message.toString());
    }

    @Override
    public void registerOfficeListServerError(Object throwable, int code) {
        // An Unauthorized code opens the session-expired dialog with request code 321. Any other
        // code shows the throwable's text.
        if (code == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired), this, 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(throwable.toString());
        }
    }


    @Override
    public void validatePartidaSuccess(Object response) {
        ValidatePartida validatePartida = (ValidatePartida) response;
        // State 0 means the partida was accepted. Its reference number is stored and the whole
        // request is passed on. Any other state shows the server message, or a generic one when
        // none is given.
        if (validatePartida.getState() == 0) {
            requestDataSend.setRefNumPart(String.valueOf(validatePartida.getRefNumPart()));
            Bundle bundle = new Bundle();
            bundle.putSerializable("REQUEST_DATA_SEND", requestDataSend);
            nextData(DetailResquestActivity.class, bundle, true);
        } else {
            if (validatePartida.getMjs() == null)
                showMessageDialog(getString(R.string.message_validate_partida_fail));
            else
                showMessageDialog(validatePartida.getMjs());
        }
    }

    @Override
    public void validatePartidaError(Object throwable) {
        showMessageDialog(throwable.toString());
    }

    @Override
    public void validatePartidaServerError(Object throwable, int code) {
        if (code == CodeResponseService.Unauthorized.getCode()) {
            // Same session-expired handling as registerOfficeListServerError.
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired), getContext(), 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(throwable.toString());
        }
    }

    @Override
    public void getNumberPartidaRegistrySuccess(Object numberPartidaRegistry) {
        String numberPartida = (String) numberPartidaRegistry;
        if (numberPartida != null) {
            // The reply must be a decimal integer string. It is zero-padded to eight digits like
            // the typed number, so "57" becomes "00000057".
            requestDataSend.setNumberPartida(String.format("%08d", Integer.parseInt(numberPartida)));
            Bundle bundle = new Bundle();
            bundle.putSerializable("REQUEST_DATA_SEND", requestDataSend);
            nextData(DetailResquestActivity.class, bundle, true);
        } else {
            showMessageDialog(getString(R.string.message_validate_search_tomo_folio_ficha));
        }
    }

    @Override
    public void getNumberPartidaRegistryError(Object throwable) {
        // Any non-server failure shows the same tomo/folio/ficha message as a null reply.
        showMessageDialog(getString(R.string.message_validate_search_tomo_folio_ficha));
    }


    @Override
    public void getNumberPartidaRegistryServerError(Object throwable, int code) {
        // Same session-expired handling as registerOfficeListServerError.
        if (code == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired), getContext(), 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(throwable.toString());
        }
    }

    @Override
    public void areaRegistryListSuccess(Object result) {
        this.areaRegistryList = (List<AreaRegistry>) result;
            if(personaJuridica != null) {
                // In PersonaJuridica mode only areas whose group is exactly "Personas Juridicas"
                // remain, compared case-sensitively.
                this.areaRegistryList = filterAreRegistral();
            }
            // Spinner positions map one-to-one onto areaRegistryList, which the area listener
            // relies on.
            ArrayAdapter<AreaRegistry> adapter = new ArrayAdapter<>(this, R.layout.row_spinner_item, areaRegistryList);
            spnAreaRegistry.setAdapter(adapter);
    }

    private List<AreaRegistry>  filterAreRegistral()
    {
        List<AreaRegistry> areaRegistries = new ArrayList<>();

        for (AreaRegistry areaRegistry : this.areaRegistryList)
        {
            // getGrupoLibroArea() must not be null for any area, since equals is called on it.
            if (areaRegistry.getGrupoLibroArea().equals("Personas Juridicas"))
                areaRegistries.add(areaRegistry);
        }

        return areaRegistries;
    }

    @Override
    public void areaRegistryListError(Object message) {
        showMessageDialog(message.toString());
    }

    @Override
    public void areaRegistryListServerError(Object throwable, int code) {
        if (code == CodeResponseService.Unauthorized.getCode()) {
            // Same session-expired handling as registerOfficeListServerError.
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired), getContext(), 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(throwable.toString());
        }
    }

    @Override
    public void onAcceptDialog(int requestCode) {
        // Code 321 comes from the session-expired dialogs and logs out before dismissing. Message
        // dialogs use -1 and are only dismissed.
        if(requestCode != 321)
        {
            dialog.dismiss();
        }
        else {
            SessionHelper.logOut(this);
            dialog.dismiss();
        }
    }

    @Override
    public void onCancelDialog(int requestCode) {
        // Dismisses the dialog last stored in the dialog field, whichever request created it.
        dialog.dismiss();
    }

    private void showMessageDialog(String message){
        // A null message shows nothing. Otherwise the new dialog replaces the stored one and uses
        // request code -1.
        if(message != null){
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), message, this, -1, true, false);
            dialog.show();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
