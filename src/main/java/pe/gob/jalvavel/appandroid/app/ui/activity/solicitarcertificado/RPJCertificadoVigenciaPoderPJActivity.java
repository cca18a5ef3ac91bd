/*
 * Collects a certificate request on a form, checks it, and passes it to the presenter to confirm
 * or look up the registry item number before moving on to DetailResquestActivity. A
 * RequestDataSend arrives in the intent extras under "REQUEST_DATA_SEND". The submit handler fills
 * it from the form, and a success callback forwards it under the same key. The presenter fills the
 * office and book spinners through the list callbacks and answers each submit through the
 * validatePartida or getNumberPartidaRegistry callbacks. Messages and the session-expired notice
 * all go through the single dialog field, and request code 321 also logs the user out.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.solicitarcertificado;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.domain.model.RegisterOffice;
import com.domain.model.RegistryBook;
import com.domain.model.RequestDataSend;
import com.domain.model.ValidatePartida;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.presenter.RPJCertificadoVigenciaPoderPJPresenter;
import pe.gob.jalvavel.appandroid.app.ui.adapter.CustomSpinnerArrayAdapter;
import pe.gob.jalvavel.appandroid.app.ui.adapter.SeatAdapter;
import pe.gob.jalvavel.appandroid.app.ui.core.BaseToolbarActivity;
import pe.gob.jalvavel.appandroid.app.ui.core.SessionHelper;
import pe.gob.jalvavel.appandroid.utils.CodeResponseService;
import pe.gob.jalvavel.appandroid.utils.CustomDialogJebus;
import pe.gob.jalvavel.appandroid.utils.Validation;
import pe.gob.jalvavel.appandroid.view.OnDeleteSeatView;

/**
 * Serves at once as the presenter's view, the dialog listener and the seat adapter's delete
 * callback, so all three report back into this one instance.
 */
public class RPJCertificadoVigenciaPoderPJActivity extends BaseToolbarActivity implements CustomDialogJebus.OnDialogJebusListener, RPJCertificadoVigenciaPoderPJPresenter.RPJCertificadoVigenciaPoderPJPresenterOnView, OnDeleteSeatView {

    /**
     * Holds the request passed in from the previous screen. It is null until loadData reads it,
     * the submit handler writes the form into it, and the success callbacks forward it.
     */
    private RequestDataSend requestDataSend;
    /**
     * Null while the book spinner sits on its placeholder. Only the tomo/folio request type
     * requires it.
     */
    private RegistryBook registryBookSelect;
    /**
     * Null while the office spinner sits on its placeholder. Every submit is refused until it is
     * set.
     */
    private RegisterOffice registerOfficeSelect;
    private CustomDialogJebus customDialogJebus;
    /**
     * The most recently created dialog. showMessageDialog and the server-error callbacks overwrite
     * it, and onAcceptDialog and onCancelDialog dismiss whichever one it holds.
     */
    private Dialog dialog;

    @BindView(R.id.rlaLoading)
    View rlaLoading;

    @BindView(R.id.iviBack)
    View iviBack;
    @BindView(R.id.spnRequestBy)
    Spinner spnRequestBy;
    @BindView(R.id.spnRegisterOffice)
    Spinner spnRegisterOffice;
    @BindView(R.id.spnRegisterBook)
    Spinner spnRegisterBook;
    @BindView(R.id.eteSeatNumber)
    EditText eteSeatNumber;
    @BindView(R.id.eteCargoApoderado)
    EditText eteCargoApoderado;
    @BindView(R.id.eteAdditionalData)
    EditText eteAdditionalData;
    @BindView(R.id.butAddSeat)
    Button butAddSeat;
    @BindView(R.id.llaContentSeat)
    View llaContentSeat;
    @BindView(R.id.rviSeat)
    RecyclerView rviSeat;
    @BindView(R.id.tviTitleToolbar)
    TextView tviTitleToolbar;
    @BindView(R.id.eteNumber)
    EditText eteNumber;
    @BindView(R.id.eteTomo)
    EditText eteTomo;
    @BindView(R.id.eteFolio)
    EditText eteFolio;
    /**
     * Acts as the submit button. Its click runs every check, and the declaration checkbox switches
     * whether it is enabled.
     */
    @BindView(R.id.tviRequest)
    View tviRequest;

    /**
     * Replaced by the presenter's list in registerOfficeListSuccess, after which index 0 holds the
     * placeholder.
     */
    private List<RegisterOffice> registerOfficeList = new ArrayList<>();
    /**
     * Seat numbers in the order they were added. It is given to the adapter at creation, and
     * deleteSeat may replace it with the list the adapter returns.
     */
    private List<String> seatList = new ArrayList<>();
    private SeatAdapter seatAdapter;
    private RPJCertificadoVigenciaPoderPJPresenter presenter;
    /**
     * Replaced by the presenter's list in registryBookListSuccess, with a placeholder then at
     * index 0.
     */
    private List<RegistryBook> registryBookList = new ArrayList<>();
    /**
     * How the item is identified: 1 partida number, 2 ficha number, 3 tomo and folio with a
     * registry book. It stays 1 until the request-type spinner picks another position.
     */
    private int typeRequestPor = 1;
    @BindView(R.id.llaContentTomoFolio)
    View llaContentTomoFolio;

    //Vigencia poder
    // Type persona
    private int typePerson = 1; // 1 Fisica, 0 tipo Juridica.
    @BindView(R.id.eteLastName)
    EditText eteLastName;
    @BindView(R.id.eteMotherLastName)
    EditText eteMotherLastName;
    @BindView(R.id.eteNames)
    EditText eteNames;

    // Tipo Juridica
    @BindView(R.id.eteSocialReason)
    EditText eteSocialReason;

    /**
     * Filled by validateField with trimmed field text just before being copied into
     * requestDataSend. The two surnames are null until the first submit.
     */
    private String lastName;
    private String motherLastName;
    private String names = "";
    private String socialReason = "";

    @BindView(R.id.llaContentNatural)
    View llaContentNatural;
    @BindView(R.id.llaContentJuridica)
    View llaContentJuridica;
    @BindView(R.id.rgrTypePerson)
    RadioGroup rgrTypePerson;
    /**
     * The only control that enables or disables the request view.
     */
    @BindView(R.id.cbxDeclaroConocerImplicancias)
    CheckBox cbxDeclaroConocerImplicancias;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rpjcertificado_vigencia_poder_pj);
        ButterKnife.bind(this);
        // iniUI must run before loadData, because loadData calls the presenter that iniUI creates.
        iniUI();
        loadData();
    }

    /**
     * Creates the dialog helper and presenter and wires every listener. The lists, adapter and
     * requestDataSend these listeners use are filled later by loadData and the presenter
     * callbacks.
     */
    private void iniUI(){
        initStatusBarTranslucent();
        customDialogJebus = new CustomDialogJebus(this);
        presenter = new RPJCertificadoVigenciaPoderPJPresenter(this);
        rviSeat.setLayoutManager(new LinearLayoutManager(this));
        iviBack.setOnClickListener(v-> finish());
        spnRegisterOffice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Index 0 is the "seleccione" entry inserted in registerOfficeListSuccess, so
                // spinner positions match list indexes. Picking it again clears the previous
                // selection.
                if(position != 0){
                    registerOfficeSelect = registerOfficeList.get(position);
                } else {
                    registerOfficeSelect = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //Click en Solicitar

        tviRequest.setOnClickListener(v->{
            //Validaciones para searchby
            if(registerOfficeSelect == null){
                // An office is needed for every request type, so this check runs first and stops
                // the submit without looking at any other field.
                showMessageDialog(getString(R.string.message_select_registry_office));
                return;
            }

            // Each branch checks and stores only the fields its request type uses. A failed check
            // shows a message and returns before anything is sent.
            switch (typeRequestPor){
                case 1:
                    if(eteNumber.getText().toString().equals("")){
                        showMessageDialog(getString(R.string.message_enter_number_item));
                        eteNumber.requestFocus();
                        return;
                    }
                    // The partida is sent as 8 zero-padded digits, so "1234" becomes "00001234".
                    // Text that is not digits fitting in an int is refused.
                    try {
                        requestDataSend.setNumberPartida( String.format("%08d", Integer.parseInt(eteNumber.getText().toString())));
                    } catch (NumberFormatException e) {
                        showMessageDialog(getString(R.string.message_enter_number_item));
                        eteNumber.requestFocus();
                        return;
                    }
                    break;
                case 2:
                    if(eteNumber.getText().toString().equals("")){
                        showMessageDialog(getString(R.string.message_enter_number_file));
                        eteNumber.requestFocus();
                        return;
                    }
                    // The ficha number is stored as typed, without zero padding.
                    requestDataSend.setNumberFicha(eteNumber.getText().toString());
                    break;
                case 3:
                    // The same prefixing the focus-loss listeners apply runs here as well, so a
                    // field that still has focus when the request view is tapped is prefixed too.
                    // The result is written back into the field before the book and emptiness
                    // checks, so it stays prefixed even when those checks fail.
                    if (eteFolio.length() > 0) {
                        String folio = eteFolio.getText().toString();
                        folio = (Validation.completeCeros(eteFolio.length())) + folio;
                        eteFolio.setText(folio);

                    }
                    if (eteTomo.length() > 0) {
                        String tomo = eteTomo.getText().toString();
                        tomo = (Validation.completeCeros(eteTomo.length())) + tomo;
                        eteTomo.setText(tomo);

                    }
                    // A book is required only for this request type. Types 1 and 2 never read the
                    // book spinner.
                    if(registryBookSelect == null){
                        showMessageDialog(getString(R.string.message_select_registry_book));
                        return;
                    }

                    if(eteTomo.getText().toString().equals("")){
                        showMessageDialog(getString(R.string.message_enter_number_tomo));
                        return;
                    }

                    if(eteFolio.getText().toString().equals("")){
                        showMessageDialog(getString(R.string.message_enter_number_folio));
                        return;
                    }

                    requestDataSend.setRegisterBookSelected(registryBookSelect);
                    requestDataSend.setNumberTomo(eteTomo.getText().toString());
                    requestDataSend.setNumberFolio(eteFolio.getText().toString());
                    break;

                default:
                    showMessageDialog(getString(R.string.message_select_type_document));
                    break;
            }

            //validate
            if(eteCargoApoderado.getText().toString().equals("")){
                // The cargo is required for every request type. Its error is set on the field
                // itself rather than shown in a dialog.
                String messageText = getString(R.string.message_enter_cargo_apoderado);
                eteCargoApoderado.requestFocus();
                eteCargoApoderado.setError(messageText);
                return;
            }
            requestDataSend.setCargoApoderado(eteCargoApoderado.getText().toString());

            // VIGENCIA PODER

            String messageError = validateField();
            // validateField returns null when the person data is complete. It also refreshes the
            // four name members copied below, so it must run before them.
            if(messageError == null){

                // SET DATA PJ / PN
                requestDataSend.setTypePersonVP(typePerson);
                // All four values are sent whatever the person type. Switching type in the radio
                // group empties the hidden type's fields, so the unused values come through as
                // empty strings.
                requestDataSend.setLastNameVP(lastName); // APELLIDO PATERNO
                requestDataSend.setMotherLastNameVP(motherLastName); // APELLIDO MATERNO
                requestDataSend.setNameVP(names); // NOMBRES
                requestDataSend.setSocialReasonVP(socialReason); // RAZON SOCIAL

                // SET DATA COMUN
                requestDataSend.setRegisterOfficeSelected(registerOfficeSelect);
                requestDataSend.setRequestBy(typeRequestPor);
                // No seat is required, so the list may be empty here.
                requestDataSend.setSeatList(seatList);
                String aData = eteAdditionalData.getText().toString();
                requestDataSend.setAdditionalData(aData);

                // Navigation never happens here. Only the matching success callback moves to the
                // next screen.
                switch (typeRequestPor){
                    case 1:
                        // Partida requests are checked on the server with the area, number,
                        // registry and office ids. validatePartidaSuccess forwards only when the
                        // returned state is 0.
                        presenter.validatePartida(requestDataSend.getLegalRegistrationSelected().getAreaRegId(), requestDataSend.getNumberPartida(), requestDataSend.getRegisterOfficeSelected().getRegPubId(), requestDataSend.getRegisterOfficeSelected().getOficRegId());
                        break;
                    case 2:
                        // Ficha requests ask the presenter to resolve the partida number with
                        // lookup kind 1. The number comes back in getNumberPartidaRegistrySuccess.
                        presenter.getNumberPartidaRegistry(1, requestDataSend.getNumberFicha(), requestDataSend.getRegisterOfficeSelected().getRegPubId(), requestDataSend.getRegisterOfficeSelected().getOficRegId(), requestDataSend.getLegalRegistrationSelected().getAreaRegId());
                        // Lookup-based requests get an empty reference, since only
                        // validatePartidaSuccess fills one from a server reply.
                        requestDataSend.setRefNumPart("");
                        break;
                    case 3:
                        // Tomo and folio are joined with a hyphen, as they stand in the fields
                        // after prefixing, and sent with lookup kind 2. For example, "12" and "34"
                        // would be sent as "12-34".
                        presenter.getNumberPartidaRegistry(2, requestDataSend.getNumberTomo()+"-"+requestDataSend.getNumberFolio(), requestDataSend.getRegisterOfficeSelected().getRegPubId(), requestDataSend.getRegisterOfficeSelected().getOficRegId(), requestDataSend.getLegalRegistrationSelected().getAreaRegId());
                        requestDataSend.setRefNumPart("");
                        break;
                    default:

                        break;
                }

            } else {
                // Person-data errors use request code -1, which onAcceptDialog treats as a plain
                // dismiss.
                dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), messageError, getContext(), -1, true, false);
                dialog.show();
            }


        });

        // Only the chosen type's fields are shown, and the other type's fields are emptied, so
        // validateField never carries values from the hidden section.
        rgrTypePerson.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.rbuNatural:
                    typePerson = 1;
                    llaContentNatural.setVisibility(View.VISIBLE);
                    llaContentJuridica.setVisibility(View.GONE);
                    eteSocialReason.setText(""); // CLEAR CONTENT
                    break;
                case R.id.rbuJuridica:
                    typePerson = 0;
                    llaContentNatural.setVisibility(View.GONE);
                    llaContentJuridica.setVisibility(View.VISIBLE);
                    eteLastName.setText(""); // CLEAR CONTENT
                    eteMotherLastName.setText(""); // CLEAR CONTENT
                    eteNames.setText(""); // CLEAR CONTENT
                    break;
            }
        });

        spnRequestBy.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 falls to default and keeps the previous type (1 at start). Only
                // position 3 shows the tomo/folio block.
                switch (position){
                    case 1:
                        typeRequestPor = 1;
                        llaContentTomoFolio.setVisibility(View.GONE);
                        break;
                    case 2:
                        typeRequestPor = 2;
                        llaContentTomoFolio.setVisibility(View.GONE);
                        break;
                    case 3:
                        typeRequestPor = 3;
                        llaContentTomoFolio.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnRegisterBook.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "select an option" placeholder
                if(position != 0){
                    registryBookSelect = registryBookList.get(position);
                } else {
                    registryBookSelect = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        butAddSeat.setOnClickListener(v->{
            // Blank or whitespace-only text is ignored. Otherwise the text is added untrimmed, and
            // the same number can be added more than once.
            if(!eteSeatNumber.getText().toString().trim().equals("")){
                llaContentSeat.setVisibility(View.VISIBLE);
                seatList.add(eteSeatNumber.getText().toString());
                // seatAdapter is created in loadData, which onCreate runs right after iniUI, so it
                // exists before any click can arrive.
                seatAdapter.setStringList(seatList);
                eteSeatNumber.setText("");
            }
        });
        //Completar Ceros Tomo
        eteTomo.setOnFocusChangeListener((v, hasFocus) -> {
            // When the tomo loses focus and is not empty, it is prefixed with whatever
            // Validation.completeCeros returns for its current length.
            if (!hasFocus) {
                if (eteTomo.length() > 0) {
                    String tomo = eteTomo.getText().toString();
                    tomo = (Validation.completeCeros(eteTomo.length())) + tomo;
                    eteTomo.setText(tomo);
                }
            }
        });
        //Completar Ceros Folio
        eteFolio.setOnFocusChangeListener((v, hasFocus) -> {
            // Same prefixing as for the tomo, applied to the folio when it loses focus.
            if (!hasFocus) {
                if (eteFolio.length() > 0) {
                    String folio = eteFolio.getText().toString();
                    folio = (Validation.completeCeros(eteFolio.length())) + folio;
                    eteFolio.setText(folio);
                }
            }
        });

        // VALIDACIONES

        eteCargoApoderado.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Runs both when the field gains focus and when it loses it, so an empty cargo is
                // flagged as soon as the field is entered.
                String cargo = eteCargoApoderado.getText().toString();
                String messageError = getString(R.string.message_enter_cargo_apoderado);
                if(cargo.equals("")){
                    eteCargoApoderado.setError(messageError);
                }
            }
        });

        // CONDICIONES
        cbxDeclaroConocerImplicancias.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The request view is usable only while the declaration is checked, and its
                // background switches between the green and disabled shapes to match.
                if(isChecked){
                    tviRequest.setEnabled(true);
                    tviRequest.setBackground(getResources().getDrawable(R.drawable.shape_round_green_1));
                } else {
                    tviRequest.setEnabled(false);
                    tviRequest.setBackground(getResources().getDrawable(R.drawable.shape_round_disabled));
                }
            }
        });
    }

    private void loadData(){
        // The adapter receives this activity twice: as its context and as the OnDeleteSeatView
        // that gets deleteSeat.
        seatAdapter = new SeatAdapter(seatList, this, this);
        rviSeat.setAdapter(seatAdapter);

        // The caller must pass extras holding a RequestDataSend under this key. Its selected
        // service and legal registration are read right below and again at submit.
        requestDataSend = (RequestDataSend) getIntent().getExtras().getSerializable("REQUEST_DATA_SEND");

        // The toolbar title is the name of the service chosen on the previous screen.
        tviTitleToolbar.setText(requestDataSend.getServicesSelected().getName());

        //Consultar Oficinas
        presenter.getListRegisterOffice();
        //Consulta Registros
        presenter.getListRegistryBook(requestDataSend.getLegalRegistrationSelected().getAreaRegId());

        // VALIDACIONES INICIALES
        CustomSpinnerArrayAdapter approveRequest = new CustomSpinnerArrayAdapter(this, Arrays.asList(getResources().getStringArray(R.array.arraySolicitarPorPJ)));
        // The request-type spinner's positions map straight onto typeRequestPor in its listener.
        spnRequestBy.setAdapter(approveRequest);

    }

    /**
     * Copies the trimmed person fields into the four name members, then returns the first error
     * message for the current typePerson, or null when nothing is missing. A natural person needs
     * all three name parts and gets one shared message for any that is missing. A legal person
     * needs only the social reason.
     */
    private String validateField() {

        lastName = eteLastName.getText().toString().trim();
        motherLastName = eteMotherLastName.getText().toString().trim();
        names = eteNames.getText().toString().trim();
        socialReason = eteSocialReason.getText().toString().trim();

        switch (typePerson) {
            case 0:
                //Juridica
                if (socialReason.isEmpty()) {
                    return getString(R.string.message_enter_social_reason);
                }
                break;
            case 1:
                //Natural
                if (lastName.isEmpty()) {
                    return getString(R.string.message_enter_names_last_name);
                }
                if (motherLastName.isEmpty()) {
                    return getString(R.string.message_enter_names_last_name);
                }
                if (names.isEmpty()) {
                    return getString(R.string.message_enter_names_last_name);
                }
                break;
        }

        return null;
    }

    @Override
    public void showLoading() {
        // Toggled by the presenter around its requests.
        rlaLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        rlaLoading.setVisibility(View.GONE);
    }

    @Override
    public void registerOfficeListSuccess(Object registerOfficeList) {
        // Keeps the presenter's list and adds the placeholder in front. For example, three offices
        // give a four-item spinner in which position 2 maps to the second office.
        this.registerOfficeList = (List<RegisterOffice>) registerOfficeList;
        this.registerOfficeList.add(0, new RegisterOffice((getString(R.string.seleccione))));
        CustomSpinnerArrayAdapter arrayAdapter = new CustomSpinnerArrayAdapter(RPJCertificadoVigenciaPoderPJActivity.this, this.registerOfficeList);
        spnRegisterOffice.setAdapter(arrayAdapter);
    }

    @Override
    public void registerOfficeListError(Object message) {
        String messageError = message.toString();
        showMessageDialog(messageError);
    }

    @Override
    public void registerOfficeListServerError(Object error, int code) {
        // An unauthorized reply closes any open dialog, then shows a non-cancelable session notice
        // with request code 321, whose accept logs out. Any other code just shows the error text.
        if(code == CodeResponseService.Unauthorized.getCode()){
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired), RPJCertificadoVigenciaPoderPJActivity.this, 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        }
        else{
            String messageError = error.toString();
            showMessageDialog(messageError);
        }
    }

    @Override
    public void registryBookListSuccess(Object registryBookList) {
        // Same placeholder scheme as the office list. Position 0 is "select an option", and
        // position n maps to the n-th book returned.
        this.registryBookList = (List<RegistryBook>) registryBookList;
        this.registryBookList.add(0, new RegistryBook((getString(R.string.seleccione_opcion))));
        CustomSpinnerArrayAdapter arrayAdapter = new CustomSpinnerArrayAdapter(RPJCertificadoVigenciaPoderPJActivity.this, this.registryBookList);
        spnRegisterBook.setAdapter(arrayAdapter);
    }

    @Override
    public void registryBookListError(Object message) {
        String messageError = message.toString();
        showMessageDialog(messageError);
    }

    @Override
    public void registryBookListServerError(Object error, int code) {
        // Same session handling as the office list.
        if(code == CodeResponseService.Unauthorized.getCode()){
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired), getContext(), 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        }
        else{
            String messageError = error.toString();
            showMessageDialog(messageError);
        }
    }

    @Override
    public void validatePartidaSuccess(Object validatePartida) {
        ValidatePartida data = (ValidatePartida) validatePartida;
        // State 0 means the partida was accepted: its reference number is stored as text and the
        // filled request moves to the detail screen. Otherwise the server's message is shown, or a
        // default one when the message is null.
        if(data.getState() == 0){
            requestDataSend.setRefNumPart(String.valueOf(data.getRefNumPart()));
            Bundle bundle = new Bundle();
            bundle.putSerializable("REQUEST_DATA_SEND", requestDataSend);
            nextData(DetailResquestActivity.class, bundle, true);
        } else {
            if(data.getMjs() == null){
                showMessageDialog(getString(R.string.message_validate_partida_fail));
            } else {
                showMessageDialog(data.getMjs());
            }
        }
    }

    @Override
    public void validatePartidaError(Object message) {
        String messageError = message.toString();
        showMessageDialog(messageError);
    }

    @Override
    public void validatePartidaServerError(Object error, int code) {
        // An expired session shows the non-cancelable code-321 notice. Other codes show the error
        // text.
        if(code == CodeResponseService.Unauthorized.getCode()){
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired), getContext(), 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        }
        else{
            String messageError = error.toString();
            showMessageDialog(messageError);
        }
    }

    @Override
    public void getNumberPartidaRegistrySuccess(Object numbeItem) {
        // A non-null result is stored as an 8-digit partida. For example, "4521" becomes
        // "00004521". A null result means nothing matched the ficha or tomo/folio.
        String numberItem = (String) numbeItem;
        if(numberItem != null){
            requestDataSend.setNumberPartida(String.format("%08d", Integer.parseInt(numberItem)));
            Bundle bundle = new Bundle();
            bundle.putSerializable("REQUEST_DATA_SEND", requestDataSend);
            nextData(DetailResquestActivity.class, bundle, true);
        } else {
            showMessageDialog(getString(R.string.message_validate_search_tomo_folio_ficha));
        }

    }

    @Override
    public void getNumberPartidaRegistryError(Object error) {
        // Any lookup error shows the same not-found message, and the error object itself is not
        // displayed.
        showMessageDialog(getString(R.string.message_validate_search_tomo_folio_ficha));
    }

    @Override
    public void getNumberPartidaRegistryServerError(Object error, int code) {
        // Same session handling as validatePartidaServerError.
        if(code == CodeResponseService.Unauthorized.getCode()){
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired), getContext(), 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        }
        else{
            String messageError = error.toString();
            showMessageDialog(messageError);
        }
    }

    @Override
    public void deleteSeat(List<String> stringList) {
        // The adapter hands back the list after a removal. It replaces seatList so the next submit
        // sends the current seats, and the seat block hides once the last one is gone.
        seatList = stringList;
        if(seatList.size() == 0){
            llaContentSeat.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAcceptDialog(int requestCode) {
        // 321 is the session-expired code used by the server-error callbacks, so accepting it logs
        // out before dismissing. Any other code only dismisses.
        switch (requestCode){
            case 321:
                SessionHelper.logOut(this);
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }

    @Override
    public void onCancelDialog(int requestCode) {
        // Cancel only dismisses, whatever the request code.
        dialog.dismiss();
    }

    private void showMessageDialog(String message){
        // A null message shows nothing and leaves the current dialog field unchanged.
        if(message == null)
            return;

        // Request code -1 makes accepting this dialog a plain dismiss.
        dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), message, RPJCertificadoVigenciaPoderPJActivity.this, -1, true, false);
        dialog.show();
    }

    @Override
    public Context getContext() {
        // Returns this activity, used as the context for dialogs built in the callbacks.
        return this;
    }
}
