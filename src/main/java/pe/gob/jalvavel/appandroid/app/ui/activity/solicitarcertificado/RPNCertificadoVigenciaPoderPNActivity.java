/*
 * Collects a request from two lists of people (poderdantes and apoderados), a registry office and
 * one of three ways to locate the record (partida number, ficha number, or registry book with tomo
 * and folio), plus a seat number. onCreate binds the views, iniUI wires the listeners, and
 * loadData reads the RequestDataSend passed in the intent and asks the presenter for the offices
 * and registry books. The request button checks the form, writes the values into that shared
 * RequestDataSend and calls the presenter, whose success callbacks forward the same object to
 * DetailResquestActivity. An Unauthorized server error opens a non-cancelable dialog whose
 * acceptance logs the user out.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.solicitarcertificado;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.domain.model.Intervinientes;
import com.domain.model.RegisterOffice;
import com.domain.model.RegistryBook;
import com.domain.model.RequestDataSend;
import com.domain.model.ValidatePartida;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.presenter.RPNCertificadoVigenciaPoderPNPresenter;
import pe.gob.jalvavel.appandroid.app.ui.adapter.CustomSpinnerArrayAdapter;
import pe.gob.jalvavel.appandroid.app.ui.adapter.PersonaAdapter;
import pe.gob.jalvavel.appandroid.app.ui.core.BaseToolbarActivity;
import pe.gob.jalvavel.appandroid.app.ui.core.SessionHelper;
import pe.gob.jalvavel.appandroid.utils.CodeResponseService;
import pe.gob.jalvavel.appandroid.utils.CustomDialogJebus;
import pe.gob.jalvavel.appandroid.utils.Validation;
import pe.gob.jalvavel.appandroid.view.OnDeletePersonaView;

public class RPNCertificadoVigenciaPoderPNActivity
        extends BaseToolbarActivity
        implements CustomDialogJebus.OnDialogJebusListener, RPNCertificadoVigenciaPoderPNPresenter.RPJCertificadoVigenciaPoderPNOnView, OnDeletePersonaView {

    @BindView(R.id.iviBack)
    View iviBack;
    @BindView(R.id.tviTitleToolbar)
    TextView tviTitleToolbar;
    @BindView(R.id.spnRequestBy)
    Spinner spnRequestBy;
    @BindView(R.id.spnRegisterOffice)
    Spinner spnRegisterOffice;
    @BindView(R.id.groupContentNumero)
    View groupContentNumero;
    @BindView(R.id.groupContentTomoFolio)
    View groupContentTomoFolio;
    @BindView(R.id.rlaLoading)
    View rlaLoading;
    @BindView(R.id.edtNumero)
    EditText edtNumero;
    @BindView(R.id.spnRegisterBook)
    Spinner spnRegisterBook;
    @BindView(R.id.edtTomo)
    EditText edtTomo;
    @BindView(R.id.edtFolio)
    EditText edtFolio;
    @BindView(R.id.rgrTipoPersonaPoderdante)
    RadioGroup rgrTipoPersonaPoderdante;
    @BindView(R.id.rgrTipoPersonaApoderado)
    RadioGroup rgrTipoPersonaApoderado;
    @BindView(R.id.groupNaturalApoderado)
    View groupNaturalApoderado;
    @BindView(R.id.groupJuridicaApoderado)
    View groupJuridicaApoderado;
    @BindView(R.id.btnAddPoderdante)
    TextView btnAddPoderdante;
    @BindView(R.id.btnAddApoderado)
    TextView btnAddApoderado;
    @BindView(R.id.edtApellidoPaternoPoderdante)
    TextInputEditText edtApellidoPaternoPoderdante;
    @BindView(R.id.edtApellidoMaternoPoderdante)
    TextInputEditText edtApellidoMaternoPoderdante;
    @BindView(R.id.edtNombresPoderdante)
    TextInputEditText edtNombresPoderdante;
    @BindView(R.id.edtApellidoPaternoApoderado)
    TextInputEditText edtApellidoPaternoApoderado;
    @BindView(R.id.edtApellidoMaternoApoderado)
    TextInputEditText edtApellidoMaternoApoderado;
    @BindView(R.id.edtNombresApoderado)
    TextInputEditText edtNombresApoderado;
    @BindView(R.id.edtRazonSocialApoderado)
    TextInputEditText edtRazonSocialApoderado;
    @BindView(R.id.rviPoderdantes)
    RecyclerView rviPoderdantes;
    @BindView(R.id.rviApoderados)
    RecyclerView rviApoderados;
    @BindView(R.id.emptyTextPoderdantes)
    TextView emptyTextPoderdantes;
    @BindView(R.id.emptyTextApoderados)
    TextView emptyTextApoderados;
    @BindView(R.id.tviRequest)
    View tviRequest;

    /**
     * Created in iniUI, which runs before loadData, so the list requests in loadData always find
     * it set.
     */
    private RPNCertificadoVigenciaPoderPNPresenter presenter;
    /**
     * Read from the intent in loadData. The same object is filled by the request button and then
     * forwarded, so values set by an attempt that later fails validation stay on it.
     */
    private RequestDataSend requestDataSend;
    /**
     * Holds only the most recently created dialog. onAcceptDialog and onCancelDialog dismiss
     * whatever this field points to at that moment.
     */
    private Dialog dialog;
    private CustomDialogJebus customDialogJebus;
    /**
     * After registerOfficeListSuccess, index 0 is the placeholder and spinner positions equal list
     * indexes, which is what the office listener relies on.
     */
    private List<RegisterOffice> registerOfficeList = new ArrayList<>();
    private RegisterOffice registerOfficeSelect;
    private List<RegistryBook> registryBookList = new ArrayList<>();
    private RegistryBook registryBookSelect;
    /**
     * 1 = partida number, 2 = ficha, 3 = tomo-folio, set from spnRequestBy positions 1 to 3. It
     * picks both the validation branch and the presenter call in the request button.
     */
    private int typeRequestPor = 1;
    private int tipoPersonaPoderdante = 1;
    /**
     * 1 = natural person, 2 = legal entity, set by rgrTipoPersonaApoderado. It chooses which
     * fields btnAddApoderado reads and is stored as tipoPart.
     */
    private int tipoPersonaApoderado = 1;
    private PersonaAdapter poderdantesAdapter;
    private PersonaAdapter apoderadosAdapter;
    /**
     * Shown by poderdantesAdapter. deletePersona swaps in the list the adapter hands back, so adds
     * and the request use whatever list is current.
     */
    private List<Intervinientes> lstPoderdantes = new ArrayList<>();
    private List<Intervinientes> lstApoderados = new ArrayList<>();
    /**
     * Read trimmed and stored as the seat number even when empty; no check requires it.
     */
    @BindView(R.id.edtNumeroAsiento)
    EditText edtNumeroAsiento;

    /**
     * The order matters: the presenter and listeners are set up in iniUI, then loadData creates
     * the adapters and starts the list requests that fill the spinners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rpncertificado_vigencia_poder_pn);
        ButterKnife.bind(this);
        iniUI();
        loadData();
    }

    private void iniUI() {
        initStatusBarTranslucent();
        customDialogJebus = new CustomDialogJebus(this);
        rviPoderdantes.setLayoutManager(new LinearLayoutManager(this));
        rviApoderados.setLayoutManager(new LinearLayoutManager(this));

        presenter = new RPNCertificadoVigenciaPoderPNPresenter(this);

        // Closes the screen without keeping any of the entered data.
        iviBack.setOnClickListener(view -> {
            finish();
        });

        spnRegisterOffice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder inserted in registerOfficeListSuccess, so it never
                // becomes the selection. Choosing it again clears the earlier office.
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
        // Each listener hides the soft keyboard when its field loses focus, using that field's
        // window token.
        edtNombresPoderdante.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(v);
                }
            }
        });
        edtNombresApoderado.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(v);
                }
            }
        });
        edtRazonSocialApoderado.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(v);
                }
            }
        });

        // Requires paternal surname and names; the maternal surname may be blank. Values are
        // trimmed and upper-cased, so " perez " is stored as "PEREZ".
        btnAddPoderdante.setOnClickListener(view -> {
            if (edtApellidoPaternoPoderdante.getText().toString().equals("") ||
                    edtNombresPoderdante.getText().toString().equals("")) {
                showMessageDialog(getString(R.string.message_enter_nombres_completos));
                edtApellidoPaternoPoderdante.requestFocus();
                return;
            }
            Intervinientes intervinientes = new Intervinientes();
            intervinientes.setApPaterno(edtApellidoPaternoPoderdante.getText().toString().trim().toUpperCase());
            intervinientes.setApMaterno(edtApellidoMaternoPoderdante.getText().toString().trim().toUpperCase());
            intervinientes.setNombres(edtNombresPoderdante.getText().toString().trim().toUpperCase());
            intervinientes.setTipoPart(tipoPersonaPoderdante);
            // Type 5 marks a poderdante, matching the 5 given to poderdantesAdapter in loadData.
            intervinientes.setTipoInter(5);
            lstPoderdantes.add(intervinientes);
            // Hands the adapter the same list so it redraws with the new entry; the inputs are
            // then cleared for the next person.
            poderdantesAdapter.setListPersonas(lstPoderdantes);
            edtApellidoPaternoPoderdante.setText("");
            edtApellidoMaternoPoderdante.setText("");
            edtNombresPoderdante.setText("");
            edtApellidoPaternoPoderdante.requestFocus();
            emptyTextPoderdantes.setVisibility(View.GONE);
        });
        // A natural person needs paternal surname and names; a legal entity needs only the
        // business name. Either way the entry gets tipoInter 6, matching apoderadosAdapter.
        btnAddApoderado.setOnClickListener(view -> {
            Intervinientes intervinientes = new Intervinientes();
            if (tipoPersonaApoderado == 1) {
                if (edtApellidoPaternoApoderado.getText().toString().equals("") ||
                        edtNombresApoderado.getText().toString().equals("")) {
                    showMessageDialog(getString(R.string.message_enter_nombres_completos));
                    edtApellidoPaternoApoderado.requestFocus();
                    return;
                }
                intervinientes.setApPaterno(edtApellidoPaternoApoderado.getText().toString().trim().toUpperCase());
                intervinientes.setApMaterno(edtApellidoMaternoApoderado.getText().toString().trim().toUpperCase());
                intervinientes.setNombres(edtNombresApoderado.getText().toString().trim().toUpperCase());
                edtApellidoPaternoApoderado.setText("");
                edtApellidoMaternoApoderado.setText("");
                edtNombresApoderado.setText("");
                edtApellidoPaternoApoderado.requestFocus();
            } else if (tipoPersonaApoderado == 2) {
                if (edtRazonSocialApoderado.getText().toString().equals("")) {
                    showMessageDialog(getString(R.string.message_enter_social_reason));
                    edtRazonSocialApoderado.requestFocus();
                    return;
                }
                intervinientes.setRazSocial(edtRazonSocialApoderado.getText().toString().trim().toUpperCase());
                edtRazonSocialApoderado.setText("");
                edtRazonSocialApoderado.requestFocus();
            }
            intervinientes.setTipoPart(tipoPersonaApoderado);
            intervinientes.setTipoInter(6);
            lstApoderados.add(intervinientes);
            apoderadosAdapter.setListPersonas(lstApoderados);
            emptyTextApoderados.setVisibility(View.GONE);
        });
        // Switching type shows only that type's fields and clears them. Entries already in
        // lstApoderados keep the type they were added with.
        rgrTipoPersonaApoderado.setOnCheckedChangeListener(((radioGroup, i) -> {
            switch (i) {
                case R.id.rbuNaturalApoderado:
                    tipoPersonaApoderado = 1;
                    groupNaturalApoderado.setVisibility(View.VISIBLE);
                    groupJuridicaApoderado.setVisibility(View.GONE);
                    edtApellidoPaternoApoderado.setText("");
                    edtApellidoMaternoApoderado.setText("");
                    edtNombresApoderado.setText("");
                    edtApellidoPaternoApoderado.requestFocus();
                    break;
                case R.id.rbuJuridicaApoderado:
                    tipoPersonaApoderado = 2;
                    groupNaturalApoderado.setVisibility(View.GONE);
                    groupJuridicaApoderado.setVisibility(View.VISIBLE);
                    edtRazonSocialApoderado.setText("");
                    edtRazonSocialApoderado.requestFocus();
                    break;
            }
        }));
        // Checks run in a fixed order: office, then the locator fields for typeRequestPor, then at
        // least one poderdante, then at least one apoderado. The first failure shows one message
        // and stops the request.
        tviRequest.setOnClickListener(view -> {
            if (registerOfficeSelect == null) {
                showMessageDialog(getString(R.string.message_select_registry_office));
                return;
            }
            switch (typeRequestPor) {
                case 1:
                    if (edtNumero.getText().toString().equals("")) {
                        showMessageDialog(getString(R.string.message_enter_number_item));
                        edtNumero.requestFocus();
                        return;
                    }
                    // The partida number is parsed and re-padded to eight digits, so "1234" and
                    // "001234" both become "00001234". A number already longer than eight digits
                    // is kept as is. Text that doesn't fit an int, such as more than ten digits,
                    // is refused.
                    try {
                        requestDataSend.setNumberPartida(String.format("%08d", Integer.parseInt(edtNumero.getText().toString())));
                    } catch (NumberFormatException e) {
                        showMessageDialog(getString(R.string.message_enter_number_item));
                        edtNumero.requestFocus();
                        return;
                    }
                    break;
                // The ficha number is stored as typed, without padding or parsing.
                case 2:
                    if (edtNumero.getText().toString().equals("")) {
                        showMessageDialog(getString(R.string.message_enter_number_file));
                        return;
                    }
                    requestDataSend.setNumberFicha(edtNumero.getText().toString());
                    break;
                case 3:
                    // Tomo and folio are padded here before being checked, because the user may
                    // press the button without leaving the field. Empty fields are not padded and
                    // fail the checks below.
                    if (edtFolio.length() > 0) {
                        String completeZeros = Validation.completeCeros(edtFolio.length());
                        String newFolio = completeZeros + edtFolio.getText().toString();
                        edtFolio.setText(newFolio);
                    }
                    if (edtTomo.length() > 0) {
                        String completeZeros = Validation.completeCeros(edtTomo.length());
                        String newTomo = completeZeros + edtTomo.getText().toString();
                        edtTomo.setText(newTomo);
                    }
                    // The book check runs after padding, so the tomo and folio fields may already
                    // have been rewritten when this message appears.
                    if (registryBookSelect == null) {
                        showMessageDialog(getString(R.string.message_select_registry_book));
                        return;
                    }
                    if (edtTomo.getText().toString().equals("")) {
                        showMessageDialog(getString(R.string.message_enter_number_tomo));
                        return;
                    }
                    if (edtFolio.getText().toString().equals("")) {
                        showMessageDialog(getString(R.string.message_enter_number_folio));
                        return;
                    }
                    requestDataSend.setRegisterBookSelected(registryBookSelect);
                    requestDataSend.setNumberTomo(edtTomo.getText().toString());
                    requestDataSend.setNumberFolio(edtFolio.getText().toString());
                    break;
            }
            // Set only after the locator branch passed, together with the chosen lookup type.
            requestDataSend.setRegisterOfficeSelected(registerOfficeSelect);
            requestDataSend.setRequestBy(typeRequestPor);

            // The list reference itself is stored, not a copy, so later changes to lstPoderdantes
            // before leaving still show in requestDataSend.
            if (lstPoderdantes.size() == 0) {
                showMessageDialog(getString(R.string.message_enter_poderdantes));
                edtApellidoPaternoPoderdante.requestFocus();
                return;
            }
            requestDataSend.setLstPoderdantes(lstPoderdantes);
            if (lstApoderados.size() == 0) {
                showMessageDialog(getString(R.string.message_enter_apoderados));
                edtApellidoPaternoApoderado.requestFocus();
                return;
            }
            requestDataSend.setLstApoderados(lstApoderados);
            String numAsiento = edtNumeroAsiento.getText().toString().trim();
            requestDataSend.setNumberSeat(numAsiento);

            // Lookup type for getNumberPartidaRegistry: 1 = ficha, 2 = tomo-folio
            switch (typeRequestPor) {
                // A partida number is checked directly with validatePartida. The other two routes
                // ask the presenter to resolve a partida number from the ficha or from
                // "tomo-folio".
                case 1:
                    presenter.validatePartida(requestDataSend.getLegalRegistrationSelected().getAreaRegId(), requestDataSend.getNumberPartida(),
                            requestDataSend.getRegisterOfficeSelected().getRegPubId(), requestDataSend.getRegisterOfficeSelected().getOficRegId());
                    break;
                case 2:
                    presenter.getNumberPartidaRegistry(1, requestDataSend.getNumberFicha(), requestDataSend.getRegisterOfficeSelected().getRegPubId(),
                            requestDataSend.getRegisterOfficeSelected().getOficRegId(), requestDataSend.getLegalRegistrationSelected().getAreaRegId());
                    // Only the validatePartida route fills refNumPart, so the lookup routes leave
                    // it empty.
                    requestDataSend.setRefNumPart("");
                    break;
                case 3:
                    // The key sent is tomo and folio joined by a hyphen, both already padded by
                    // the branch above.
                    presenter.getNumberPartidaRegistry(2, requestDataSend.getNumberTomo() + "-" + requestDataSend.getNumberFolio(), requestDataSend.getRegisterOfficeSelected().getRegPubId(),
                            requestDataSend.getRegisterOfficeSelected().getOficRegId(), requestDataSend.getLegalRegistrationSelected().getAreaRegId());
                    requestDataSend.setRefNumPart("");
                    break;
            }
        });
        // Position 0 matches no case, so typeRequestPor and the visible group keep their previous
        // values (1 at start). Positions 1 and 2 share the number field and clear tomo, folio and
        // the chosen book; position 3 clears the number.
        spnRequestBy.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 1:
                        typeRequestPor = 1;
                        groupContentNumero.setVisibility(View.VISIBLE);
                        groupContentTomoFolio.setVisibility(View.GONE);
                        edtFolio.setText("");
                        edtTomo.setText("");
                        registryBookSelect = null;
                        break;
                    case 2:
                        typeRequestPor = 2;
                        groupContentNumero.setVisibility(View.VISIBLE);
                        groupContentTomoFolio.setVisibility(View.GONE);
                        edtFolio.setText("");
                        edtTomo.setText("");
                        registryBookSelect = null;
                        break;
                    case 3:
                        typeRequestPor = 3;
                        groupContentNumero.setVisibility(View.GONE);
                        groupContentTomoFolio.setVisibility(View.VISIBLE);
                        edtNumero.setText("");
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Spinner positions equal registryBookList indexes because the placeholder is inserted at
        // index 0 of the same list given to the adapter.
        spnRegisterBook.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder inserted in registryBookListSuccess. Choosing it
                // again clears the earlier book.
                if (position != 0) {
                    registryBookSelect = registryBookList.get(position);
                } else {
                    registryBookSelect = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // When the tomo field loses focus, the prefix returned by Validation.completeCeros for the
        // current length is put in front of the text. The request button repeats this step for the
        // case where focus never left.
        edtTomo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (edtTomo.length() > 0) {
                        String completeZeros = Validation.completeCeros(edtTomo.length());
                        String newTomo = completeZeros + edtTomo.getText().toString();
                        edtTomo.setText(newTomo);
                    }
                }
            }
        });
        // Same step as for tomo, applied to the folio field.
        edtFolio.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (edtFolio.length() > 0) {
                        String completeZeros = Validation.completeCeros(edtFolio.length());
                        String newFolio = completeZeros + edtFolio.getText().toString();
                        edtFolio.setText(newFolio);
                    }
                }
            }
        });
    }

    /**
     * The intent extras must carry a RequestDataSend under "REQUEST_DATA_SEND"; its service name
     * becomes the title and its legal registration area selects which registry books are
     * requested.
     */
    private void loadData() {
        requestDataSend = (RequestDataSend) getIntent().getExtras().getSerializable("REQUEST_DATA_SEND");

        tviTitleToolbar.setText(requestDataSend.getServicesSelected().getName());
        // The 5 and 6 passed here come back as typeIntervinientes in deletePersona, telling it
        // which list changed.
        poderdantesAdapter = new PersonaAdapter(lstPoderdantes, this, this, 5);
        rviPoderdantes.setAdapter(poderdantesAdapter);
        apoderadosAdapter = new PersonaAdapter(lstApoderados, this, this, 6);
        rviApoderados.setAdapter(apoderadosAdapter);

        presenter.getListRegisterOffice();
        presenter.getListRegistryBook(requestDataSend.getLegalRegistrationSelected().getAreaRegId());

        // Options come from arraySolicitarPorPJ; positions 1 to 3 map to typeRequestPor in the
        // spinner listener.
        CustomSpinnerArrayAdapter adapterSolicitarPor = new CustomSpinnerArrayAdapter(this,
                Arrays.asList(getResources().getStringArray(R.array.arraySolicitarPorPJ)));
        spnRequestBy.setAdapter(adapterSolicitarPor);
    }

    /**
     * Called by the presenter around its requests; rlaLoading covers the form while a call is
     * pending.
     */
    @Override
    public void showLoading() {
        rlaLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        rlaLoading.setVisibility(View.GONE);
    }

    /**
     * The list received is changed in place by inserting the placeholder at index 0, so it and the
     * spinner positions stay aligned.
     */
    @Override
    public void registerOfficeListSuccess(Object object) {
        registerOfficeList = (List<RegisterOffice>) object;
        registerOfficeList.add(0, new RegisterOffice(getString(R.string.seleccione)));
        CustomSpinnerArrayAdapter adapter = new CustomSpinnerArrayAdapter(this, registerOfficeList);
        spnRegisterOffice.setAdapter(adapter);
    }

    /**
     * The error object's text is shown as is.
     */
    @Override
    public void registerOfficeListError(Object object) {
        showMessageDialog(object.toString());
    }

    /**
     * Unauthorized opens a dialog with code 321 that can't be dismissed by back or outside touch,
     * so the user must accept and be logged out. Other codes show the error text.
     */
    @Override
    public void registerOfficeListServerError(Object object, int codeError) {
        if (codeError == CodeResponseService.Unauthorized.getCode()) {
            // 321 marks the session-expired dialog
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired),
                    this, 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(object.toString());
        }
    }

    /**
     * Same placeholder scheme as the office list, with its own placeholder text.
     */
    @Override
    public void registryBookListSuccess(Object object) {
        registryBookList = (List<RegistryBook>) object;
        registryBookList.add(0, new RegistryBook(getString(R.string.seleccione_opcion)));
        CustomSpinnerArrayAdapter adapter = new CustomSpinnerArrayAdapter(this, registryBookList);
        spnRegisterBook.setAdapter(adapter);
    }

    @Override
    public void registryBookListError(Object object) {
        showMessageDialog(object.toString());
    }

    /**
     * Same session handling as for the office list; any other code shows the error text.
     */
    @Override
    public void registryBookListServerError(Object object, int codeError) {
        if (codeError == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired),
                    getContext(), 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(object.toString());
        }
    }

    /**
     * State 0 accepts the number: the returned reference is stored as text and the filled request
     * moves on to the detail screen. Any other state shows the server message, or a generic
     * failure message when there is none.
     */
    @Override
    public void validatePartidaSuccess(Object object) {
        ValidatePartida validatePartida = (ValidatePartida) object;
        if (validatePartida.getState() == 0) {
            requestDataSend.setRefNumPart(String.valueOf(validatePartida.getRefNumPart()));
            Bundle bundle = new Bundle();
            bundle.putSerializable("REQUEST_DATA_SEND", requestDataSend);
            nextData(DetailResquestActivity.class, bundle, true);
        } else {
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

    /**
     * Unauthorized leads to the logout dialog, as for the list requests.
     */
    @Override
    public void validatePartidaServerError(Object object, int codeError) {
        if (codeError == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired),
                    getContext(), 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(object.toString());
        }
    }

    /**
     * The resolved number is padded to eight digits like a typed one, so "1234" becomes
     * "00001234". A null result shows the generic validation failure instead of moving on.
     */
    @Override
    public void getNumberPartidaRegistrySuccess(Object object) {
        String numberPartida = (String) object;
        if (numberPartida != null) {
            requestDataSend.setNumberPartida(String.format("%08d",
                    Integer.parseInt(numberPartida)));
            Bundle bundle = new Bundle();
            bundle.putSerializable("REQUEST_DATA_SEND", requestDataSend);
            nextData(DetailResquestActivity.class, bundle, true);
        } else {
            showMessageDialog(getString(R.string.message_validate_partida_fail));
        }
    }

    /**
     * The error detail is not shown; the user always sees the generic validation failure message.
     */
    @Override
    public void getNumberPartidaRegistryError(Object object) {
        showMessageDialog(getString(R.string.message_validate_partida_fail));
    }

    /**
     * Unauthorized leads to the logout dialog; other codes show the error text.
     */
    @Override
    public void getNumberPartidaRegistryServerError(Object object, int codeError) {
        if (codeError == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired),
                    getContext(), 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(object.toString());
        }
    }

    /**
     * Code 321 comes only from the session-expired dialogs and logs the user out before
     * dismissing. Every other code, including -1 from showMessageDialog, just dismisses.
     */
    @Override
    public void onAcceptDialog(int cod) {
        if (cod != 321) {
            dialog.dismiss();
        } else {
            SessionHelper.logOut(this);
            dialog.dismiss();
        }
    }

    /**
     * Cancel never logs out, whatever the code.
     */
    @Override
    public void onCancelDialog(int cod) {
        dialog.dismiss();
    }

    /**
     * A null message shows nothing. Code -1 keeps acceptance of these dialogs from triggering
     * logout.
     */
    private void showMessageDialog(String message) {
        if (message != null) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), message,
                    this, -1, true, false);
            dialog.show();
        }
    }

    /**
     * Returns the activity itself, which the presenter and the session dialogs use as their
     * Context.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Adopts the list the adapter passes back as the current list, and shows the empty text when
     * the last person is removed, mirroring how the add buttons hide it.
     */
    @Override
    public void deletePersona(int typeIntervinientes, List<Intervinientes> list) {
        // 5 = poderdantes, 6 = apoderados
        if (typeIntervinientes == 5) {
            lstPoderdantes = list;
            if (lstPoderdantes.size() == 0) {
                emptyTextPoderdantes.setVisibility(View.VISIBLE);
            } else {
                emptyTextPoderdantes.setVisibility(View.GONE);
            }
        } else if (typeIntervinientes == 6) {
            lstApoderados = list;
            if (lstApoderados.size() == 0) {
                emptyTextApoderados.setVisibility(View.VISIBLE);
            } else {
                emptyTextApoderados.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Uses the token of the view that lost focus so the keyboard is hidden from that view's
     * window.
     */
    private void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
