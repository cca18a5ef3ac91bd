/*
 * Drives the form that builds a certificate request naming one or more curators for a person, and
 * checks it before handing it on. onCreate binds the views, wires the listeners in iniUI, then
 * reads the incoming RequestDataSend and asks the presenter for the office and registry book
 * lists. The presenter answers through the success and error callbacks below, which fill the
 * spinners. The request button validates the form in a fixed order and, depending on the chosen
 * request type, calls either validatePartida or getNumberPartidaRegistry. On a positive answer the
 * interdicted person is appended to the curator list, and the enriched RequestDataSend is
 * forwarded to DetailResquestActivity.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.solicitarcertificado;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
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
import pe.gob.jalvavel.appandroid.app.presenter.RPNNombramientoCuradorPresenter;
import pe.gob.jalvavel.appandroid.app.ui.adapter.CustomSpinnerArrayAdapter;
import pe.gob.jalvavel.appandroid.app.ui.adapter.PersonaAdapter;
import pe.gob.jalvavel.appandroid.app.ui.core.BaseToolbarActivity;
import pe.gob.jalvavel.appandroid.app.ui.core.SessionHelper;
import pe.gob.jalvavel.appandroid.utils.CodeResponseService;
import pe.gob.jalvavel.appandroid.utils.CustomDialogJebus;
import pe.gob.jalvavel.appandroid.utils.Validation;
import pe.gob.jalvavel.appandroid.view.OnDeletePersonaView;

/**
 * Acts as the presenter's view, the listener for CustomDialogJebus buttons, and the callback that
 * PersonaAdapter uses when a person is removed.
 */
public class RPNNombramientoCuradorActivity extends BaseToolbarActivity implements CustomDialogJebus.OnDialogJebusListener, RPNNombramientoCuradorPresenter.NombramientoCuradorOnView, OnDeletePersonaView {
    @BindView(R.id.spnRegisterOffice)
    Spinner spnRegisterOffice;
    @BindView(R.id.spnRegisterBook)
    Spinner spnRegisterBook;
    @BindView(R.id.btnAddCurador)
    TextView btnAddCurador;
    @BindView(R.id.iviBack)
    View iviBack;
    @BindView(R.id.edtApellidoPaternoInterdicto)
    TextInputEditText edtApellidoPaternoInterdicto;
    @BindView(R.id.edtApellidoMaternoInterdicto)
    TextInputEditText edtApellidoMaternoInterdicto;
    @BindView(R.id.edtNombresInterdicto)
    TextInputEditText edtNombresInterdicto;
    @BindView(R.id.edtNumeroAsiento)
    EditText edtNumeroAsiento;
    @BindView(R.id.edtNumeroPartida)
    EditText edtNumeroPartida;
    @BindView(R.id.edtTomo)
    EditText edtTomo;
    @BindView(R.id.edtFolio)
    EditText edtFolio;
    @BindView(R.id.tviRequest)
    View tviRequest;
    @BindView(R.id.rlaLoading)
    View rlaLoading;

    @BindView(R.id.spnRequestBy)
    Spinner spnRequestBy;
    @BindView(R.id.groupContentTomoFolio)
    View groupContentTomoFolio;

    @BindView(R.id.edtApellidoPaternoCurador)
    TextInputEditText edtApellidoPaternoCurador;
    @BindView(R.id.edtApellidoMaternoCurador)
    TextInputEditText edtApellidoMaternoCurador;
    @BindView(R.id.edtNombresCurador)
    TextInputEditText edtNombresCurador;
    @BindView(R.id.rviCuradores)
    RecyclerView rviCuradores;
    @BindView(R.id.emptyTextCuradores)
    TextView emptyTextCuradores;
    /**
     * Created in loadData rather than iniUI, and built around lstCuradores, so the list shown and
     * the list submitted start as the same object.
     */
    private PersonaAdapter curadoresAdapter;
    @BindView(R.id.tviTitleToolbar)
    TextView tviTitleToolbar;
    @BindView(R.id.lblDatosRegistrales)
    TextView lblDatosRegistrales;

    /**
     * Arrives as an intent extra and is filled step by step during validation. Fields set before a
     * later check fails stay set on the object.
     */
    private RequestDataSend requestDataSend;
    private RPNNombramientoCuradorPresenter presenter;
    private CustomDialogJebus customDialogJebus;
    /**
     * After registerOfficeListSuccess, index 0 holds a placeholder entry, so spinner positions and
     * list indices line up one to one.
     */
    private List<RegisterOffice> registerOfficeList = new ArrayList<>();
    private RegisterOffice registerOfficeSelect;
    /**
     * Index 0 is a placeholder once registryBookListSuccess has run. The spinner listener stores
     * whatever entry sits at the selected position, including that placeholder.
     */
    private List<RegistryBook> registryBookList = new ArrayList<>();
    private RegistryBook registryBookSelect;
    /**
     * Holds only the most recently shown dialog; onAcceptDialog and onCancelDialog dismiss this
     * one.
     */
    private Dialog dialog;
    private int typeRequestPor = 0; //1 - Partida, 2- Ficha, 3- Tomo y Folio

    /**
     * Holds the curators entered with tipoInter 4; the interdicted person is appended to it only
     * right before moving to the next screen.
     */
    private List<Intervinientes> lstCuradores = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must run after setContentView and before iniUI, because every listener
        // in iniUI is attached to a bound view.
        setContentView(R.layout.activity_rpn_nombramiento_curador);
        ButterKnife.bind(this);
        iniUI();
        // Must come after iniUI, since loadData calls the presenter that iniUI creates.
        loadData();
    }

    private void iniUI() {
        initStatusBarTranslucent();
        customDialogJebus = new CustomDialogJebus(this);

        rviCuradores.setLayoutManager(new LinearLayoutManager(this));

        // Marks the required fields with an error from the start, so the user sees them before
        // touching anything.
        edtNumeroPartida.setError(getString(R.string.message_enter_number_item));

        edtApellidoPaternoInterdicto.setError(getString(R.string.message_enter_nombres_completos));
        edtNombresInterdicto.setError(getString(R.string.message_enter_nombres_completos));

        // The presenter reports back through this activity's NombramientoCuradorOnView callbacks.
        presenter = new RPNNombramientoCuradorPresenter(this);

        iviBack.setOnClickListener(view -> finish());

        spnRegisterOffice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder added in registerOfficeListSuccess, so it never
                // becomes the selected office. Choosing it again clears the earlier choice.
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

        //Tipo de Solicitud
        spnRequestBy.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Each position matches an entry of arraySolicitarPorPJ. Position 0 writes
                // nothing, so typeRequestPor keeps its current value and begins as 0, which the
                // submit check rejects.
                switch (position) {
                    case 0:
                        break;
                    case 1:
                        typeRequestPor = 1;
                        groupContentTomoFolio.setVisibility(View.GONE);
                        edtNumeroPartida.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        typeRequestPor = 2;
                        groupContentTomoFolio.setVisibility(View.GONE);
                        edtNumeroPartida.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        typeRequestPor = 3;
                        // Only type 3 shows the tomo and folio group and hides the partida field;
                        // types 1 and 2 both read their number from edtNumeroPartida.
                        groupContentTomoFolio.setVisibility(View.VISIBLE);
                        edtTomo.setError(getString(R.string.message_enter_number_tomo));
                        edtFolio.setError(getString(R.string.message_enter_number_folio));
                        edtNumeroPartida.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        spnRegisterBook.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // No placeholder filtering happens here, unlike the office spinner. The case 3
                // submit check rejects a null selection or one whose getCodeBook() is null.
                registryBookSelect = registryBookList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        edtTomo.setOnFocusChangeListener((v, hasFocus) -> {
            // Runs only when the field loses focus and is not empty. It prepends the string
            // Validation.completeCeros returns for the current length, and the submit path does
            // the same step again for type 3.
            if (!hasFocus && edtTomo.length() > 0) {
                String tomo = Validation.completeCeros(edtTomo.length()) + edtTomo.getText().toString();
                edtTomo.setText(tomo);
            }
        });

        edtFolio.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus && edtFolio.length() > 0) {
                String folio = Validation.completeCeros(edtFolio.length()) + edtFolio.getText().toString();
                edtFolio.setText(folio);
            }
        });

        edtNumeroPartida.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Runs on both gaining and losing focus, putting the error back whenever the field
                // is left empty.
                String partida = edtNumeroPartida.getText().toString();
                String message = getString(R.string.message_enter_number_item);

                if (partida.equals("")) {
                    edtNumeroPartida.setError(message);
                }
            }
        });

        edtNombresCurador.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if(!hasFocus){
                    hideKeyboard(view);
                }
            }
        });

        btnAddCurador.setOnClickListener(view -> {
            // The maternal surname is optional; only the paternal surname and the given names are
            // required for a curator.
            if (edtApellidoPaternoCurador.getText().toString().equals("") || edtNombresCurador.getText().toString().equals("")) {
                String message = getString(R.string.message_enter_nombres_completos);
                showMessageDialog(message);
                edtApellidoPaternoCurador.requestFocus();
            } else {
                Intervinientes curador = new Intervinientes();
                // Stored trimmed and upper-cased, the same way the interdicted person is built in
                // validatePartidaSuccess.
                curador.setApPaterno(edtApellidoPaternoCurador.getText().toString().trim().toUpperCase());
                curador.setApMaterno(edtApellidoMaternoCurador.getText().toString().trim().toUpperCase());
                curador.setNombres(edtNombresCurador.getText().toString().trim().toUpperCase());
                curador.setTipoPart(1);
                // The value 4 marks a curator. It matches the type passed to PersonaAdapter in
                // loadData and the value deletePersona reacts to.
                curador.setTipoInter(4);

                lstCuradores.add(curador);
                // Passes the same list object to the adapter so the new row appears. Removals come
                // back through deletePersona.
                curadoresAdapter.setListPersonas(lstCuradores);
                edtApellidoPaternoCurador.setText("");
                edtApellidoMaternoCurador.setText("");
                edtNombresCurador.setText("");
                edtApellidoPaternoCurador.requestFocus();
                emptyTextCuradores.setVisibility(View.GONE);
            }
        });

        tviRequest.setOnClickListener(view -> {
            // Checks run in order: office, seat, request type, interdicted person's names, at
            // least one curator, then the checks for the chosen type. The first failure shows a
            // dialog, moves focus and returns.
            if (registerOfficeSelect == null) {
                String message = getString(R.string.message_select_registry_office);
                showMessageDialog(message);
                // A spinner is not focusable by default; making it focusable in touch mode lets
                // requestFocus scroll the user to it.
                spnRegisterOffice.setFocusable(true);
                spnRegisterOffice.setFocusableInTouchMode(true);
                spnRegisterOffice.requestFocus();
                return;
            } else {
                requestDataSend.setRegisterOfficeSelected(registerOfficeSelect);
            }

            String seat = edtNumeroAsiento.getText().toString().trim();

            // The seat number is optional. An empty value passes and is stored as "", while a
            // non-empty value must pass Validation.isNumeric.
            if (!seat.equals("") && !Validation.isNumeric(seat)) {
                String messageAsientoError = getString(R.string.message_ingrese_asiento_correcto);
                showMessageDialog(messageAsientoError);
                edtNumeroAsiento.requestFocus();
                edtNumeroAsiento.setError(messageAsientoError);
                return;
            } else {
                requestDataSend.setNumberSeat(seat);
            }

            if (typeRequestPor == 0) {
                String message = getString(R.string.message_select_type_solicitud);
                showMessageDialog(message);
                spnRequestBy.setFocusable(true);
                spnRequestBy.setFocusableInTouchMode(true);
                spnRequestBy.requestFocus();
                return;
            } else {
                requestDataSend.setRequestBy(typeRequestPor);
            }

            // Only emptiness is tested here, without trim, so whitespace-only names pass this
            // check.
            if (edtApellidoPaternoInterdicto.getText().toString().equals("") || edtNombresInterdicto.getText().toString().equals("")) {
                String message = getString(R.string.message_enter_nombres_completos);
                showMessageDialog(message);
                edtApellidoPaternoInterdicto.requestFocus();
                return;
            }

            // At this point the list holds only curators, since the interdicted person is added
            // after the presenter answers.
            if(lstCuradores.size() == 0){
                String message = getString(R.string.message_enter_curadores);
                showMessageDialog(message);
                edtApellidoPaternoCurador.requestFocus();
                return;
            }

            switch (typeRequestPor) {
                case 1: {
                    if (edtNumeroPartida.getText().toString().equals("")) {
                        String message = getString(R.string.message_enter_number_item);
                        showMessageDialog(message);
                        edtNumeroPartida.requestFocus();
                        edtNumeroPartida.setError(message);
                        return;

                    } else {
                        int numPartInt;
                        try {
                            // Parsing rejects anything Integer.parseInt cannot read, including
                            // values beyond the int range, with the same message as an empty
                            // field.
                            numPartInt = Integer.parseInt(edtNumeroPartida.getText().toString());
                        } catch (NumberFormatException e) {
                            String message = getString(R.string.message_enter_number_item);
                            showMessageDialog(message);
                            edtNumeroPartida.requestFocus();
                            edtNumeroPartida.setError(message);
                            return;
                        }
                        // Left-pads to eight digits: an input of 123 becomes "00000123".
                        requestDataSend.setNumberPartida(String.format("%08d", numPartInt));

                        // The answer arrives in validatePartidaSuccess, validatePartidaError or
                        // validatePartidaServerError. The last argument tells the presenter
                        // whether the number is a partida (1) or a ficha (2).
                        presenter.validatePartida(requestDataSend.getLegalRegistrationSelected().getAreaRegId(),
                                requestDataSend.getNumberPartida(),
                                requestDataSend.getRegisterOfficeSelected().getRegPubId(),
                                requestDataSend.getRegisterOfficeSelected().getOficRegId(),
                                String.valueOf(requestDataSend.getServicesSelected().getCodeGroupBookArea()),
                                typeRequestPor);
                    }

                    break;
                }
                case 2:{
                    if (edtNumeroPartida.getText().toString().equals("")) {
                        String message = getString(R.string.message_enter_number_file);
                        showMessageDialog(message);
                        edtNumeroPartida.requestFocus();
                        edtNumeroPartida.setError(message);
                        return;
                    }else if (!Validation.isNumeric(edtNumeroPartida.getText().toString())) {
                        String message = getString(R.string.message_enter_number_file);
                        showMessageDialog(message);
                        edtNumeroPartida.requestFocus();
                        edtNumeroPartida.setError(message);
                        return;
                    } else {
                        int numFicha = Integer.parseInt(edtNumeroPartida.getText().toString());
                        // Pads to ten digits, so 4567 becomes "0000004567", and the value goes
                        // into numberFicha rather than numberPartida.
                        requestDataSend.setNumberFicha(String.format("%010d", numFicha));

                        presenter.validatePartida(requestDataSend.getLegalRegistrationSelected().getAreaRegId(),
                                requestDataSend.getNumberFicha(),
                                requestDataSend.getRegisterOfficeSelected().getRegPubId(),
                                requestDataSend.getRegisterOfficeSelected().getOficRegId(),
                                String.valueOf(requestDataSend.getServicesSelected().getCodeGroupBookArea()),
                                typeRequestPor);

                        // Runs once validatePartida has returned. validatePartidaSuccess assigns
                        // the reference number when the answer has state 0.
                        requestDataSend.setRefNumPart("");
                    }

                    break;
                }
                case 3: {
                    // A book is required only for tomo and folio requests, and it is checked
                    // before the tomo and folio fields.
                    if(registryBookSelect == null || registryBookSelect.getCodeBook() == null){
                        String message = getString(R.string.message_select_registry_book);
                        showMessageDialog(message);
                        spnRegisterBook.setFocusable(true);
                        spnRegisterBook.setFocusableInTouchMode(true);
                        spnRegisterBook.requestFocus();
                        return;
                    }
                    if (edtTomo.getText().toString().equals("")) {
                        String message = getString(R.string.message_enter_number_tomo);
                        showMessageDialog(message);
                        edtTomo.requestFocus();
                        edtTomo.setError(message);
                        return;
                    } else if (edtFolio.getText().toString().equals("")) {
                        String message = getString(R.string.message_enter_number_folio);
                        showMessageDialog(message);
                        edtFolio.requestFocus();
                        edtFolio.setError(message);
                        return;
                    } else {
                        // Repeats the padding from the focus listeners, because the user may press
                        // the button while still focused in either field.
                        if (edtFolio.length() > 0) {
                            String folio = Validation.completeCeros(edtFolio.length()) + edtFolio.getText().toString();
                            edtFolio.setText(folio);
                        }
                        if (edtTomo.length() > 0) {
                            String tomo = Validation.completeCeros(edtTomo.length()) + edtTomo.getText().toString();
                            edtTomo.setText(tomo);
                        }
                        requestDataSend.setRegisterBookSelected(registryBookSelect);
                        requestDataSend.setNumberTomo(edtTomo.getText().toString());
                        requestDataSend.setNumberFolio(edtFolio.getText().toString());

                        // Sends a key of the form tomo-folio, for example "<padded tomo>-<padded
                        // folio>", with the fixed value 2 as the first argument. The reply arrives
                        // in getNumberPartidaRegistrySuccess.
                        presenter.getNumberPartidaRegistry(
                                2,
                                requestDataSend.getNumberTomo() + "-" + requestDataSend.getNumberFolio(),
                                requestDataSend.getRegisterOfficeSelected().getRegPubId(),
                                requestDataSend.getRegisterOfficeSelected().getOficRegId(),
                                requestDataSend.getLegalRegistrationSelected().getAreaRegId());

                        requestDataSend.setRefNumPart("");
                    }
                    break;
                }
            }
        });
    }

    private void loadData() {
        // Requires the launching screen to pass a RequestDataSend under "REQUEST_DATA_SEND". Its
        // service and legal registration entries are read here and again during submit.
        requestDataSend = (RequestDataSend) getIntent().getExtras().getSerializable("REQUEST_DATA_SEND");
        tviTitleToolbar.setText(requestDataSend.getServicesSelected().getName());
        lblDatosRegistrales.setText(requestDataSend.getServicesSelected().getName());

        // The type 4 given to the adapter comes back as tipoInter in deletePersona.
        curadoresAdapter = new PersonaAdapter(lstCuradores, this, this, 4);
        rviCuradores.setAdapter(curadoresAdapter);

        presenter.getListRegisterOffice();
        // The book list is filtered by the area of the legal registration carried in the request.
        presenter.getListRegistryBook(requestDataSend.getLegalRegistrationSelected().getAreaRegId());

        CustomSpinnerArrayAdapter sarChannel;
        List<String> typeSolicitudOptions = Arrays.asList(getResources().getStringArray(R.array.arraySolicitarPorPJ));
        sarChannel = new CustomSpinnerArrayAdapter(this, typeSolicitudOptions);
        spnRequestBy.setAdapter(sarChannel);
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
    public void registerOfficeListSuccess(Object o) {
        // Replaces the field with the presenter's list, then inserts the placeholder at index 0 so
        // that position 0 in the spinner means no office chosen.
        registerOfficeList = (List<RegisterOffice>) o;
        registerOfficeList.add(0, new RegisterOffice(getString(R.string.seleccione)));
        CustomSpinnerArrayAdapter sarOffice = new CustomSpinnerArrayAdapter(this, registerOfficeList);
        spnRegisterOffice.setAdapter(sarOffice);
    }

    @Override
    public void registerOfficeListError(Object o) {
        String message = o.toString();
        showMessageDialog(message);
    }

    @Override
    public void registerOfficeListServerError(Object o, int code) {
        // Any Unauthorized answer opens a dialog with request code 321 that cannot be cancelled.
        // Accepting it logs the user out in onAcceptDialog.
        if (code == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name),
                    getString(R.string.message_session_expired),
                    this, 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            String message = o.toString();
            showMessageDialog(message);
        }
    }

    @Override
    public void registryBookListSuccess(Object o) {
        // As with offices, the placeholder goes at index 0, shifting the real books to positions 1
        // and up.
        registryBookList = (List<RegistryBook>) o;
        registryBookList.add(0, new RegistryBook(getString(R.string.seleccione_opcion)));
        CustomSpinnerArrayAdapter sarBook = new CustomSpinnerArrayAdapter(this, registryBookList);
        spnRegisterBook.setAdapter(sarBook);
    }

    @Override
    public void registryBookListError(Object o) {
        String message = o.toString();
        showMessageDialog(message);
    }

    @Override
    public void registryBookListServerError(Object o, int code) {
        if (code == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name),
                    getString(R.string.message_session_expired),
                    getContext(), 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            String message = o.toString();
            showMessageDialog(message);
        }
    }

    @Override
    public void validatePartidaSuccess(Object o) {
        ValidatePartida validatePartida = (ValidatePartida) o;
        // A state of 0 means the number was accepted. Any other state shows the server's message,
        // or a default one when it is null.
        if (validatePartida.getState() == 0) {
            if (validatePartida.getRefNumPart() != null) {
                // A null reference number is stored as "0", so the next screen always receives a
                // non-empty value.
                requestDataSend.setRefNumPart(String.valueOf(validatePartida.getRefNumPart()));
            } else {
                requestDataSend.setRefNumPart("0");
            }

            Intervinientes interdicto = new Intervinientes();
            interdicto.setApPaterno(edtApellidoPaternoInterdicto.getText().toString().trim().toUpperCase());
            interdicto.setApMaterno(edtApellidoMaternoInterdicto.getText().toString().trim().toUpperCase());
            interdicto.setNombres(edtNombresInterdicto.getText().toString().trim().toUpperCase());
            interdicto.setTipoPart(1);
            // The value 3 marks the interdicted person. The person is added to the same list as
            // the curators, so the request carries everyone under setLstCuradores.
            interdicto.setTipoInter(3);

            lstCuradores.add(interdicto);
            requestDataSend.setLstCuradores(lstCuradores);

            Bundle bundle = new Bundle();
            bundle.putSerializable("REQUEST_DATA_SEND", requestDataSend);

            // The whole request travels forward as a serialized extra under the same key this
            // activity read it from.
            nextData(DetailResquestActivity.class, bundle, true);

        } else {
            if (validatePartida.getMjs() == null) {
                String message = getString(R.string.message_validate_partida_fail);
                showMessageDialog(message);
            } else {
                String message = validatePartida.getMjs();
                showMessageDialog(message);
            }
        }
    }

    @Override
    public void validatePartidaError(Object o) {
        String message = o.toString();
        showMessageDialog(message);
    }

    @Override
    public void validatePartidaServerError(Object o, int code) {
        if (code == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name),
                    getString(R.string.message_session_expired),
                    getContext(), 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            String message = o.toString();
            showMessageDialog(message);
        }
    }

    @Override
    public void getNumberPartidaRegistrySuccess(Object o) {
        // A null result means no partida matched the given tomo and folio, and a message is shown
        // instead of moving on.
        String numPart = (String) o;

        if (numPart != null) {
            // The number is re-padded to eight digits just as in case 1, so "45" becomes
            // "00000045". A non-numeric string would make parseInt throw here.
            int numPartInt = Integer.parseInt(numPart);
            requestDataSend.setNumberPartida(String.format("%08d", numPartInt));
            //Agregar interviniente por defecto
            Intervinientes interdicto = new Intervinientes();
            // The interdicted person's names are taken as typed, without the trim and upper-casing
            // applied in validatePartidaSuccess.
            interdicto.setApPaterno(edtApellidoPaternoInterdicto.getText().toString());
            interdicto.setApMaterno(edtApellidoMaternoInterdicto.getText().toString());
            interdicto.setNombres(edtNombresInterdicto.getText().toString());
            interdicto.setTipoPart(1);
            interdicto.setTipoInter(3);

            lstCuradores.add(interdicto);
            requestDataSend.setLstCuradores(lstCuradores);

            Bundle bundle = new Bundle();
            bundle.putSerializable("REQUEST_DATA_SEND", requestDataSend);

            nextData(DetailResquestActivity.class, bundle, true);
        } else {
            String message = getString(R.string.message_validate_search_tomo_folio_ficha);
            showMessageDialog(message);
        }
    }

    @Override
    public void getNumberPartidaRegistryError(Object o) {
        // Ignores the error payload and always shows the generic tomo, folio or ficha search
        // message.
        String message = getString(R.string.message_validate_search_tomo_folio_ficha);
        showMessageDialog(message);
    }

    @Override
    public void getNumberPartidaRegistryServerError(Object o, int code) {
        if (code == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name),
                    getString(R.string.message_session_expired),
                    getContext(), 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            String message = o.toString();
            showMessageDialog(message);
        }
    }

    @Override
    public void deletePersona(int tipoInter, List<Intervinientes> lstPersonas) {
        // Only curator removals are handled. The adapter's list replaces the field, so later
        // additions and the submit path use the adapter's current list.
        if (tipoInter == 4) {
            lstCuradores = lstPersonas;
            if (lstCuradores.size() == 0) {
                emptyTextCuradores.setVisibility(View.VISIBLE);
            } else {
                emptyTextCuradores.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onAcceptDialog(int requestCode) {
        // Code 321 comes from the session-expired dialogs and triggers logout before dismissing.
        // Plain messages use -1 and are only dismissed.
        if (requestCode != 321) {
            dialog.dismiss();
        } else {
            SessionHelper.logOut(this);
            dialog.dismiss();
        }
    }

    @Override
    public void onCancelDialog(int requestCode) {
        dialog.dismiss();
    }

    /**
     * Supplies the activity as the context passed to the session-expired dialogs.
     */
    @Override
    public Context getContext() {
        return this;
    }

    private void showMessageDialog(String message) {
        // A null message shows nothing. Any other message replaces the tracked dialog with request
        // code -1, so accepting it only dismisses it.
        if (message != null) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name),
                    message, this,
                    -1, true, false);
            dialog.show();
        }
    }

    private void hideKeyboard(View v) {
        // Takes the window token from the view that just lost focus, as used by the curator-names
        // listener in iniUI.
        InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
