/*
 * Screen where a user requests a positive certificate by choosing a registry office and a document
 * type and entering a document number. For DNI and CE, the presenter checks the number and its
 * callbacks fill the name fields. Other types need the names typed by hand. The shared
 * typeValidation flag decides what a successful check does: -1 (Enter key) only fills the fields
 * and shows a toast, while 0 (request button) also moves to DetailResquestActivity with the filled
 * RequestDataSend. List callbacks fill the two spinners. Error dialogs are kept in one field that
 * the dialog callbacks dismiss, and an unauthorized response ends the session.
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
import pe.gob.jalvavel.appandroid.app.presenter.RPICertificadoPositivoUnionHechoPresenter;
import pe.gob.jalvavel.appandroid.app.ui.adapter.CustomSpinnerArrayAdapter;
import pe.gob.jalvavel.appandroid.app.ui.core.BaseToolbarActivity;
import pe.gob.jalvavel.appandroid.app.ui.core.SessionHelper;
import pe.gob.jalvavel.appandroid.utils.CodeResponseService;
import pe.gob.jalvavel.appandroid.utils.CustomDialogJebus;

public class RPNCertificadoPositivoUnionHechoActivity extends BaseToolbarActivity implements
        RPICertificadoPositivoUnionHechoPresenter.RPICertificadoPositivoUnionHechoOnView, CustomDialogJebus.OnDialogJebusListener {

    /**
     * ButterKnife.bind in onCreate fills these views, so they stay non-private and are only usable
     * after that call.
     */
    @BindView(R.id.rlaLoading)
    View rlaLoading;
    @BindView(R.id.spnRegisterOffice)
    Spinner spnRegisterOffice;
    @BindView(R.id.spnTypeDocument)
    Spinner spnTypeDocument;
    @BindView(R.id.iviBack)
    ImageView iviBack;
    @BindView(R.id.tviTitleToolbar)
    TextView tviTitleToolbar;
    @BindView(R.id.tviRequest)
    TextView tviRequest;
    @BindView(R.id.edtNumero)
    EditText edtNumero;
    @BindView(R.id.edtLastName)
    EditText edtLastName;
    @BindView(R.id.edtMotherLastName)
    EditText edtMotherLastName;
    @BindView(R.id.edtNombres)
    EditText edtNombres;

    /**
     * Holds the most recently created dialog; onAcceptDialog and onCancelDialog dismiss whichever
     * one is stored here, so a newer dialog replaces the older reference.
     */
    private Dialog dialog;

    private CustomDialogJebus customDialogJebus;
    private RPICertificadoPositivoUnionHechoPresenter presenter;
    /**
     * Read from the launching intent, filled in by this screen and passed on to the detail screen.
     */
    private RequestDataSend requestDataSend;
    /**
     * Null while the placeholder at position 0 is selected, which blocks the request button.
     */
    private RegisterOffice registerOfficeSelect;
    private TypeDocument typeDocumentSelected;

    /**
     * Both lists are replaced by presenter results, and their indexes match the spinner positions
     * used in the listeners.
     */
    private List<RegisterOffice> registerOfficeList = new ArrayList<>();
    private List<TypeDocument> typeDocumentList = new ArrayList<>();

    /**
     * Trimmed field values, refreshed by each validateField call and read when building the
     * request.
     */
    private String number, lastName, motherLastName, names;
    /**
     * -1 means a check started from the Enter key; 0 means one started by the request button,
     * after which a successful check navigates.
     */
    private int typeValidation = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rpncertificado_positivo_union_hecho);
        // Must run before initUI, which attaches listeners to the bound views.
        ButterKnife.bind(this);

        initUI();
        // Runs after initUI because the presenter is created there.
        loadData();
    }

    private void initUI() {
        initStatusBarTranslucent();

        presenter = new RPICertificadoPositivoUnionHechoPresenter(this);
        customDialogJebus = new CustomDialogJebus(this);

        // Requires the launching intent to carry a RequestDataSend under "REQUEST_DATA_SEND"; the
        // name of its selected service becomes the toolbar title.
        requestDataSend = (RequestDataSend) getIntent().getExtras().getSerializable("REQUEST_DATA_SEND");
        tviTitleToolbar.setText(requestDataSend.getServicesSelected().getName());


        //region EVENTS
        iviBack.setOnClickListener(v -> finish());
        spnTypeDocument.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The type list has no placeholder, so the spinner position indexes it directly,
                // unlike the office list.
                typeDocumentSelected= typeDocumentList.get(position);
                // Changing the type resets the flag and clears the fields, so data checked under
                // the old type is not carried over.
                typeValidation=-1;

                edtNumero.setText("");
                edtLastName.setText("");
                edtMotherLastName.setText("");
                edtNombres.setText("");
                // DNI locks the name fields, which the check fills, and allows up to 8 numeric
                // characters. CE also locks them but allows 20 text characters. Any other type
                // unlocks the names for manual entry with the same 20-character text limit.
                switch (typeDocumentSelected.getName().toUpperCase()) {
                    case "DNI":
                        edtLastName.setEnabled(false);
                        edtMotherLastName.setEnabled(false);
                        edtNombres.setEnabled(false);
                        edtNumero.setFilters(new InputFilter[] {new InputFilter.LengthFilter(8)});
                        edtNumero.setInputType(InputType.TYPE_CLASS_NUMBER);
                        break;

                    case "CE":
                        edtLastName.setEnabled(false);
                        edtMotherLastName.setEnabled(false);
                        edtNombres.setEnabled(false);
                        edtNumero.setFilters(new InputFilter[] {new InputFilter.LengthFilter(20)});
                        edtNumero.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        break;

                    default:
                        edtLastName.setEnabled(true);
                        edtMotherLastName.setEnabled(true);
                        edtNombres.setEnabled(true);
                        edtNumero.setFilters(new InputFilter[] {new InputFilter.LengthFilter(20)});
                        edtNumero.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spnRegisterOffice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "seleccione" placeholder. Picking it clears an office chosen
                // earlier.
                registerOfficeSelect = position != 0 ? registerOfficeList.get(position) : null;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });
        // Enter on the number field starts a check with typeValidation at -1, so success only
        // fills the names and shows a toast. Returning true consumes the Enter press, and other
        // keys pass through.
        edtNumero.setOnKeyListener((v, keyCode, event) -> {
            if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                    (keyCode == KeyEvent.KEYCODE_ENTER)) {
                typeValidation = -1;
                // A blank or whitespace-only number, or no selected type, sends nothing. Types
                // other than DNI or CE match no case, so no check is made.
                if (!edtNumero.getText().toString().trim().isEmpty() && typeDocumentSelected != null) {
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
            return false;
        });
        // Request flow: require an office, then a type, then valid fields, then either check the
        // DNI or CE number or go straight to the detail screen.
        tviRequest.setOnClickListener(view -> {
            if (registerOfficeSelect==null) {
                showMessageDialog(getString(R.string.message_select_registry_office));
                return;
            }
            if (typeDocumentSelected == null) {
                showMessageDialog(getString(R.string.message_select_type_document));
                return;
            }

            // Every request built on this screen gets type person 1.
            requestDataSend.setTypePerson(1);

            // Besides returning an error message or null, validateField also refreshes number,
            // lastName, motherLastName and names.
            String txtValidate = validateField();

            if (txtValidate==null) {
                // These values are stored before the DNI or CE check, and a successful check then
                // overwrites the names with what the service returned.
                requestDataSend.setRegisterOfficeSelected(registerOfficeSelect);
                requestDataSend.setTypeDocumentSelected(typeDocumentSelected);
                requestDataSend.setNumberDocument(number);
                requestDataSend.setLastName(lastName);
                requestDataSend.setMotherLastName(motherLastName);
                requestDataSend.setNames(names);

                switch(typeDocumentSelected.getName().toUpperCase()) {
                    case "DNI":
                        // Setting 0 before the call makes validateDNISuccess or validateCESuccess
                        // navigate instead of only showing a toast.
                        typeValidation = 0;
                        presenter.validateDNI(edtNumero.getText().toString());
                        break;
                    case "CE":
                        typeValidation = 0;
                        presenter.validateCE(edtNumero.getText().toString(), null, null);
                        break;
                    // Other types have their typed names already checked as non-empty, so no
                    // service check is made here.
                    default: {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("REQUEST_DATA_SEND", requestDataSend);
                        nextData(DetailResquestActivity.class, bundle, true);
                    }
                }
            } else {
                // Code -1 makes accepting this dialog only dismiss it.
                dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name),
                        txtValidate, getContext(),
                        -1,true, false);
                dialog.show();
            }
        });

        //endregion
    }

    /**
     * Returns the first failing rule's message, or null. Values are trimmed, so "  " counts as
     * empty. For example, a non-DNI type with a number and last name but a blank mother's last
     * name returns message_enter_names_last_name. The caller must ensure typeDocumentSelected is
     * not null.
     */
    private String validateField() {
        number = edtNumero.getText().toString().trim();
        lastName = edtLastName.getText().toString().trim();
        motherLastName = edtMotherLastName.getText().toString().trim();
        names = edtNombres.getText().toString().trim();

        // DNI and CE data is filled in by the validation service, so only other documents are checked here
        switch(typeDocumentSelected.getName().toUpperCase()) {
            case "DNI":
            case "CE":
                break;
            default: {

                if(number.isEmpty())
                    return getString(R.string.message_dni_error);

                if(lastName.isEmpty())
                    return getString(R.string.message_enter_names_last_name);

                if(motherLastName.isEmpty())
                    return getString(R.string.message_enter_names_last_name);

                if(names.isEmpty())
                    return getString(R.string.message_enter_names_last_name);
            }
        }

        return null;
    }

    /**
     * Both requests are sent one after the other, and each result fills only its own spinner, so
     * the order of the replies does not matter.
     */
    private void loadData() {
        presenter.getListRegisterOffice();
        presenter.getListTypeDocument();
    }
    //region INTERFACE LOGIC

    @Override
    public void showLoading() {
        rlaLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        rlaLoading.setVisibility(View.GONE);
    }

    @Override
    public void registerOfficeListSuccess(Object data) {
        // Inserting the placeholder at index 0 moves real offices to position 1 and up, which is
        // why the office listener treats position 0 as no selection.
        registerOfficeList = (List<RegisterOffice>)data;
        registerOfficeList.add(0, new RegisterOffice(getString(R.string.seleccione)));

        CustomSpinnerArrayAdapter customSpinnerArrayAdapter =
                new CustomSpinnerArrayAdapter(this, registerOfficeList);
        spnRegisterOffice.setAdapter(customSpinnerArrayAdapter);
    }

    @Override
    public void registerOfficeListError(Object data) {
        showMessageDialog(data.toString());
    }

    @Override
    public void registerOfficeListServerError(Object data, int errorCode) {
        // An unauthorized code opens a dialog that cannot be cancelled, with code 321, whose
        // accept logs out. Any other code shows the message.
        if (errorCode == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name),
                    getString(R.string.message_session_expired), this,
                    321, true, false);
            dialog.setCancelable(false);

            dialog.show();
        } else
            showMessageDialog(data.toString());
    }

    @Override
    public void typeDocumentListSuccess(Object data) {
        typeDocumentList = (List<TypeDocument>)data;
        // Only natural-person document types stay in the spinner list.
        typeDocumentList = getTypePersonListNatural(typeDocumentList);

        // DNI is preselected if present. Otherwise the position stays 0 and this loop leaves
        // typeDocumentSelected unchanged.
        int position = 0;
        for(int i=0; i<typeDocumentList.size(); i++) {
            TypeDocument item = typeDocumentList.get(i);
            if(item.getName().toUpperCase().equals("DNI")) {
                typeDocumentSelected = item;
                position = i;
                break;
            }
        }

        ArrayAdapter<TypeDocument> dataAdapterOrigin = new ArrayAdapter<TypeDocument>(this, R.layout.row_spinner_item, typeDocumentList);
        spnTypeDocument.setAdapter(dataAdapterOrigin);
        spnTypeDocument.setSelection(position);
    }

    /**
     * Keeps entries whose tipoPer is "N" or "A", ignoring case and in the original order; for
     * example, types with N, J, A become N, A.
     */
    private List<TypeDocument> getTypePersonListNatural(List<TypeDocument> list) {
        List<TypeDocument> listNatural = new ArrayList<>();

        for(TypeDocument item : list) {
            if(item.getTipoPer().toUpperCase().equals("N") || item.getTipoPer().toUpperCase().equals("A"))
                listNatural.add(item);
        }

        return listNatural;
    }

    @Override
    public void typeDocumentListError(Object data) {
        showMessageDialog(data.toString());
    }

    @Override
    public void typeDocumentListServerError(Object data, int errorCode) {
        if (errorCode == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name),
                    getString(R.string.message_session_expired), this,
                    321, true, false);
            dialog.setCancelable(false);

            dialog.show();
        } else
            showMessageDialog(data.toString());
    }

    @Override
    public void validateDNISuccess(Object data) {
        // Expected layout: index 0 is the response code, "0000" meaning success, then 1 is the
        // last name, 2 the mother's last name and 3 the names. Success therefore reads up to index
        // 3.
        final List<String> resultValidateDni = (List<String>)data;

        if (resultValidateDni.size()>0 &&
                resultValidateDni.get(0).equals("0000")) {
            edtNombres.setText((String) resultValidateDni.get(3));
            edtLastName.setText((String) resultValidateDni.get(1));
            edtMotherLastName.setText((String) resultValidateDni.get(2));

            // number is whatever the most recent validateField call stored.
            requestDataSend.setNumberDocument(number);
            requestDataSend.setLastName(edtLastName.getText().toString());
            requestDataSend.setMotherLastName(edtMotherLastName.getText().toString());
            requestDataSend.setNames(edtNombres.getText().toString());

            // Only a check started by the request button moves on to the detail screen.
            if(typeValidation == 0) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("REQUEST_DATA_SEND", requestDataSend);
                nextData(DetailResquestActivity.class, bundle, true);

            } else
                Toast.makeText(getContext(),
                        getString(R.string.message_dni_ok), Toast.LENGTH_SHORT)
                        .show();
        }
        else {
            // On a failed check the names are cleared, so data from an earlier lookup is not
            // submitted.
            Toast.makeText(getContext(),
                    getString(R.string.message_dni_error), Toast.LENGTH_SHORT)
                    .show();

            edtNumero.setFocusable(true);

            edtNombres.setText("");
            edtLastName.setText("");
            edtMotherLastName.setText("");
        }
    }

    @Override
    public void validateDNIError(Object data) {
        showMessageDialog(data.toString());

        edtNumero.setFocusable(true);

        edtNombres.setText("");
        edtLastName.setText("");
        edtMotherLastName.setText("");
    }

    @Override
    public void validateDNIServerError(Object data, int errorCode) {
        if (errorCode == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name),
                    getString(R.string.message_session_expired), this,
                    321, true, false);
            dialog.setCancelable(false);

            dialog.show();
        } else
            showMessageDialog(data.toString());
    }

    @Override
    public void validateCESuccess(Object data) {
        // A null result does nothing, with no message and no field change.
        final ValidateCE resultValidateCe = (ValidateCE)data;

        if (resultValidateCe!=null) {
            if(resultValidateCe.getResponseCode().equals("0000")) {

                edtNombres.setText(resultValidateCe.getNames());
                edtLastName.setText(resultValidateCe.getLastName());
                edtMotherLastName.setText(resultValidateCe.getMotherLastName());

                // The document number is not stored here; the request-button path stored it before
                // calling the check.
                requestDataSend.setLastName(edtLastName.getText().toString());
                requestDataSend.setMotherLastName(edtMotherLastName.getText().toString());
                requestDataSend.setNames(edtNombres.getText().toString());

                if(typeValidation == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("REQUEST_DATA_SEND", requestDataSend);
                    nextData(DetailResquestActivity.class, bundle, true);

                } else
                    Toast.makeText(getContext(),
                            getString(R.string.message_ce_ok), Toast.LENGTH_SHORT)
                            .show();
            }
            else {
                Toast.makeText(getContext(),
                        getString(R.string.message_ce_error), Toast.LENGTH_SHORT)
                        .show();

                edtNumero.setFocusable(true);

                edtNombres.setText("");
                edtLastName.setText("");
                edtMotherLastName.setText("");
            }
        }
    }

    @Override
    public void validateCEError(Object data) {
        showMessageDialog(data.toString());

        edtNumero.setFocusable(true);

        edtNombres.setText("");
        edtLastName.setText("");
        edtMotherLastName.setText("");
    }

    @Override
    public void validateCEServerError(Object data, int errorCode) {
        if (errorCode == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name),
                    getString(R.string.message_session_expired), getContext(),
                    321, true, false);
            dialog.setCancelable(false);

            dialog.show();
        } else
            showMessageDialog(data.toString());
    }

    @Override
    public void onAcceptDialog(int code) {
        // 321 is the code given to the session-expired dialogs: logging out comes before
        // dismissing it.
        switch (code) {
            // session expired dialog
            case 321:
                SessionHelper.logOut(this);
                dialog.dismiss();
                break;

            default:
                dialog.dismiss();
        }
    }

    @Override
    public void onCancelDialog(int code) {
        // Cancel dismisses whatever dialog is currently stored, whatever its code.
        dialog.dismiss();
    }

    /**
     * A null message is ignored. Otherwise a dialog with code -1 is shown, and accepting it only
     * dismisses it.
     */
    private void showMessageDialog(String message) {
        if (message!=null) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name),
                    message, this,
                    -1, true, false);
            dialog.show();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    //endregion
}
