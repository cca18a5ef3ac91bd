/*
 * Collects the data for a certificate request and passes it on to DetailResquestActivity. The user
 * picks a registry office, a person type (natural or legal entity) and a document type, then
 * enters a number and either names or a company name. onCreate binds the views, wires the
 * listeners in initUI and asks the presenter for offices and document types. The presenter answers
 * through the view callbacks, which fill the spinners. For natural persons, DNI and CE numbers are
 * checked through the presenter, and the success callbacks fill the name fields. Those callbacks
 * navigate only when typeValidation is 0; otherwise they show a toast. An Unauthorized server code
 * opens dialog 321, and accepting it logs the user out.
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
import pe.gob.jalvavel.appandroid.utils.ScreenUtils;

/**
 * Serves as the presenter's view, so every list and lookup result returns through the callbacks
 * below. It also listens to CustomDialogJebus, which sends dialog button presses to onAcceptDialog
 * and onCancelDialog.
 */
public class RPICertificadoPositivoRegistroPrediosActivity extends BaseToolbarActivity implements
        RPICertificadoPositivoRegistroPrediosPresenter.RPICertificadoRegistralInmobiliarioOnView, CustomDialogJebus.OnDialogJebusListener {
    /**
     * These views are injected by ButterKnife.bind in onCreate, and none of them may be touched
     * before that call.
     */
    @BindView(R.id.spnRegisterOffice)
    Spinner spnRegisterOffice;
    @BindView(R.id.spnTypeDocument)
    Spinner spnTypeDocument;
    @BindView(R.id.groupContentNatural)
    View groupContentNatural;
    @BindView(R.id.groupContentJuridica)
    View groupContentJuridica;
    @BindView(R.id.txtMessageNatural)
    View txtMessageNatural;
    @BindView(R.id.eteNumber)
    EditText eteNumber;
    @BindView(R.id.eteLastName)
    EditText eteLastName;
    @BindView(R.id.eteMotherLastName)
    EditText eteMotherLastName;
    @BindView(R.id.eteNames)
    EditText eteNames;
    @BindView(R.id.eteNumberDocumentJurica)
    EditText eteNumberDocumentJurica;
    @BindView(R.id.eteSocialReason)
    EditText eteSocialReason;
    @BindView(R.id.rgrTypePerson)
    RadioGroup rgrTypePerson;
    @BindView(R.id.rlaLoading)
    View rlaLoading;
    @BindView(R.id.tviTitleToolbar)
    TextView tviTitleToolbar;
    @BindView(R.id.iviBack)
    ImageView iviBack;
    @BindView(R.id.tviRequest)
    TextView tviRequest;

    /**
     * Read from the intent extras under "REQUEST_DATA_SEND", filled with the user's choices, and
     * sent onward under the same key.
     */
    private RequestDataSend requestDataSend;
    private RPICertificadoPositivoRegistroPrediosPresenter presenter;
    /**
     * Replaced by the presenter's result, with a placeholder added at index 0, so a spinner
     * position indexes this list directly.
     */
    private List<RegisterOffice> registerOfficeList = new ArrayList<>();
    /**
     * Both document lists are built from the same presenter result, filtered by each item's
     * tipoPer. They start empty so the type-person listener can build an adapter before any data
     * arrives.
     */
    private List<TypeDocument> typeDocumentNaturalList = new ArrayList<>();
    private List<TypeDocument> typeDocumentJuridicaList = new ArrayList<>();

    /**
     * Null while the placeholder is selected; tviRequest refuses to continue while it is null.
     */
    private RegisterOffice registerOfficeSelect;
    /**
     * 1 means natural person and 0 means legal entity. It starts at 1, so the natural list and
     * groups are used until the radio group reports a change.
     */
    private int typePerson = 1;
    private TypeDocument typeDocumentSelected;

    /**
     * Trimmed snapshots of the form, written by validateFieldNatural or validateFieldJurica and
     * read afterwards when requestDataSend is filled.
     */
    private String number;
    private String lastName;
    private String motherLastName;
    private String names;
    private String socialReason;
    private String numberDocumentJuridica;
    /**
     * Holds only the most recently created dialog; onAcceptDialog and onCancelDialog dismiss
     * whatever this field points to.
     */
    private Dialog dialog;
    private CustomDialogJebus customDialogJebus;
    /**
     * -1 makes a successful DNI or CE lookup only fill the names and show a toast. 0 makes it also
     * navigate to DetailResquestActivity.
     */
    private int typeValidation = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the bound fields stay unassigned.
        setContentView(R.layout.activity_rpicertificado_positivo_registro_predios);
        ButterKnife.bind(this);
        initUI();
        // loadData runs after initUI because it uses the presenter that initUI creates.
        loadData();
    }

    private void initUI() {
        initStatusBarTranslucent();
        presenter = new RPICertificadoPositivoRegistroPrediosPresenter(this);
        customDialogJebus = new CustomDialogJebus(this);
        // Cast from the launching intent's extras; the toolbar title below reads the selected
        // service's name from it.
        requestDataSend = (RequestDataSend) getIntent().getExtras().getSerializable("REQUEST_DATA_SEND");
        tviTitleToolbar.setText(requestDataSend.getServicesSelected().getName());
        iviBack.setOnClickListener(view -> finish());

        rgrTypePerson.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            switch (checkedId) {
                case R.id.rbuNatural:
                    typePerson = 1;
                    break;
                case R.id.rbuJuridica:
                    typePerson = 0;
                    break;
            }
            // Setting a new adapter on spnTypeDocument lets the spinner fire onItemSelected, so
            // typeDocumentSelected and the input rules follow the new person type.
            selectTypePerson(typePerson);
        });

        spnTypeDocument.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the same list that selectTypePerson or
                // typeDocumentListSuccess gave to the adapter. Both places must choose that list
                // by the same typePerson value.
                switch (typePerson) {
                    case 0:
                        typeDocumentSelected = typeDocumentJuridicaList.get(position);
                        break;
                    case 1:
                        typeDocumentSelected = typeDocumentNaturalList.get(position);
                        break;
                }
                // A new document type cancels any pending navigate-on-success, so a later lookup
                // only fills the fields.
                typeValidation =-1;

                // The number and names are cleared so data entered for one document type is not
                // sent with another.
                eteNumber.setText("");
                eteLastName.setText("");
                eteMotherLastName.setText("");
                eteNames.setText("");
                // DNI allows 8 digits with a numeric keyboard. CE allows 20 characters of text. In
                // both cases the name fields are disabled, because a lookup fills them. Any other
                // type enables them for manual entry.
                switch (typeDocumentSelected.getName().toUpperCase()) {
                    case "DNI":
                        eteLastName.setEnabled(false);
                        eteMotherLastName.setEnabled(false);
                        eteNames.setEnabled(false);
                        eteNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                        eteNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
                        break;
                    case "CE":
                        eteLastName.setEnabled(false);
                        eteMotherLastName.setEnabled(false);
                        eteNames.setEnabled(false);
                        eteNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                        eteNumber.setInputType(InputType.TYPE_CLASS_TEXT);
                        break;
                    default:
                        eteLastName.setEnabled(true);
                        eteMotherLastName.setEnabled(true);
                        eteNames.setEnabled(true);
                        eteNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                        // Only the default branch sets the 20-character limit and text input on
                        // the legal-entity number field.
                        eteNumberDocumentJurica.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                        eteNumber.setInputType(InputType.TYPE_CLASS_TEXT);
                        eteNumberDocumentJurica.setInputType(InputType.TYPE_CLASS_TEXT);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnRegisterOffice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position 0 is the "select" placeholder
                if (position != 0)
                    registerOfficeSelect = registerOfficeList.get(position);
                else
                    registerOfficeSelect = null;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Enter hides the keyboard and, for a non-blank DNI or CE number, starts a lookup with
        // typeValidation -1, so success only fills names and shows a toast. Returning true
        // consumes Enter; other keys return false and pass through.
        eteNumber.setOnKeyListener((View.OnKeyListener) (v, keyCode, event) -> {
            if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                ScreenUtils.hideKeyboard(this);
                if (!eteNumber.getText().toString().trim().isEmpty() && typeDocumentSelected != null) {
                    typeValidation = -1;
                    switch (typeDocumentSelected.getName().toUpperCase()) {
                        case "DNI":
                            presenter.validateDNI(eteNumber.getText().toString());
                            break;
                        case "CE":
                            presenter.validateCE(eteNumber.getText().toString(), null,null);
                            break;
                    }
                }

                return true;
            }


            return false;
        });

        tviRequest.setOnClickListener(view -> {
            // The office is checked first for both person types, so its dialog wins over any field
            // error.
            if(registerOfficeSelect==null){
                showMessageDialog(getString(R.string.message_select_registry_office));
                return;
            }
            switch (typePerson) {
                case 1:/* validate natural person fields */
                    if (typeDocumentSelected == null) {
                        showMessageDialog(getString(R.string.message_select_type_document));
                        return;
                    }
                    // Besides returning the first error, this call stores the trimmed fields in
                    // number, lastName and the others. It must therefore run before number is
                    // copied at the next steps.
                    String errorPerson = validateFieldNatural();
                    requestDataSend.setRegisterOfficeSelected(registerOfficeSelect);
                    requestDataSend.setTypePerson(typePerson);
                    requestDataSend.setTypeDocumentSelected(typeDocumentSelected);
                    requestDataSend.setNumberDocument(number);
                    // If the number is present but a name is missing, the DNI or CE lookup runs
                    // with typeValidation 0. The callback fills the names and then navigates. An
                    // empty number, or another document type, stops with a dialog.
                    if (errorPerson != null) {
                        String numberString = eteNumber.getText().toString().trim();
                        if (numberString.isEmpty()) {
                            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), errorPerson, getContext(), -1, true, false);
                            dialog.show();
                            return;
                        }
                        // s cannot be empty here, since an empty number already returned above.
                        String s = eteNumber.getText().toString().trim();
                        if (!s.isEmpty()) {
                            switch (typeDocumentSelected.getName().toUpperCase()) {
                                case "DNI":
                                    typeValidation=0;
                                    presenter.validateDNI(eteNumber.getText().toString());
                                    break;
                                case "CE":
                                    typeValidation=0;
                                    presenter.validateCE(eteNumber.getText().toString(), null,null);
                                    break;
                                default:
                                    dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), errorPerson, getContext(), -1, true, false);
                                    dialog.show();
                                    break;
                            }
                        }

                        return;
                    }
                    // These names are stored first. For DNI and CE, the lookup with typeValidation
                    // 0 then overwrites them with the service's names before navigating; other
                    // document types navigate with the typed names.
                    requestDataSend.setLastName(lastName);
                    requestDataSend.setMotherLastName(motherLastName);
                    requestDataSend.setNames(names);
                    switch (typeDocumentSelected.getName().toUpperCase()) {
                        case "DNI":
                            typeValidation =0;
                            presenter.validateDNI(eteNumber.getText().toString());
                            break;
                        case "CE":
                            typeValidation =0;
                            presenter.validateCE(eteNumber.getText().toString(), null,null);
                            break;
                        default:
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("REQUEST_DATA_SEND", requestDataSend);
                            nextData(DetailResquestActivity.class, bundle, true);
                            break;
                    }
                    break;
                // A legal entity needs no lookup. Once both fields pass, the company name and
                // number are copied, and the screen navigates right away.
                case 0: /* validate legal entity fields */
                    String errorPersonJurica = validateFieldJurica();
                    if (errorPersonJurica != null) {
                        dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), errorPersonJurica, getContext(), -1, true, false);
                        dialog.show();
                        return;
                    }
                    requestDataSend.setRegisterOfficeSelected(registerOfficeSelect);
                    requestDataSend.setTypePerson(typePerson);
                    requestDataSend.setTypeDocumentSelected(typeDocumentSelected);
                    requestDataSend.setSocialReason(socialReason);
                    requestDataSend.setNumberDocument(numberDocumentJuridica);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("REQUEST_DATA_SEND", requestDataSend);
                    nextData(DetailResquestActivity.class, bundle, true);
                    break;
            }
        });
    }

    /**
     * Shows the input group for the chosen person type and hides the other. It clears that group's
     * fields and rebuilds the document spinner from the matching filtered list. For example, 0
     * hides the natural group and its message, empties the number and company-name fields, and
     * lists the J and A document types.
     */
    private void selectTypePerson(int typePerson) {
        ArrayAdapter spinnerArrayAdapter = null;
        switch (typePerson) {
            case 0: // persona juridica

                txtMessageNatural.setVisibility(View.GONE);
                groupContentNatural.setVisibility(View.GONE);
                groupContentJuridica.setVisibility(View.VISIBLE);


                eteNumberDocumentJurica.setText("");
                eteSocialReason.setText("");

                spinnerArrayAdapter = new ArrayAdapter<TypeDocument>(this, R.layout.row_spinner_item, typeDocumentJuridicaList);
                break;
            case 1: // persona natural
                txtMessageNatural.setVisibility(View.VISIBLE);
                groupContentNatural.setVisibility(View.VISIBLE);
                groupContentJuridica.setVisibility(View.GONE);

                eteNumber.setText("");
                eteLastName.setText("");
                eteMotherLastName.setText("");
                eteNames.setText("");

                spinnerArrayAdapter = new ArrayAdapter<TypeDocument>(this, R.layout.row_spinner_item, typeDocumentNaturalList);
                break;
        }
        // With a typePerson other than 0 or 1, the adapter stays null and the spinner is emptied.
        spnTypeDocument.setAdapter(spinnerArrayAdapter);
    }

    /**
     * Returns the first missing-field message or null. The checks run in order: number, then last
     * name, then names; the mother's last name is optional. For example, number "12345678" with an
     * empty last name returns the names/last-name message. The trimmed values are kept in fields
     * as a side effect.
     */
    private String validateFieldNatural() {
        number = eteNumber.getText().toString().trim();
        lastName = eteLastName.getText().toString().trim();
        motherLastName = eteMotherLastName.getText().toString().trim();
        names = eteNames.getText().toString().trim();
        if (number.isEmpty()) {
            return getString(R.string.message_enter_number_document);
        }

        if (lastName.isEmpty()) {
            return getString(R.string.message_enter_names_last_name);
        }

        if (names.isEmpty()) {
            return getString(R.string.message_enter_names_last_name);
        }
        return null;
    }

    /**
     * Same pattern for a legal entity: the number is checked before the company name, and both
     * trimmed values are kept for the submit handler.
     */
    private String validateFieldJurica() {
        numberDocumentJuridica = eteNumberDocumentJurica.getText().toString().trim();
        socialReason = eteSocialReason.getText().toString().trim();

        if (numberDocumentJuridica.isEmpty()) {
            return getString(R.string.message_enter_number_document);
        }

        if (socialReason.isEmpty()) {
            return getString(R.string.message_enter_social_reason);
        }
        return null;
    }

    private void loadData() {
        // The two requests are independent; each result arrives in its own success or error
        // callback.
        presenter.getListRegisterOffice();
        presenter.getListTypeDocument();
    }

    @Override
    public void showLoading() {
        // The presenter toggles this overlay around its requests.
        rlaLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        rlaLoading.setVisibility(View.GONE);
    }

    @Override
    public Context getContext() {
        // Returns the activity itself, which the presenter and the toasts and dialogs use as their
        // context.
        return this;
    }

    @Override
    public void registerOfficeListSuccess(Object obj) {
        // The presenter passes an untyped Object, which is cast to the office list here.
        registerOfficeList = (List<RegisterOffice>) obj;
        // A placeholder is inserted at index 0. The office listener clears the selection at
        // position 0, so registerOfficeSelect only ever holds a real office or null.
        registerOfficeList.add(0, new RegisterOffice(getString(R.string.seleccione)));
        CustomSpinnerArrayAdapter spinnerArrayAdapter = new CustomSpinnerArrayAdapter(this, registerOfficeList);
        spnRegisterOffice.setAdapter(spinnerArrayAdapter);
    }

    @Override
    public void registerOfficeListError(Object obj) {
        // Shows the error text, then empties the three name fields.
        showMessageDialog(obj.toString());
        eteNames.setText("");
        eteLastName.setText("");
        eteMotherLastName.setText("");
    }

    @Override
    public void registerOfficeListServerError(Object obj, int code) {
        // An Unauthorized code opens a dialog that cannot be cancelled, with id 321. Accepting it
        // makes onAcceptDialog log the user out; any other code just shows the message.
        if (code == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired), this, 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(obj.toString());
        }
    }

    @Override
    public void typeDocumentListSuccess(Object obj) {
        // The raw list is replaced by its natural subset. The legal-entity filter below therefore
        // reads obj again, so it still sees every item.
        typeDocumentNaturalList = (List<TypeDocument>) obj;
        typeDocumentNaturalList = getTypePersonListNatural(typeDocumentNaturalList);
        typeDocumentJuridicaList = getTypePersonListJuridica((List<TypeDocument>) obj);

        ArrayAdapter spinnerArrayAdapter = null;
        // The adapter follows the current typePerson, so a result that arrives after the user
        // switched type still fills the right list.
        switch (typePerson) {
            case 0: // persona juridica
                spinnerArrayAdapter = new ArrayAdapter<TypeDocument>(this, R.layout.row_spinner_item, typeDocumentJuridicaList);
                break;
            case 1: // persona natural
                spinnerArrayAdapter = new ArrayAdapter<TypeDocument>(this, R.layout.row_spinner_item, typeDocumentNaturalList);
                break;
        }
        spnTypeDocument.setAdapter(spinnerArrayAdapter);
    }

    /**
     * Keeps the items whose tipoPer, uppercased, is "N" or "A". An "A" item appears in both lists,
     * and "n" matches like "N".
     */
    private List<TypeDocument> getTypePersonListNatural(List<TypeDocument> typeDocumentList) {
        List<TypeDocument> typeDocumentNaturalList = new ArrayList<>();
        for (TypeDocument typeDocument : typeDocumentList) {
            if (typeDocument.getTipoPer().toUpperCase().equals("N") || typeDocument.getTipoPer().toUpperCase().equals("A"))
                typeDocumentNaturalList.add(typeDocument);
        }
        return typeDocumentNaturalList;
    }

    /**
     * Keeps the items whose tipoPer, uppercased, is "J" or "A".
     */
    private List<TypeDocument> getTypePersonListJuridica(List<TypeDocument> typeDocumentList) {
        List<TypeDocument> typeDocumentJuridicaList = new ArrayList<>();
        for (TypeDocument typeDocument : typeDocumentList) {
            if (typeDocument.getTipoPer().toUpperCase().equals("J") || typeDocument.getTipoPer().toUpperCase().equals("A"))
                typeDocumentJuridicaList.add(typeDocument);
        }
        return typeDocumentJuridicaList;
    }

    @Override
    public void typeDocumentListError(Object obj) {
        showMessageDialog(obj.toString());
    }

    @Override
    public void typeDocumentListServerError(Object obj, int code) {
        // Same Unauthorized handling as for the office list: dialog 321 without cancel, leading to
        // logout.
        if (code == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired), this, 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(obj.toString());
        }
    }

    /**
     * Expects a list of strings: index 0 must equal "0000", index 1 is the last name, 2 the
     * mother's last name and 3 the names. Any exception, such as a list shorter than four items,
     * is caught. It then gets the same toast and clearing as a rejected number.
     */
    @Override
    public void validateDNISuccess(Object obj) {
        List<String> responseDniList = (List<String>) obj;
        try {
            if (responseDniList.size() > 0 && responseDniList.get(0).equals("0000")) {
                eteNames.setText(responseDniList.get(3));
                eteLastName.setText(responseDniList.get(1));
                eteMotherLastName.setText(responseDniList.get(2));
                // number holds the value captured by the last validateFieldNatural run, not a
                // fresh read of the field.
                requestDataSend.setNumberDocument(number);
                requestDataSend.setLastName(eteLastName.getText().toString());
                requestDataSend.setMotherLastName(eteMotherLastName.getText().toString());
                requestDataSend.setNames(eteNames.getText().toString());
                // 0 was set by the submit handler, so the request continues to the detail screen.
                // Otherwise the lookup came from the Enter key or a reset and only confirms with a
                // toast.
                if(typeValidation ==0){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("REQUEST_DATA_SEND", requestDataSend);
                    nextData(DetailResquestActivity.class, bundle, true);
                }else{
                    Toast.makeText(getContext(),getString(R.string.message_dni_ok),Toast.LENGTH_SHORT).show();
                }
            } else {
                // Reached for an empty list or a first element other than "0000". The stale names
                // are cleared so they cannot be submitted with the new number.
                Toast.makeText(getContext(),getString(R.string.message_dni_error),Toast.LENGTH_SHORT).show();
                eteNumber.setFocusable(true);
                eteNames.setText("");
                eteLastName.setText("");
                eteMotherLastName.setText("");
            }

        } catch (Exception exception) {
            Toast.makeText(getContext(),getString(R.string.message_dni_error),Toast.LENGTH_SHORT).show();
            eteNumber.setFocusable(true);
            eteNames.setText("");
            eteLastName.setText("");
            eteMotherLastName.setText("");
        }
    }

    @Override
    public void validateDNIError(Object obj) {
        // Shows the error message and clears the name fields, so a later submit must look the
        // number up again.
        showMessageDialog(obj.toString());
        eteNumber.setFocusable(true);
        eteNames.setText("");
        eteLastName.setText("");
        eteMotherLastName.setText("");
    }

    @Override
    public void validateDNIServerError(Object obj, int code) {
        // Same Unauthorized handling as the other server-error callbacks: dialog 321 without
        // cancel, leading to logout.
        if (code == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired), this, 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(obj.toString());
        }
    }

    @Override
    public void validateCESuccess(Object obj) {
        // A null result is ignored with no message. Otherwise the response code decides between
        // filling and navigating, or clearing the fields.
        ValidateCE validateCE = (ValidateCE) obj;
        if (validateCE != null) {
            // Follows the same rule as the DNI callback, but the names come from typed getters,
            // and the stored document number is left as the submit handler set it.
            if (validateCE.getResponseCode().equals("0000")) {
                eteNames.setText(validateCE.getNames());
                eteLastName.setText(validateCE.getLastName());
                eteMotherLastName.setText(validateCE.getMotherLastName());

                requestDataSend.setLastName(eteLastName.getText().toString());
                requestDataSend.setMotherLastName(eteMotherLastName.getText().toString());
                requestDataSend.setNames(eteNames.getText().toString());

                if(typeValidation ==0){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("REQUEST_DATA_SEND", requestDataSend);
                    nextData(DetailResquestActivity.class, bundle, true);
                }else{
                    Toast.makeText(getContext(),getString(R.string.message_ce_ok),Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getContext(),getString(R.string.message_ce_error),Toast.LENGTH_SHORT).show();
                eteNumber.setFocusable(true);
                eteNames.setText("");
                eteLastName.setText("");
                eteMotherLastName.setText("");
            }
        }
    }

    @Override
    public void validateCEError(Object obj) {
        // Shows the error message and clears the name fields, as the DNI error callback does.
        showMessageDialog(obj.toString());
        eteNumber.setFocusable(true);
        eteNames.setText("");
        eteLastName.setText("");
        eteMotherLastName.setText("");
    }

    @Override
    public void validateCEServerError(Object obj, int code) {
        // Same Unauthorized handling as the other server-error callbacks.
        if (code == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired), getContext(), 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(obj.toString());
        }
    }

    @Override
    public void onAcceptDialog(int idDialog) {
        // Only id 321 logs out before dismissing; every other id, including the -1 used by message
        // dialogs, only dismisses.
        switch (idDialog) {
            case 321: // session expired
                SessionHelper.logOut(this);
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }

    @Override
    public void onCancelDialog(int idDialog) {
        // Cancel dismisses the current dialog for any id, without logging out.
        dialog.dismiss();
    }

    private void showMessageDialog(String message) {
        // A null message shows nothing. Any other text opens a dialog with id -1, which the
        // default branch of onAcceptDialog dismisses.
        if (message == null) return;
        dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), message, this, -1, true, false);
        dialog.show();
    }
}
