/*
 * Runs the form for requesting a certificate: the user picks a registry office, a person type and
 * a document, then enters the document number and names or a business name. On creation it asks
 * the presenter for the office list and the document type list, and the presenter answers through
 * the success, error and server-error callbacks below. For a natural person with a DNI or CE, the
 * request button first stores the form data in requestDataSend and starts a lookup. The lookup's
 * success callback fills in the names and, when typeValidation is 0, opens DetailResquestActivity.
 * Any other document type, and any juridical person, goes to that screen directly. An Unauthorized
 * server response from any request shows a non-cancelable dialog tagged 321, and accepting it logs
 * the user out.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.solicitarcertificado;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.domain.model.RegisterOffice;
import com.domain.model.RequestDataSend;
import com.domain.model.TypeDocument;
import com.domain.model.ValidateCE;

import java.util.ArrayList;
import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.presenter.RPICertificadoPositivoRegistroPrediosPresenter;
import pe.gob.jalvavel.appandroid.app.ui.adapter.CustomSpinnerArrayAdapter;
import pe.gob.jalvavel.appandroid.app.ui.core.BaseToolbarActivity;
import pe.gob.jalvavel.appandroid.app.ui.core.SessionHelper;
import pe.gob.jalvavel.appandroid.utils.CodeResponseService;
import pe.gob.jalvavel.appandroid.utils.CustomDialogJebus;

/**
 * Acts as the view for the presenter and as the listener for the custom dialog, so every network
 * result and every dialog button comes back to this activity.
 */
public class RBMCertificadoPositivoPropiedadVehicularActivity extends BaseToolbarActivity implements RPICertificadoPositivoRegistroPrediosPresenter.RPICertificadoRegistralInmobiliarioOnView, CustomDialogJebus.OnDialogJebusListener {


    @BindView(R.id.iviBack)
    ImageView iviBack;
    @BindView(R.id.tviTitleToolbar)
    TextView tviTitleToolbar;

    //Members_core
    private RPICertificadoPositivoRegistroPrediosPresenter presenter;

    //Request Certificate
    @BindView(R.id.spnRegisterOffice)
    Spinner spnRegisterOffice;
    /**
     * Replaced by the presenter's list, with a placeholder inserted at index 0, so spinner
     * positions index this list directly.
     */
    private List<RegisterOffice> registerOfficeList = new ArrayList<>();
    /**
     * Holds the document types for natural persons: those whose tipoPer is "N" or "A".
     */
    private List<TypeDocument> typeDocumentList = new ArrayList<>();
    /**
     * Holds the document types for juridical persons: those whose tipoPer is "J" or "A". A type
     * marked "A" appears in both lists.
     */
    private List<TypeDocument> typeDocumentJuridicaList = new ArrayList<>();
    @BindView(R.id.rgrTypePerson)
    RadioGroup rgrTypePerson;
    @BindView(R.id.spnTypeDocument)
    Spinner spnTypeDocument;
    @BindView(R.id.edtNumero)
    EditText edtNumero;
    @BindView(R.id.edtApellidoPaterno)
    EditText edtApellidoPaterno;
    @BindView(R.id.edtApellidoMaterno)
    EditText edtApellidoMaterno;
    @BindView(R.id.edtNombre)
    EditText edtNombre;
    @BindView(R.id.tviRequest)
    TextView tviRequest;
    @BindView(R.id.txtMessageNatural)
    View txtMessageNatural;
    @BindView(R.id.groupContentNatural)
    View groupContentNatural;
    @BindView(R.id.edtNumeroDocumentoJurica)
    EditText edtNumeroDocumentoJurica;
    @BindView(R.id.edtRazonSocial)
    EditText edtRazonSocial;
    @BindView(R.id.groupContentJuridica)
    View groupContentJuridica;
    /**
     * 1 means natural and 0 means juridical. It decides which list the type spinner's positions
     * refer to, and which branch the request button takes.
     */
    private int typePerson = 1;
    /**
     * 0 makes a successful DNI or CE lookup open the detail screen, and -1 only shows a toast. It
     * is reset to -1 whenever the document type changes or Enter starts a lookup.
     */
    private int typeValidation = -1;

    /**
     * Filled with trimmed text by validateFieldNatural or validateFieldJurica when the request
     * button is tapped, then copied into requestDataSend.
     */
    private String number, lastName, motherLastName, names, numberDocumentJuridica, socialReason;
    private TypeDocument typeDocumentSelected;
    private RegisterOffice registerOfficeSelect;
    private CustomDialogJebus customDialogJebus;
    private Dialog dialog;
    @BindView(R.id.rlaLoading)
    View rlaLoading;
    /**
     * Arrives in the intent under "REQUEST_DATA_SEND", is filled in on this screen, and is passed
     * on under the same key.
     */
    private RequestDataSend requestDataSend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rbmcertificado_positivo_propiedad_vehicular);
        // Binding must come before initUI, because the listeners set up there use the bound views.
        ButterKnife.bind(this);
        initUI();
        // Runs after initUI so that the presenter already exists when the lists are requested.
        loadData();
    }

    private void initUI() {
        initStatusBarTranslucent();
        this.presenter = new RPICertificadoPositivoRegistroPrediosPresenter(this);
        this.customDialogJebus = new CustomDialogJebus(this);
        // The activity depends on this extra; the toolbar title on the next line is read from it.
        this.requestDataSend = (RequestDataSend) getIntent().getExtras().getSerializable("REQUEST_DATA_SEND");
        this.tviTitleToolbar.setText(this.requestDataSend.getServicesSelected().getName());

        this.iviBack.setOnClickListener(v -> finish());

        // Switching the person type gives the type spinner a new adapter over the matching list,
        // then shows and clears the matching group of fields. If the checked id matches neither
        // case, the current type is simply applied again.
        this.rgrTypePerson.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rbuNatural:
                    this.typePerson = 1;
                    ArrayAdapter<TypeDocument> typeDocumentNaturalAdapter = new ArrayAdapter<>(this, R.layout.row_spinner_item, typeDocumentList);
                    this.spnTypeDocument.setAdapter(typeDocumentNaturalAdapter);
                    break;
                case R.id.rbuJuridica:
                    this.typePerson = 0;
                    ArrayAdapter<TypeDocument> typeDocumentJuridicaAdapter = new ArrayAdapter<>(this, R.layout.row_spinner_item, typeDocumentJuridicaList);
                    this.spnTypeDocument.setAdapter(typeDocumentJuridicaAdapter);
                    break;
            }
            selectTypePerson(typePerson);
        });

        this.spnTypeDocument.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position must be read from the same list that the spinner's adapter uses,
                // and typePerson tells which one that is.
                if (typePerson == 1) {
                    typeDocumentSelected = typeDocumentList.get(position);
                } else {
                    typeDocumentSelected = typeDocumentJuridicaList.get(position);
                }
                // Any earlier lookup result belonged to the previous document type, so the mode
                // and the natural-person fields are cleared.
                typeValidation = -1;
                edtNumero.setText("");
                edtApellidoPaterno.setText("");
                edtApellidoMaterno.setText("");
                edtNombre.setText("");
                // Names are compared upper-cased. For DNI, the input is limited to 8 digits and
                // the name fields are locked, because the lookup fills them. For CE, it is limited
                // to 20 characters and the names are also locked. For every other type, the names
                // are editable, and the juridical number field is limited to 20 as well.
                switch (typeDocumentSelected.getName().toUpperCase()) {
                    case "DNI":
                        edtApellidoPaterno.setEnabled(false);
                        edtApellidoMaterno.setEnabled(false);
                        edtNombre.setEnabled(false);
                        edtNumero.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                        edtNumero.setInputType(InputType.TYPE_CLASS_NUMBER);
                        break;
                    case "CE":
                        edtApellidoPaterno.setEnabled(false);
                        edtApellidoMaterno.setEnabled(false);
                        edtNombre.setEnabled(false);
                        edtNumero.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                        edtNumero.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        break;
                    default:
                        edtApellidoPaterno.setEnabled(true);
                        edtApellidoMaterno.setEnabled(true);
                        edtNombre.setEnabled(true);
                        edtNumero.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                        edtNumeroDocumentoJurica.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                        edtNumero.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        edtNumeroDocumentoJurica.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        this.spnRegisterOffice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder added in registerOfficeListSuccess. Picking it
                // again clears the office chosen before.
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

        // Enter starts a lookup in lookup-only mode, so a successful lookup here does not
        // navigate.
        this.edtNumero.setOnKeyListener((v, keyCode, event) -> {
            // Only key-down events are handled. Enter is always consumed, even when no lookup
            // starts, and every other key is passed on by returning false.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_ENTER:
                        if (!edtNumero.getText().toString().trim().isEmpty() && typeDocumentSelected != null) {
                            typeValidation = -1;
                            // Only DNI and CE have a lookup; Enter with any other type does
                            // nothing.
                            switch (typeDocumentSelected.getName().toUpperCase()) {
                                case "DNI":
                                    presenter.validateDNI(edtNumero.getText().toString());
                                    break;
                                case "CE":
                                    presenter.validateCE(edtNumero.getText().toString(), null, null);
                                    break;
                            }
                        }
                        return true;
                }
            }
            return false;
        });

        this.tviRequest.setOnClickListener(v -> {

            // The office is checked first, so a missing office is reported before any document
            // errors.
            if (registerOfficeSelect == null) {
                showMessageDialog(getString(R.string.message_select_registry_office));
                return;
            }

            if (typePerson == 1) {
                // This stays null until the type list has loaded and an item has been selected.
                if (typeDocumentSelected == null) {
                    showMessageDialog(getString(R.string.message_select_type_document));
                    return;
                }
                // Besides checking the fields, this call stores the trimmed texts in number,
                // lastName, motherLastName and names.
                String message = validateFieldNatural();
                if (message != null) {
                    this.dialog = this.customDialogJebus.createCustomDialog(getString(R.string.app_name), message, getContext(), -1, true, false);
                    this.dialog.show();
                    return;
                }

                // The request data is stored before the lookup starts, so the success callback
                // only needs to add the looked-up names.
                requestDataSend.setRegisterOfficeSelected(registerOfficeSelect);
                requestDataSend.setTypePerson(typePerson);
                requestDataSend.setTypeDocumentSelected(typeDocumentSelected);
                requestDataSend.setNumberDocument(number);
                requestDataSend.setLastName(lastName);
                requestDataSend.setMotherLastName(motherLastName);
                requestDataSend.setNames(names);

                // For DNI and CE, mode 0 makes the lookup callback open the next screen. Any other
                // type uses the names the user typed and navigates right away.
                switch (typeDocumentSelected.getName().toUpperCase()) {
                    case "DNI":
                        this.typeValidation = 0;
                        this.presenter.validateDNI(this.edtNumero.getText().toString());
                        break;
                    case "CE":
                        this.typeValidation = 0;
                        this.presenter.validateCE(this.edtNumero.getText().toString(), null, null);
                        break;
                    default:
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("REQUEST_DATA_SEND", this.requestDataSend);
                        this.nextData(DetailResquestActivity.class, bundle, true);
                        break;
                }
            } else {
                // Juridical requests have no lookup. The document type comes from the juridical
                // spinner, and the business name and number are sent as typed.
                String message = validateFieldJurica();
                if (message != null) {
                    this.dialog = this.customDialogJebus.createCustomDialog(getString(R.string.app_name), message, getContext(), -1, true, false);
                    this.dialog.show();
                    return;
                }

                requestDataSend.setRegisterOfficeSelected(registerOfficeSelect);
                requestDataSend.setTypePerson(typePerson);
                requestDataSend.setTypeDocumentSelected(typeDocumentSelected);
                requestDataSend.setSocialReason(socialReason);
                requestDataSend.setNumberDocument(numberDocumentJuridica);

                Bundle bundle = new Bundle();
                bundle.putSerializable("REQUEST_DATA_SEND", this.requestDataSend);
                this.nextData(DetailResquestActivity.class, bundle, true);
            }
        });
    }

    /**
     * Type 0 shows the juridical group and clears its two fields. Type 1 shows the natural group,
     * clears its four fields, and reselects DNI, or position 0 when the list has no DNI.
     */
    private void selectTypePerson(int typePerson) {
        switch (typePerson) {
            case 0:
                this.txtMessageNatural.setVisibility(View.GONE);
                this.groupContentNatural.setVisibility(View.GONE);
                this.groupContentJuridica.setVisibility(View.VISIBLE);
                this.edtNumeroDocumentoJurica.setText("");
                this.edtRazonSocial.setText("");
                break;
            case 1:
                this.txtMessageNatural.setVisibility(View.VISIBLE);
                this.groupContentNatural.setVisibility(View.VISIBLE);
                this.groupContentJuridica.setVisibility(View.GONE);
                this.edtNumero.setText("");
                this.edtApellidoPaterno.setText("");
                this.edtApellidoMaterno.setText("");
                this.edtNombre.setText("");
                int positionSelect = 0;
                for (int x = 0; x < this.typeDocumentList.size(); x++) {
                    TypeDocument item = this.typeDocumentList.get(x);
                    if (item.getName().toUpperCase().equals("DNI")) {
                        this.typeDocumentSelected = item;
                        positionSelect = x;
                        break;
                    }
                }
                this.spnTypeDocument.setSelection(positionSelect);
                break;
        }
    }

    /**
     * Returns the first message that applies, or null when the form may go on; it needs
     * typeDocumentSelected to be non-null, which the caller checks. DNI and CE pass without
     * checks, because their names come from the lookup that follows. Any other type needs the
     * number first and then all three name fields. For example, a filled number with an empty
     * paternal surname returns message_enter_names_last_name.
     */
    private String validateFieldNatural() {

        number = this.edtNumero.getText().toString().trim();
        lastName = this.edtApellidoPaterno.getText().toString().trim();
        motherLastName = this.edtApellidoMaterno.getText().toString().trim();
        names = this.edtNombre.getText().toString().trim();

        switch (typeDocumentSelected.getName().toUpperCase()) {
            case "DNI":
            case "CE":
                break;
            default:
                if (number.isEmpty()) {
                    return getString(R.string.message_enter_number_document);
                } else if (lastName.isEmpty()) {
                    return getString(R.string.message_enter_names_last_name);
                } else if (motherLastName.isEmpty()) {
                    return getString(R.string.message_enter_names_last_name);
                } else if (names.isEmpty()) {
                    return getString(R.string.message_enter_names_last_name);
                }
                break;
        }

        return null;
    }

    /**
     * Checks the number before the business name, so with both empty the number message is the one
     * shown.
     */
    private String validateFieldJurica() {

        numberDocumentJuridica = this.edtNumeroDocumentoJurica.getText().toString().trim();
        socialReason = this.edtRazonSocial.getText().toString().trim();

        if (numberDocumentJuridica.isEmpty()) {
            return getString(R.string.message_enter_number_document);
        } else if (socialReason.isEmpty()) {
            return getString(R.string.message_enter_social_reason);
        }

        return null;
    }

    /**
     * The results arrive through registerOfficeListSuccess and typeDocumentListSuccess, or through
     * their error callbacks.
     */
    private void loadData() {
        this.presenter.getListRegisterOffice();
        this.presenter.getListTypeDocument();
    }

    @Override
    public void showLoading() {
        this.rlaLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        this.rlaLoading.setVisibility(View.GONE);
    }

    @Override
    public void registerOfficeListSuccess(Object values) {
        this.registerOfficeList = (List<RegisterOffice>) values;
        // The placeholder goes in at index 0 of the list the presenter returned, so real offices
        // start at 1. For example, with 3 offices the list holds 4 entries, and spinner position 2
        // selects the second office.
        this.registerOfficeList.add(0, new RegisterOffice(getString(R.string.seleccione)));

        CustomSpinnerArrayAdapter adapter = new CustomSpinnerArrayAdapter(this, this.registerOfficeList);
        this.spnRegisterOffice.setAdapter(adapter);
    }

    @Override
    public void registerOfficeListError(Object error) {
        showMessageDialog(error.toString());
    }

    @Override
    public void registerOfficeListServerError(Object error, int code) {
        // An Unauthorized code opens the session-expired dialog tagged 321. Because it cannot be
        // cancelled, the user must accept it, which logs them out.
        if (code == CodeResponseService.Unauthorized.getCode()) {
            this.dialog = this.customDialogJebus.createCustomDialog(getString(R.string.app_name),
                    getString(R.string.message_session_expired), this, 321, true, false);
            this.dialog.setCancelable(false);
            this.dialog.show();
        } else {
            showMessageDialog(error.toString());
        }
    }

    @Override
    public void typeDocumentListSuccess(Object values) {
        // Splits one server list into the natural and juridical lists; the spinner starts with the
        // natural one, matching the initial typePerson of 1.
        List<TypeDocument> typeDocumentListTemp = (List<TypeDocument>) values;

        this.typeDocumentList = getTypePersonListNatural(typeDocumentListTemp);
        this.typeDocumentJuridicaList = getTypePersonListJuridica(typeDocumentListTemp);

        // Preselects DNI when the natural list has it, and otherwise the first entry. Setting the
        // selection lets the item listener apply that type's input rules.
        int positionSelect = 0;
        for (int x = 0; x < this.typeDocumentList.size(); x++) {
            TypeDocument item = this.typeDocumentList.get(x);
            if (item.getName().toUpperCase().equals("DNI")) {
                this.typeDocumentSelected = item;
                positionSelect = x;
                break;
            }
        }

        ArrayAdapter<TypeDocument> typeDocumentPersonAdapter = new ArrayAdapter<>(this, R.layout.row_spinner_item, this.typeDocumentList);
        this.spnTypeDocument.setAdapter(typeDocumentPersonAdapter);
        this.spnTypeDocument.setSelection(positionSelect);
    }

    private List<TypeDocument> getTypePersonListNatural(List<TypeDocument> typeDocumentListTemp) {
        List<TypeDocument> result = new ArrayList<>();
        for (TypeDocument item : typeDocumentListTemp) {
            // tipoPer is compared upper-cased, so lower-case codes are also accepted.
            if (item.getTipoPer().toUpperCase().equals("N") ||
                    item.getTipoPer().toUpperCase().equals("A")) {
                result.add(item);
            }
        }
        return result;
    }

    private List<TypeDocument> getTypePersonListJuridica(List<TypeDocument> typeDocumentListTemp) {
        List<TypeDocument> result = new ArrayList<>();
        for (TypeDocument item : typeDocumentListTemp) {
            if (item.getTipoPer().toUpperCase().equals("J") ||
                    item.getTipoPer().toUpperCase().equals("A")) {
                result.add(item);
            }
        }
        return result;
    }

    @Override
    public void typeDocumentListError(Object error) {
        showMessageDialog(error.toString());
    }

    @Override
    public void typeDocumentListServerError(Object error, int code) {
        // This handles the same Unauthorized-to-logout path as the office list.
        if (code == CodeResponseService.Unauthorized.getCode()) {
            this.dialog = this.customDialogJebus.createCustomDialog(getString(R.string.app_name),
                    getString(R.string.message_session_expired), this, 321, true, false);
            this.dialog.setCancelable(false);
            this.dialog.show();
        } else {
            showMessageDialog(error.toString());
        }
    }

    @Override
    public void validateDNISuccess(Object values) {
        // A successful response has "0000" at index 0. Elements 1, 2 and 3 go into the paternal
        // surname, maternal surname and given-name fields.
        List<String> data = (List<String>) values;
        if (data.size() > 0 && data.get(0).equals("0000")) {
            this.edtNombre.setText(data.get(3));
            this.edtApellidoPaterno.setText(data.get(1));
            this.edtApellidoMaterno.setText(data.get(2));

            // number holds the value stored by the last validateFieldNatural call. The names are
            // then copied from the fields that were just filled.
            this.requestDataSend.setNumberDocument(number);
            this.requestDataSend.setLastName(this.edtApellidoPaterno.getText().toString());
            this.requestDataSend.setMotherLastName(this.edtApellidoMaterno.getText().toString());
            this.requestDataSend.setNames(this.edtNombre.getText().toString());
            // Mode 0 is set by the request button, so the request goes on to the detail screen.
            // Mode -1 comes from the Enter key, or from a type change, and only confirms the
            // number.
            switch (typeValidation) {
                case 0: // Direct
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("REQUEST_DATA_SEND", this.requestDataSend);
                    this.nextData(DetailResquestActivity.class, bundle, true);
                    break;
                case -1: // Button search validate
                default:
                    Toast.makeText(getContext(), getString(R.string.message_dni_ok), Toast.LENGTH_SHORT).show();
                    break;
            }
        } else {
            // On any other response code, the name fields are cleared, so names from an earlier
            // lookup do not stay on screen.
            Toast.makeText(getContext(), getString(R.string.message_dni_error), Toast.LENGTH_SHORT).show();
            this.edtNumero.setFocusable(true);
            this.edtNombre.setText("");
            this.edtApellidoPaterno.setText("");
            this.edtApellidoMaterno.setText("");
        }
    }

    @Override
    public void validateDNIError(Object error) {
        showMessageDialog(error.toString());
    }

    @Override
    public void validateDNIServerError(Object error, int code) {
        if (code == CodeResponseService.Unauthorized.getCode()) {
            this.dialog = this.customDialogJebus.createCustomDialog(getString(R.string.app_name),
                    getString(R.string.message_session_expired), this, 321, true, false);
            this.dialog.setCancelable(false);
            this.dialog.show();
        } else {
            showMessageDialog(error.toString());
        }
    }

    @Override
    public void validateCESuccess(Object values) {
        // A null result is ignored without any message. Otherwise "0000" means success, and the
        // names come from the object's getters.
        ValidateCE data = (ValidateCE) values;
        if (data != null) {
            if (data.getResponseCode().equals("0000")) {
                this.edtNombre.setText(data.getNames());
                this.edtApellidoPaterno.setText(data.getLastName());
                this.edtApellidoMaterno.setText(data.getMotherLastName());

                // Here only the names are updated. On the button path, the number was already
                // stored before the lookup started.
                this.requestDataSend.setLastName(this.edtApellidoPaterno.getText().toString());
                this.requestDataSend.setMotherLastName(this.edtApellidoMaterno.getText().toString());
                this.requestDataSend.setNames(this.edtNombre.getText().toString());
                switch (typeValidation) {
                    case 0: // Direct
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("REQUEST_DATA_SEND", this.requestDataSend);
                        this.nextData(DetailResquestActivity.class, bundle, true);
                        break;
                    case -1: // Button search validate
                    default:
                        Toast.makeText(getContext(), getString(R.string.message_ce_ok), Toast.LENGTH_SHORT).show();
                        break;
                }
            } else {
                Toast.makeText(getContext(), getString(R.string.message_ce_error), Toast.LENGTH_SHORT).show();
                this.edtNumero.setFocusable(true);
                this.edtNombre.setText("");
                this.edtApellidoPaterno.setText("");
                this.edtApellidoMaterno.setText("");
            }
        }
    }

    /**
     * Unlike the DNI error, a CE request error also clears the looked-up names.
     */
    @Override
    public void validateCEError(Object error) {
        showMessageDialog(error.toString());
        this.edtNumero.setFocusable(true);
        this.edtNombre.setText("");
        this.edtApellidoPaterno.setText("");
        this.edtApellidoMaterno.setText("");
    }

    @Override
    public void validateCEServerError(Object error, int code) {
        if (code == CodeResponseService.Unauthorized.getCode()) {
            this.dialog = this.customDialogJebus.createCustomDialog(getString(R.string.app_name),
                    getString(R.string.message_session_expired), getContext(), 321, true, false);
            this.dialog.setCancelable(false);
            this.dialog.show();
        } else {
            showMessageDialog(error.toString());
        }
    }

    @Override
    public void onAcceptDialog(int typeErrorDialog) {
        // Code 321, the session-expired dialog, logs out before dismissing. Every other code, such
        // as -1 for plain messages, only dismisses.
        switch (typeErrorDialog) {
            case 321: // session expired
                SessionHelper.logOut(this);
                this.dialog.dismiss();
                break;
            default:
                this.dialog.dismiss();
                break;
        }
    }

    @Override
    public void onCancelDialog(int typeErrorDialog) {
        // Cancelling only dismisses, whatever code the dialog carries.
        this.dialog.dismiss();
    }

    /**
     * A null message shows nothing. Each dialog replaces this.dialog, so the accept and cancel
     * handlers dismiss the most recent one.
     */
    private void showMessageDialog(String message) {
        if (message != null) {
            this.dialog = this.customDialogJebus.createCustomDialog(getString(R.string.app_name), message, this, -1, true, false);
            this.dialog.show();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
