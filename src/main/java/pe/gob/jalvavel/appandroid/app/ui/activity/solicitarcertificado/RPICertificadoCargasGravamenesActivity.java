/*
 * Screen where the user requests a liens and encumbrances certificate by choosing a registry
 * office and either an item number or a registry book with tomo and folio. On start it asks the
 * presenter for the office and book lists; the presenter answers through the view callbacks, which
 * fill the spinners with a placeholder at position 0. The spinner listeners keep the current
 * choice in fields, and the request button checks those fields and copies them into the
 * RequestDataSend received from the caller. It then asks the presenter to validate the item. On a
 * successful validation it moves on to DetailResquestActivity; an Unauthorized reply from any call
 * shows a session-expired dialog that logs the user out.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.solicitarcertificado;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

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
import pe.gob.jalvavel.appandroid.app.presenter.RPICertificadoCargasGravamenesPresenter;
import pe.gob.jalvavel.appandroid.app.ui.adapter.CustomSpinnerArrayAdapter;
import pe.gob.jalvavel.appandroid.app.ui.core.BaseToolbarActivity;
import pe.gob.jalvavel.appandroid.app.ui.core.SessionHelper;
import pe.gob.jalvavel.appandroid.utils.CodeResponseService;
import pe.gob.jalvavel.appandroid.utils.CustomDialogJebus;
import pe.gob.jalvavel.appandroid.utils.Validation;

public class RPICertificadoCargasGravamenesActivity extends BaseToolbarActivity implements RPICertificadoCargasGravamenesPresenter.RPICertificadoCargasGravamenesOnView, CustomDialogJebus.OnDialogJebusListener {

    @BindView(R.id.iviBack) View iviBack;
    @BindView(R.id.tviRequest) View tviRequest;
    @BindView(R.id.rlaLoading) View rlaLoading;
    @BindView(R.id.llaContentNumber) View llaContentNumber;
    @BindView(R.id.llaContentTomoFolio) View llaContentTomoFolio;
    @BindView(R.id.spnRegisterOffice) Spinner spnRegisterOffice;
    @BindView(R.id.spnRegisterBook) Spinner spnRegisterBook;
    @BindView(R.id.spnRequestBy) Spinner spnRequestBy;
    @BindView(R.id.edtNumero) TextView edtNumero;
    @BindView(R.id.tviTitleToolbar) TextView tviTitleToolbar;
    @BindView(R.id.edtTomo) EditText edtTomo;
    @BindView(R.id.edtFolio) EditText edtFolio;

    /**
     * Both lists hold a placeholder at index 0 once loaded, so spinner positions and list indices
     * match.
     */
    private List<RegisterOffice> registerOfficeList = new ArrayList<>();
    private List<RegistryBook> registryBookList = new ArrayList<>();
    private List<String> selectOptionList = new ArrayList<>();
    /**
     * Null until a real spinner entry is chosen, and reset to null when the placeholder is chosen
     * again.
     */
    private RegisterOffice registerOfficeSelect;
    private RegistryBook registerBookSelect;

    private RPICertificadoCargasGravamenesPresenter presenter;
    private CustomDialogJebus customDialogJebus;
    /**
     * Shared request object from the caller; the request button fills it in and it is passed on to
     * the next screen.
     */
    private RequestDataSend requestDataSend;
    /**
     * Holds only the most recently shown dialog, and the dialog callbacks dismiss that one.
     */
    private Dialog dialog;

    /**
     * -1 means no mode chosen yet, 1 means by item number, and 3 means by tomo and folio.
     */
    private int typeRequestPor = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rpicertificado_cargas_gravamenes);
        ButterKnife.bind(this);
        initUI();
        loadData();
    }

    private void initUI() {
        initStatusBarTranslucent();
        presenter = new RPICertificadoCargasGravamenesPresenter(this);
        customDialogJebus = new CustomDialogJebus(this);
        // The caller must put a RequestDataSend under "REQUEST_DATA_SEND", because everything
        // below reads it without a null check.
        requestDataSend = (RequestDataSend) getIntent().getExtras().getSerializable("REQUEST_DATA_SEND");
        tviTitleToolbar.setText(requestDataSend.getServicesSelected().getName());

        iviBack.setOnClickListener(linearLayaout -> finish());

        tviRequest.setOnClickListener(linearLayaout -> {
            // Tomo and folio are padded before any validation, so the padded text is what gets
            // stored in requestDataSend further down. The text is prefixed with whatever
            // Validation.completeCeros returns for its current length.
            if (edtFolio.length() > 0) {
                String valueNumber = Validation.completeCeros(edtFolio.length());
                valueNumber = valueNumber + edtFolio.getText().toString();
                edtFolio.setText(valueNumber);
            }
            if (edtTomo.length() > 0) {
                String valueNumber = Validation.completeCeros(edtTomo.length());
                valueNumber = valueNumber + edtTomo.getText().toString();
                edtTomo.setText(valueNumber);
            }
            // Checks run in a fixed order, and each one stops at the first missing value with its
            // own message.
            if (registerOfficeSelect == null) {
                showMessageDialog(getString(R.string.message_select_registry_office));
                return;
            }
            if (typeRequestPor == -1) {
                showMessageDialog(getString(R.string.message_select_option));
                return;
            }
            // The mode-3 checks are reached only when mode 1 has a non-empty number, because that
            // case falls through the else-if.
            if (typeRequestPor == 1 && edtNumero.getText().toString().equals("")) {
                showMessageDialog(getString(R.string.message_enter_number_item));
                return;
            } else if (typeRequestPor == 3) {
                if (registerBookSelect == null) {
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
            }

            // Upper-casing first means a typed "p123" becomes "P123" and takes the prefix branch
            // below, where it is sent unchanged.
            edtNumero.setText(edtNumero.getText().toString().toUpperCase());
            requestDataSend.setRegisterOfficeSelected(registerOfficeSelect);
            // The book and the tomo/folio texts are stored in either mode; after a switch to
            // number mode the tomo/folio fields were cleared, so they go out empty.
            requestDataSend.setRegisterBookSelected(registerBookSelect);
            requestDataSend.setNumberTomo(edtTomo.getText().toString());
            requestDataSend.setNumberFolio(edtFolio.getText().toString());

            if (typeRequestPor == 1 ) {
                if (edtNumero.getText().toString().startsWith("P")) {
                    requestDataSend.setNumberPartida(edtNumero.getText().toString());
                } else {
                    // Numbers without the "P" prefix are parsed as an int and zero-padded to 8
                    // digits, e.g. "1234" becomes "00001234". Text that is not a number within int
                    // range is refused with the enter-number message.
                    try {
                        requestDataSend.setNumberPartida(String.format("%08d", Integer.parseInt(edtNumero.getText().toString())));
                    } catch (NumberFormatException e) {
                        showMessageDialog(getString(R.string.message_enter_number_item));
                        return;
                    }
                }
                // Number mode sends the item number, the office ids and the group code, with "-"
                // in place of a book code and "01" as the last argument.
                presenter.validatePartida(requestDataSend.getLegalRegistrationSelected().getAreaRegId(), requestDataSend.getNumberPartida(), requestDataSend.getRegisterOfficeSelected().getRegPubId(), requestDataSend.getRegisterOfficeSelected().getOficRegId(), String.valueOf(requestDataSend.getServicesSelected().getCodeGroupBookArea()), "-", "01");
            } else if (typeRequestPor == 3) {
                // Tomo and folio are joined as "tomo-folio" in the number argument, and the chosen
                // book's code and "02" are passed. refNumPart is then emptied, while number mode
                // leaves its earlier value in place.
                presenter.validatePartida(requestDataSend.getLegalRegistrationSelected().getAreaRegId(), requestDataSend.getNumberTomo() + "-" + requestDataSend.getNumberFolio(), requestDataSend.getRegisterOfficeSelected().getRegPubId(), requestDataSend.getRegisterOfficeSelected().getOficRegId(), String.valueOf(requestDataSend.getServicesSelected().getCodeGroupBookArea()), registerBookSelect.getCodeBook(), "02");
                requestDataSend.setRefNumPart("");
            }
        });

        spnRegisterOffice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Position 0 is the placeholder inserted in registerOfficeListSuccess. Choosing it
                // again clears the previous office.
                if (position != 0)
                    registerOfficeSelect = registerOfficeList.get(position);
                else
                    registerOfficeSelect = null;

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spnRequestBy.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Picking the placeholder at position 0 keeps the previous mode and the visible
                // section as they were. Position 1 selects number mode, and every other position
                // selects tomo/folio mode.
                if (position != 0) {
                    if (position == 1) {
                        typeRequestPor = 1;
                        llaContentNumber.setVisibility(View.VISIBLE);
                        llaContentTomoFolio.setVisibility(View.GONE);
                        // Clearing the fields of the hidden mode keeps stale values from being
                        // stored or validated.
                        edtFolio.setText("");
                        edtTomo.setText("");
                    } else {
                        typeRequestPor = 3;
                        llaContentNumber.setVisibility(View.GONE);
                        llaContentTomoFolio.setVisibility(View.VISIBLE);
                        edtNumero.setText("");
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spnRegisterBook.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Same placeholder rule as the office spinner.
                if (position != 0)
                    registerBookSelect = registryBookList.get(position);
                else
                    registerBookSelect = null;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The same padding as the request button, applied whenever the field loses focus with text
        // in it.
        edtTomo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    if (edtTomo.length() > 0) {
                        String valueNumber = Validation.completeCeros(edtTomo.length());
                        valueNumber = valueNumber + edtTomo.getText().toString();
                        edtTomo.setText(valueNumber);
                    }
                }
            }
        });

        edtFolio.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    if (edtFolio.length() > 0) {
                        String valueNumber = Validation.completeCeros(edtFolio.length());
                        valueNumber = valueNumber + edtFolio.getText().toString();
                        edtFolio.setText(valueNumber);
                    }
                }
            }
        });

    }

    /**
     * METODO PARA CARGAR LOS DATOS INICIALES
     */
    private void loadData() {
        // Both lists load through the presenter, and their results arrive later in the matching
        // Success, Error or ServerError callbacks.
        presenter.getListRegisterOffice();
        presenter.getListRegistryBook(requestDataSend.getLegalRegistrationSelected().getAreaRegId());
        // Position 0 of this resource array is handled as a placeholder by the request-by
        // listener, and position 1 is number mode.
        selectOptionList = Arrays.asList(getResources().getStringArray(R.array.arraySolicitarPorGravamenes));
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

    /**
     * METODOS DE IMPLEMENTACION DE LA VISTA PARA LISTAR OFICINAS REGISTRALES
     */
    @Override
    public void registerOfficeListSuccess(Object result) {
        // The presenter result is cast without checking and then changed in place by inserting the
        // placeholder at index 0.
        registerOfficeList = (List) result;
        registerOfficeList.add(0, new RegisterOffice(getString(R.string.seleccione)));
        CustomSpinnerArrayAdapter customSpinnerArrayAdapter = new CustomSpinnerArrayAdapter(this, registerOfficeList);
        spnRegisterOffice.setAdapter(customSpinnerArrayAdapter);
    }

    @Override
    public void registerOfficeListError(Object result) {
        showMessageDialog(result.toString());
    }

    @Override
    public void registerOfficeListServerError(Object result, int codeResponse) {
        // An Unauthorized code opens a dialog that cannot be cancelled, with code 321, so
        // onAcceptDialog logs the user out. Any other code just shows the result text.
        if (codeResponse == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired), this, 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(result.toString());
        }
    }

    /**
     * METODOS DE IMPLEMENTACION DE LA VISTA PARA LISTAR LOS LIBROS REGISTRALES
     */
    @Override
    public void registryBookListSuccess(Object result) {
        // As with offices, index 0 is the placeholder the book listener clears the book for.
        registryBookList = (List) result;
        registryBookList.add(0, new RegistryBook(getString(R.string.seleccione_opcion)));
        CustomSpinnerArrayAdapter customSpinnerArrayAdapter = new CustomSpinnerArrayAdapter(this, registryBookList);
        spnRegisterBook.setAdapter(customSpinnerArrayAdapter);
    }

    @Override
    public void registryBookListError(Object result) {
        showMessageDialog(result.toString());
    }

    @Override
    public void registryBookListServerError(Object result, int codeResponse) {
        if (codeResponse == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired), this, 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(result.toString());
        }
    }

    /**
     * METODOS DE IMPLEMENTACION DE LA VISTA PARA VALIDAR PARTIDA
     */
    @Override
    public void validatePartidaSuccess(Object result) {
        // The result is assumed to be a ValidatePartida, and state 0 is the only outcome that
        // continues.
        ValidatePartida validatePartida = (ValidatePartida) result;
        if (validatePartida.getState() == 0) {
            // The values returned by the service replace the request fields, including the item
            // number typed earlier, before the object is sent on.
            requestDataSend.setRefNumPart(String.valueOf(validatePartida.getRefNumPart()));
            requestDataSend.setCodLibro(validatePartida.getCodigoLibro());
            requestDataSend.setCodigoGla(validatePartida.getCodigoGla());
            requestDataSend.setNumberPartida(validatePartida.getNumPartida());
            Bundle args = new Bundle();
            args.putSerializable("REQUEST_DATA_SEND", requestDataSend);
            nextData(DetailResquestActivity.class, args, true);
        } else {
            // When the service gives no message, a generic validation-failure text is shown
            // instead.
            if (validatePartida.getMjs() == null) {
                showMessageDialog(getString(R.string.message_validate_partida_fail));
            } else {
                showMessageDialog(validatePartida.getMjs());
            }
        }
    }

    @Override
    public void validatePartidaError(Object result) {
        showMessageDialog(result.toString());
    }

    @Override
    public void validatePartidaServerError(Object result, int codeResponse) {
        if (codeResponse == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired), this, 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(result.toString());
        }
    }

    @Override
    public void getNumberPartidaRegistrySuccess(Object result) {
        // Only a null result is reported; a non-null number is read but not used here.
        String numberRegistry = ((String) result);
        if (numberRegistry == null) {
            showMessageDialog(getString(R.string.message_validate_partida_fail));
        }
    }

    @Override
    public void getNumberPartidaRegistryError(Object result) {
        showMessageDialog(getString(R.string.message_validate_partida_fail));
    }

    @Override
    public void getNumberPartidaRegistryServerError(Object result, int codeResponse) {
        if (codeResponse == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired), this, 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(result.toString());
        }
    }

    @Override
    public void onAcceptDialog(int code) {
        // Code 321 belongs only to the session-expired dialogs, so only that one logs out; every
        // accept also dismisses the stored dialog.
        if (code == 321) {
            SessionHelper.logOut(RPICertificadoCargasGravamenesActivity.this);
            dialog.dismiss();
        } else {
            dialog.dismiss();
        }
    }

    @Override
    public void onCancelDialog(int code) {
        dialog.dismiss();
    }

    /**
     * A null message shows nothing. Message dialogs use code -1, so accepting them only dismisses
     * them.
     */
    private void showMessageDialog(String message) {
        if (message != null) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), message, this, -1, true, false);
            dialog.show();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
