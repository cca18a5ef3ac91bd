/*
 * Collects the inputs for a certificate request on one screen, checks them, and asks the presenter
 * to validate or resolve a partida number before opening DetailResquestActivity. onCreate binds
 * the views, wires the listeners in iniUI, then loadData reads the RequestDataSend passed in the
 * intent and asks the presenter for the office and registry book lists. The presenter answers
 * through the Success, Error and ServerError callbacks, which fill the spinners, show a message
 * dialog or move to the next screen. The request button, the spinners and the seat list all share
 * the selected office, selected book, typeRequestPor, seatList and requestDataSend fields. Every
 * dialog is kept in the single dialog field, so only the most recent one is dismissed by the
 * dialog callbacks; an Unauthorized server error opens a non-cancelable dialog with request code
 * 321, whose accept logs the user out.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.solicitarcertificado;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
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
import pe.gob.jalvavel.appandroid.app.presenter.RPJCertificadoVigenciaOrganoDirectivoPresenter;
import pe.gob.jalvavel.appandroid.app.ui.adapter.CustomSpinnerArrayAdapter;
import pe.gob.jalvavel.appandroid.app.ui.adapter.SeatAdapter;
import pe.gob.jalvavel.appandroid.app.ui.core.BaseToolbarActivity;
import pe.gob.jalvavel.appandroid.app.ui.core.SessionHelper;
import pe.gob.jalvavel.appandroid.utils.CodeResponseService;
import pe.gob.jalvavel.appandroid.utils.CustomDialogJebus;
import pe.gob.jalvavel.appandroid.utils.Validation;
import pe.gob.jalvavel.appandroid.view.OnDeleteSeatView;

public class RPJCertificadoVigenciaOrganoDirectivoActivity extends BaseToolbarActivity
        implements CustomDialogJebus.OnDialogJebusListener,
        RPJCertificadoVigenciaOrganoDirectivoPresenter.RPJCertificadoVigenciaOrganoDirectivoOnView,
        OnDeleteSeatView {

    @BindView(R.id.rlaLoading)
    View rlaLoading;
    @BindView(R.id.spnRegisterOffice)
    Spinner spnRegisterOffice;
    @BindView(R.id.spnRequestBy)
    Spinner spnRequestBy;
    @BindView(R.id.spnRegisterBook)
    Spinner spnRegisterBook;
    @BindView(R.id.tviTitleToolbar)
    TextView tviTitleToolbar;
    @BindView(R.id.iviBack)
    View iviBack;
    @BindView(R.id.tviRequest)
    View tviRequest;
    @BindView(R.id.rviSeat)
    RecyclerView rviSeat;
    @BindView(R.id.butAddSeat)
    Button butAddSeat;
    @BindView(R.id.eteSeatNumber)
    EditText eteSeatNumber;
    @BindView(R.id.llaContentSeat)
    View llaContentSeat;
    @BindView(R.id.llaContentNumber)
    View llaContentNumber;
    @BindView(R.id.llaContentTomoFolio)
    View llaContentTomoFolio;
    @BindView(R.id.eteNumber)
    EditText eteNumber;
    @BindView(R.id.eteFolio)
    EditText eteFolio;
    @BindView(R.id.eteTomo)
    EditText eteTomo;
    @BindView(R.id.edtDatoAdicional)
    EditText edtDatoAdicional;
    @BindView(R.id.edtRazonSocial)
    EditText edtRazonSocial;
    private CustomDialogJebus customDialogJebus;
    private RPJCertificadoVigenciaOrganoDirectivoPresenter presenter;
    /**
     * Replaced wholesale by registerOfficeListSuccess, which puts a placeholder at index 0, so
     * spinner positions map directly onto this list.
     */
    private List<RegisterOffice> registerOfficeList = new ArrayList<>();
    private RegisterOffice registerOfficeSelect;
    /**
     * Holds the last dialog created by any path; onAcceptDialog and onCancelDialog dismiss
     * whatever it points to at that moment.
     */
    private Dialog dialog;

    private SeatAdapter seatAdapter;
    /**
     * Shared with seatAdapter and sent with the request; deleteSeat swaps in the list the adapter
     * hands back.
     */
    private List<String> seatList = new ArrayList<>();

    private List<RegistryBook> registryBookList = new ArrayList<>();
    private RegistryBook registryBookSelect;

    /**
     * Comes from the intent extras in loadData, is filled in by the request button, and is passed
     * on to DetailResquestActivity.
     */
    private RequestDataSend requestDataSend;
    /**
     * Stays -1 until a request-by option other than the placeholder is picked; 1, 2 and 3 match
     * the spinner positions and choose the branch taken on submit.
     */
    private int typeRequestPor = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rpjcertificado_vigencia_organo_directivo);
        ButterKnife.bind(this);
        // iniUI must run after ButterKnife.bind because its listeners use the bound views, and
        // before loadData because loadData calls the presenter that iniUI creates.
        iniUI();
        loadData();
    }

    private void iniUI() {
        initStatusBarTranslucent();
        customDialogJebus = new CustomDialogJebus(this);
        presenter = new RPJCertificadoVigenciaOrganoDirectivoPresenter(this);
        rviSeat.setLayoutManager(new LinearLayoutManager(this));
        iviBack.setOnClickListener(v -> finish());

        spnRegisterOffice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder inserted in registerOfficeListSuccess, so other
                // positions index registerOfficeList directly. Picking the placeholder again clears
                // the earlier office.
                switch (position) {
                    case 0:
                        registerOfficeSelect = null;
                        break;
                    default:
                        registerOfficeSelect = registerOfficeList.get(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Submit first requires an office, then checks the fields for the current request type,
        // then copies the common fields, and only then starts the presenter call whose result
        // arrives in a callback.
        tviRequest.setOnClickListener(v -> {
            if (registerOfficeSelect == null) {
                showMessageDialog(getString(R.string.message_select_registry_office));
                return;
            }
            // A typeRequestPor of -1, meaning no type was chosen, falls through to the default
            // branch and stops with a message.
            switch (typeRequestPor) {
                case 1:
                    if (eteNumber.getText().toString().equals("")) {
                        showMessageDialog(getString(R.string.message_enter_number_item));
                        return;
                    }
                    try {
                        // The partida is parsed and zero-padded to eight digits, so "1234" becomes
                        // "00001234"; text that is not a decimal int, or is too large for one,
                        // throws and gets the same message as an empty field.
                        requestDataSend.setNumberPartida(String.format("%08d", Integer.parseInt(eteNumber.getText().toString())));
                    } catch (NumberFormatException e) {
                        showMessageDialog(getString(R.string.message_enter_number_item));
                        return;
                    }
                    break;
                case 2:
                    if (eteNumber.getText().toString().equals("")) {
                        showMessageDialog(getString(R.string.message_enter_number_file));
                        return;
                    }
                    // Unlike the partida, the ficha number is stored exactly as typed, with no
                    // padding.
                    requestDataSend.setNumberFicha(eteNumber.getText().toString());
                    break;
                case 3:
                    // Repeats the padding that the focus listeners apply, in case a field still
                    // has focus when the button is tapped. The padded text is written back into
                    // each field before it is checked, and the prefix comes from
                    // Validation.completeCeros for the field's current length.
                    if (eteFolio.length() > 0) {
                        String cerosFolio = Validation.completeCeros(eteFolio.length())
                                + eteFolio.getText().toString();
                        eteFolio.setText(cerosFolio);
                    }
                    if (eteTomo.length() > 0) {
                        String cerosTomo = Validation.completeCeros(eteTomo.length())
                                + eteTomo.getText().toString();
                        eteTomo.setText(cerosTomo);
                    }

                    // A registry book is required only for the tomo and folio type.
                    if (registryBookSelect == null) {
                        showMessageDialog(getString(R.string.message_select_registry_book));
                        return;
                    }

                    if (eteTomo.getText().toString().equals("")) {
                        showMessageDialog(getString(R.string.message_enter_number_tomo));
                        return;
                    }

                    if (eteFolio.getText().toString().equals("")) {
                        showMessageDialog(getString(R.string.message_enter_number_folio));
                        return;
                    }
                    requestDataSend.setRegisterBookSelected(registryBookSelect);
                    requestDataSend.setNumberTomo(eteTomo.getText().toString());
                    requestDataSend.setNumberFolio(eteFolio.getText().toString());
                    break;
                default:
                    showMessageDialog(getString(R.string.message_select_type_document));
                    return;
            }
            // These common fields are set only after the type-specific checks pass, so a rejected
            // submit leaves them as they were.
            requestDataSend.setRegisterOfficeSelected(registerOfficeSelect);
            requestDataSend.setRequestBy(typeRequestPor);
            requestDataSend.setSocialReasonVP(edtRazonSocial.getText().toString());
            requestDataSend.setAdditionalData(edtDatoAdicional.getText().toString());
            requestDataSend.setSeatList(seatList);

            // This second switch never reaches a default case, because the first switch already
            // returned for any other type.
            switch (typeRequestPor) {
                case 1:
                    // The area id comes from the legal registration chosen on an earlier screen
                    // and stored in requestDataSend; the result arrives in validatePartidaSuccess.
                    presenter.validatePartida(requestDataSend.getLegalRegistrationSelected().getAreaRegId(),
                            requestDataSend.getNumberPartida(),
                            requestDataSend.getRegisterOfficeSelected().getRegPubId(),
                            requestDataSend.getRegisterOfficeSelected().getOficRegId());
                    break;
                case 2:
                    // Mode 1 looks up the partida by ficha number; the result arrives in
                    // getNumberPartidaRegistrySuccess.
                    presenter.getNumberPartidaRegistry(1,
                            requestDataSend.getNumberFicha(),
                            requestDataSend.getRegisterOfficeSelected().getRegPubId(),
                            requestDataSend.getRegisterOfficeSelected().getOficRegId(),
                            requestDataSend.getLegalRegistrationSelected().getAreaRegId());
                    // Clears any refNumPart left from an earlier by-partida validation, since only
                    // that path sets a real value.
                    requestDataSend.setRefNumPart("");
                    break;
                case 3:
                    // Mode 2 sends tomo and folio joined by a dash; if the fields hold "0012" and
                    // "0034", the key is "0012-0034".
                    presenter.getNumberPartidaRegistry(2,
                            requestDataSend.getNumberTomo() + "-" +
                                    requestDataSend.getNumberFolio(),
                            requestDataSend.getRegisterOfficeSelected().getRegPubId(),
                            requestDataSend.getRegisterOfficeSelected().getOficRegId(),
                            requestDataSend.getLegalRegistrationSelected().getAreaRegId());
                    requestDataSend.setRefNumPart("");
                    break;
            }
        });

        // Position 0 is the placeholder and changes nothing, so the type and the visible input
        // group from the last real choice remain.
        spnRequestBy.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        break;
                    case 1:
                        typeRequestPor = 1;
                        // The partida and ficha types share the single number field, while the
                        // tomo and folio type shows its own pair of fields instead.
                        llaContentNumber.setVisibility(View.VISIBLE);
                        llaContentTomoFolio.setVisibility(View.GONE);
                        break;
                    case 2:
                        typeRequestPor = 2;
                        llaContentNumber.setVisibility(View.VISIBLE);
                        llaContentTomoFolio.setVisibility(View.GONE);
                        break;
                    case 3:
                        typeRequestPor = 3;
                        llaContentNumber.setVisibility(View.GONE);
                        llaContentTomoFolio.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Uses the same placeholder-at-0 scheme as the office spinner, relying on the placeholder
        // that registryBookListSuccess inserts into registryBookList.
        spnRegisterBook.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                switch (position) {
                    case 0:
                        registryBookSelect = null;
                        break;
                    default:
                        registryBookSelect = registryBookList.get(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Text that is blank after trimming is ignored, but non-blank text is added untrimmed, and
        // the same number can be added more than once.
        butAddSeat.setOnClickListener(v -> {
            if (!eteSeatNumber.getText().toString().trim().equals("")) {
                // The seat container is shown on the first add and hidden again by deleteSeat once
                // the list is empty.
                llaContentSeat.setVisibility(View.VISIBLE);
                seatList.add(eteSeatNumber.getText().toString());
                seatAdapter.setStringList(seatList);
                eteSeatNumber.setText("");
            }
        });

        // When the tomo field loses focus, its text is prefixed with Validation.completeCeros for
        // its current length; an empty field is left alone.
        eteTomo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (eteTomo.length() > 0) {
                        String ceros = Validation.completeCeros(eteTomo.length())
                                + eteTomo.getText().toString();
                        eteTomo.setText(ceros);
                    }
                }
            }
        });

        // Applies the same focus-loss padding to the folio field.
        eteFolio.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (eteFolio.length() > 0) {
                        String ceros = Validation.completeCeros(eteFolio.length())
                                + eteFolio.getText().toString();
                        eteFolio.setText(ceros);
                    }
                }
            }
        });

    }

    private void loadData() {
        // The activity acts as both the adapter's context and its OnDeleteSeatView, so removals
        // come back through deleteSeat.
        seatAdapter = new SeatAdapter(seatList, this, this);
        rviSeat.setAdapter(seatAdapter);
        Bundle bundle = getIntent().getExtras();
        // The screen must be started with a "REQUEST_DATA_SEND" extra; with no extras, bundle is
        // null and this line throws.
        requestDataSend = (RequestDataSend) bundle.getSerializable("REQUEST_DATA_SEND");
        tviTitleToolbar.setText(requestDataSend.getServicesSelected().getName());

        // Both lists are requested here and arrive independently; the book list is filtered by the
        // area id of the chosen legal registration.
        presenter.getListRegisterOffice();
        presenter.getListRegistryBook(requestDataSend.getLegalRegistrationSelected().getAreaRegId());
        // The string array's order fixes the position-to-type mapping used by the spnRequestBy
        // listener.
        CustomSpinnerArrayAdapter adapter = new CustomSpinnerArrayAdapter(this, Arrays.asList(getResources().getStringArray(R.array.arraySolicitarPorPJ)));
        spnRequestBy.setAdapter(adapter);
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
        // The list from the presenter is used in place and must accept the inserted placeholder,
        // which shifts server item i to position i + 1.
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
        // On Unauthorized, any open dialog is closed and replaced by a session-expired dialog with
        // request code 321. setCancelable(false) keeps back presses and outside taps from
        // dismissing it.
        if (code == CodeResponseService.Unauthorized.getCode()){
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name),
                    getString(R.string.message_session_expired),
                    this, 321,
                    true, false);
            dialog.setCancelable(false);
            dialog.show();
        }else {
            showMessageDialog(object.toString());
        }
    }

    @Override
    public void registryBookListSuccess(Object object) {
        // Follows the same scheme as the office list, with a different placeholder text.
        registryBookList = (List<RegistryBook>) object;
        registryBookList.add(0, new RegistryBook(getString(R.string.seleccione_opcion)));
        CustomSpinnerArrayAdapter adapter = new CustomSpinnerArrayAdapter(this, registryBookList);
        spnRegisterBook.setAdapter(adapter);
    }

    @Override
    public void registryBookListError(Object object) {
        showMessageDialog(object.toString());
    }

    @Override
    public void registryBookListServerError(Object object, int code) {
        // Handles Unauthorized the same way as the office list does, passing getContext(), which
        // is this activity.
        if (code == CodeResponseService.Unauthorized.getCode()){
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name),
                    getString(R.string.message_session_expired),
                    getContext(), 321,
                    true, false);
            dialog.setCancelable(false);
            dialog.show();
        }else {
            showMessageDialog(object.toString());
        }
    }

    @Override
    public Context getContext() {
        return this;
    }


    @Override
    public void validatePartidaSuccess(Object object) {
        // State 0 stores the reference number and moves to the detail screen; any other state
        // shows the server's message, or a default text when that message is null.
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

    @Override
    public void validatePartidaServerError(Object object, int code) {
        if (code == CodeResponseService.Unauthorized.getCode()){
            // Opens the same session-expired dialog with code 321, which replaces the dialog
            // field.
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name),
                    getString(R.string.message_session_expired),
                    getContext(), 321,
                    true, false);
            dialog.setCancelable(false);
            dialog.show();
        }else {
            showMessageDialog(object.toString());
        }
    }

    @Override
    public void getNumberPartidaRegistrySuccess(Object object) {
        // A null result means the ficha or tomo-folio search found no partida, and the user is
        // told so.
        String numberPartida = (String) object;
        if (numberPartida != null) {
            requestDataSend.setNumberPartida(numberPartida);
            // Overwrites the raw value on the line above with its eight-digit padded form, so
            // "345" becomes "00000345"; parseInt needs a decimal int here.
            requestDataSend.setNumberPartida(String.format("%08d", Integer.parseInt(numberPartida)));
            Bundle bundle = new Bundle();
            bundle.putSerializable("REQUEST_DATA_SEND", requestDataSend);
            nextData(DetailResquestActivity.class, bundle, true);
        } else {
            showMessageDialog(getString(R.string.message_validate_search_tomo_folio_ficha));
        }
    }

    @Override
    public void getNumberPartidaRegistryError(Object object) {
        // The error detail is ignored and the same not-found message as a null result is shown.
        showMessageDialog(getString(R.string.message_validate_search_tomo_folio_ficha));
    }

    @Override
    public void getNumberPartidaRegistryServerError(Object object, int code) {
        if (code == CodeResponseService.Unauthorized.getCode()){
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name),
                    getString(R.string.message_session_expired),
                    getContext(), 321,
                    true, false);
            dialog.setCancelable(false);
            dialog.show();
        }else {
            showMessageDialog(object.toString());
        }
    }

    @Override
    public void deleteSeat(List<String> stringList) {
        this.seatList = stringList;
        if (stringList.size() == 0) {
            llaContentSeat.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAcceptDialog(int requestCode) {
        switch (requestCode) {
            case 321:
                SessionHelper.logOut(this);
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
        }
    }

    @Override
    public void onCancelDialog(int requestCode) {
        dialog.dismiss();
    }

    /**
     * A null message shows nothing; otherwise the new dialog replaces the dialog field and uses
     * request code -1.
     */
    private void showMessageDialog(String message) {
        if (message != null) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name),
                    message, this, -1,
                    true, false);
            dialog.show();
        }
    }


}
