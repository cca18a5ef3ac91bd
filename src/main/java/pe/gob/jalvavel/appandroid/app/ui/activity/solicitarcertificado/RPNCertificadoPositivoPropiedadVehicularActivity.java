/*
 * Runs the request form for a vehicle-property certificate, where the user picks a register office
 * and a document type and then gives a number and names. onCreate binds the views, wires the
 * listeners, and asks the presenter for the office and document-type lists; the success callbacks
 * fill the two spinners. For DNI and CE, pressing Enter in the number field starts a lookup that
 * fills the locked name fields. The request button also starts that lookup, but with
 * typeValidation set to 0, so the success callback then forwards REQUEST_DATA_SEND to
 * DetailResquestActivity; other types go there directly. An Unauthorized server reply opens a
 * dialog with code 321, and accepting it logs the user out.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.solicitarcertificado;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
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

public class RPNCertificadoPositivoPropiedadVehicularActivity extends BaseToolbarActivity implements RPICertificadoPositivoUnionHechoPresenter.RPICertificadoPositivoUnionHechoOnView, CustomDialogJebus.OnDialogJebusListener {

    /**
     * Comes from the starting intent. It is filled with the chosen office, document type, number
     * and names, then handed to the next screen.
     */
    private RequestDataSend requestDataSend;
    private RPICertificadoPositivoUnionHechoPresenter presenter;
    private TypeDocument typeDocumentSelected;
    private RegisterOffice registerOfficeSelect;
    private CustomDialogJebus customDialogJebus;
    private Dialog dialog;
    /**
     * number, lastName, motherLastName and names hold the trimmed snapshot taken by validateField,
     * which the request button then copies into requestDataSend.
     */
    private String number;
    private String lastName;
    private String motherLastName;
    private String names;
    /**
     * -1 means a lookup only fills the fields and shows a message. 0 means the request button
     * started the lookup, so a successful result moves on to the next screen.
     */
    private int typeValidation = -1;

    /**
     * Replaced in registerOfficeListSuccess, with a placeholder at index 0. Spinner positions and
     * list indexes therefore match.
     */
    private List<RegisterOffice> registerOfficeList = new ArrayList<>();
    /**
     * Holds the filtered list the spinner adapter was built from, so a spinner position is a
     * direct index into it.
     */
    private List<TypeDocument> typeDocumentList = new ArrayList<>();

    @BindView(R.id.tviTitleToolbar)
    TextView tviTitleToolbar;

    @BindView(R.id.iviBack)
    ImageView iviBack;

    @BindView(R.id.tviRequest)
    TextView tviRequest;

    @BindView(R.id.spnTypeDocument)
    Spinner spnTypeDocument;

    @BindView(R.id.spnRegisterOffice)
    Spinner spnRegisterOffice;

    @BindView(R.id.eteNumber)
    EditText eteNumber;

    @BindView(R.id.eteLastName)
    EditText eteLastName;

    @BindView(R.id.eteMotherLastName)
    EditText eteMotherLastName;

    @BindView(R.id.eteNames)
    EditText eteNames;

    @BindView(R.id.rlaLoading)
    View rlaLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding so the views exist. initUI must run before
        // loadData because it creates the presenter.
        setContentView(R.layout.activity_rpncertificado_positivo_propiedad_vehicular);
        ButterKnife.bind(this);
        initUI();
        loadData();
    }

    private void initUI() {
        initStatusBarTranslucent();
        presenter = new RPICertificadoPositivoUnionHechoPresenter(this);
        customDialogJebus = new CustomDialogJebus(this);

        // Assumes the intent carries a RequestDataSend under REQUEST_DATA_SEND. With no extras at
        // all, getExtras() returns null and this line throws.
        requestDataSend = (RequestDataSend) getIntent().getExtras().getSerializable("REQUEST_DATA_SEND");
        tviTitleToolbar.setText(requestDataSend.getServicesSelected().getName());

        iviBack.setOnClickListener((v) -> finish());

        spnTypeDocument.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes typeDocumentList, the same list the adapter shows.
                typeDocumentSelected = typeDocumentList.get(position);
                // Changing the type throws away any earlier lookup and typed values, so names from
                // a previous DNI lookup do not leak into the new type.
                typeValidation = -1;
                eteNumber.setText("");
                eteLastName.setText("");
                eteMotherLastName.setText("");
                eteNames.setText("");
                // DNI and CE lock the name fields because the lookup fills them. Their number
                // limits are 8 and 9 characters; any other type unlocks the names and allows 13.
                // setFilters replaces the earlier filter, so switching from another type (13) to
                // DNI caps the field at 8.
                switch (typeDocumentSelected.getName().toUpperCase()) {
                    case "DNI":
                        eteLastName.setEnabled(false);
                        eteMotherLastName.setEnabled(false);
                        eteNames.setEnabled(false);
                        eteNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                        break;
                    case "CE":
                        eteLastName.setEnabled(false);
                        eteMotherLastName.setEnabled(false);
                        eteNames.setEnabled(false);
                        eteNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
                        break;
                    default:
                        eteLastName.setEnabled(true);
                        eteMotherLastName.setEnabled(true);
                        eteNames.setEnabled(true);
                        eteNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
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
                // Position 0 is the "seleccione" placeholder inserted in
                // registerOfficeListSuccess. Picking it again clears the previous office.
                if (position != 0)
                    registerOfficeSelect = registerOfficeList.get(position);
                else
                    registerOfficeSelect = null;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        eteNumber.setOnKeyListener((View view, int keyCode, KeyEvent event) -> {
            // Only the key-down of Enter starts a lookup, and the event is consumed even when the
            // field is empty or the type has no lookup. typeValidation is reset to -1 here.
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                typeValidation = -1;
                // The empty check trims the text, but the lookup sends the untrimmed text. Types
                // other than DNI and CE match no case, so Enter does nothing for them.
                if (!eteNumber.getText().toString().trim().isEmpty() && typeDocumentSelected != null) {
                    switch (typeDocumentSelected.getName().toUpperCase()) {
                        case "DNI":
                            // typeValidation is -1 here, so validateDNISuccess only fills the
                            // names and shows a toast.
                            presenter.validateDNI(eteNumber.getText().toString());
                            break;
                        case "CE":
                            presenter.validateCE(eteNumber.getText().toString(), null, null);
                            break;
                    }
                }
                return true;
            } else {
                return false;
            }
        });

        tviRequest.setOnClickListener((v) -> {
            // The office is checked before the type, so when both are missing only the office
            // message appears.
            if (registerOfficeSelect == null) {
                showMessageDialog(getString(R.string.message_select_registry_office));
                return;
            }
            if (typeDocumentSelected == null) {
                showMessageDialog(getString(R.string.message_select_type_document));
                return;
            }

            // Besides returning the first error, validateField stores the trimmed values that the
            // next lines copy.
            String error = validateField();
            if (error == null) {
                requestDataSend.setRegisterOfficeSelected(registerOfficeSelect);
                requestDataSend.setTypeDocumentSelected(typeDocumentSelected);
                // For DNI and CE, these names are whatever is on screen now. The success callbacks
                // overwrite them in requestDataSend with the lookup result.
                requestDataSend.setNumberDocument(number);
                requestDataSend.setLastName(lastName);
                requestDataSend.setMotherLastName(motherLastName);
                requestDataSend.setNames(names);

                switch (typeDocumentSelected.getName().toUpperCase()) {
                    case "DNI":
                        // Marks this lookup as started by the request button, so the success
                        // callback opens DetailResquestActivity.
                        typeValidation = 0;
                        presenter.validateDNI(eteNumber.getText().toString());
                        break;
                    case "CE":
                        typeValidation = 0;
                        presenter.validateCE(eteNumber.getText().toString(), null, null);
                        break;
                    default:
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("REQUEST_DATA_SEND", requestDataSend);
                        // Other document types need no lookup and move on with the typed names.
                        nextData(DetailResquestActivity.class, bundle, true);
                        break;
                }
            } else {
                // The dialog uses request code -1, so accepting it only dismisses it.
                dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), error, getContext(), -1, true,
                        false);
                dialog.show();
            }
        });
    }

    /**
     * Returns the first message that applies, or null when the form passes. The caller has already
     * made sure typeDocumentSelected is set. DNI and CE get no check here because the lookup
     * result decides. For any other type the fields are checked in order: number, last name,
     * mother's last name, names. For example, a filled number with an empty mother's last name
     * returns message_enter_names_last_name.
     */
    private String validateField() {
        number = eteNumber.getText().toString().trim();
        lastName = eteLastName.getText().toString().trim();
        motherLastName = eteMotherLastName.getText().toString().trim();
        names = eteNames.getText().toString().trim();

        switch (typeDocumentSelected.getName().toUpperCase()) {
            case "DNI":
            case "CE":
                break;
            default:
                if (number.isEmpty()) {
                    return getString(R.string.message_dni_error);
                }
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

    private void loadData() {
        // Both requests go out together. Each result fills its own spinner, so the order they
        // arrive in does not matter.
        presenter.getListRegisterOffice();
        presenter.getListTypeDocument();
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
    public void registerOfficeListSuccess(Object data) {
        registerOfficeList = (List<RegisterOffice>) data;
        // Inserting the placeholder at index 0 shifts the offices by one. Three offices from the
        // service give four rows, and office 1 sits at position 2.
        registerOfficeList.add(0, new RegisterOffice(getString(R.string.seleccione)));
        CustomSpinnerArrayAdapter adapter =
                new CustomSpinnerArrayAdapter(this, registerOfficeList);

        spnRegisterOffice.setAdapter(adapter);
    }

    @Override
    public void registerOfficeListError(Object errorMsg) {
        showMessageDialog(errorMsg.toString());
    }

    @Override
    public void registerOfficeListServerError(Object errorMsg, int code) {
        // Unauthorized opens a dialog that cannot be cancelled, with code 321. onAcceptDialog logs
        // out for that code. Any other code shows the message.
        if (code == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name),
                    getString(R.string.message_session_expired), this, 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(errorMsg.toString());
        }
    }

    @Override
    public void typeDocumentListSuccess(Object data) {
        typeDocumentList = (List<TypeDocument>) data;
        // RUC entries are removed before the adapter is built. The field keeps this filtered list
        // so spinner positions line up with it.
        typeDocumentList = deleteTypeDocument(typeDocumentList);
        ArrayAdapter<TypeDocument> adapter = new ArrayAdapter<>(this,
                R.layout.row_spinner_item, typeDocumentList);

        spnTypeDocument.setAdapter(adapter);
    }

    /**
     * Copies every entry whose upper-cased name is not "RUC" into a new list, so the match ignores
     * case. [DNI, ruc, CE] becomes [DNI, CE].
     */
    private List<TypeDocument> deleteTypeDocument(List<TypeDocument> typeDocumentList) {
        List<TypeDocument> list = new ArrayList<>();
        for (TypeDocument typeDocument : typeDocumentList) {
            if (!typeDocument.getName().toUpperCase().equals("RUC"))
                list.add(typeDocument);
        }
        return list;
    }

    @Override
    public void typeDocumentListError(Object errorMsg) {
        showMessageDialog(errorMsg.toString());
    }

    @Override
    public void typeDocumentListServerError(Object errorMsg, int code) {
        if (code == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name),
                    getString(R.string.message_session_expired), this, 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(errorMsg.toString());
        }
    }

    @Override
    public void validateDNISuccess(Object data) {
        List<String> listData = (List<String>) data;
        // Index 0 holds the response code, and "0000" means success. Indexes 1, 2 and 3 hold the
        // last name, mother's last name and names, so a success needs at least four entries.
        if (listData.size() > 0 && listData.get(0).equals("0000")) {
            eteNames.setText(listData.get(3));
            eteLastName.setText(listData.get(1));
            eteMotherLastName.setText(listData.get(2));
            requestDataSend.setLastName(listData.get(1));
            requestDataSend.setMotherLastName(listData.get(2));
            requestDataSend.setNames(listData.get(3));
            // Only the request button sets 0. An Enter lookup shows the ok toast instead of moving
            // on.
            if (typeValidation == 0) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("REQUEST_DATA_SEND", requestDataSend);
                nextData(DetailResquestActivity.class, bundle, true);
            } else
                Toast.makeText(getContext(), getString(R.string.message_dni_ok), Toast.LENGTH_SHORT)
                        .show();
        } else {
            Toast.makeText(getContext(), getString(R.string.message_dni_error), Toast.LENGTH_SHORT).show();
            // A failed lookup clears the names, so data from an earlier successful lookup is not
            // kept or sent.
            eteNumber.setFocusable(true);
            eteNames.setText("");
            eteLastName.setText("");
            eteMotherLastName.setText("");
        }
    }

    @Override
    public void validateDNIError(Object errorMsg) {
        showMessageDialog(errorMsg.toString());
        // Clears the names just as a rejected lookup does, so stale values do not survive an
        // error.
        eteNumber.setFocusable(true);
        eteNames.setText("");
        eteLastName.setText("");
        eteMotherLastName.setText("");
    }

    @Override
    public void validateDNIServerError(Object errorMsg, int code) {
        // Same session-expired handling as the list callbacks: code 321 and no cancel.
        if (code == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name),
                    getString(R.string.message_session_expired), this, 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(errorMsg.toString());
        }
    }

    @Override
    public void validateCESuccess(Object data) {
        ValidateCE validateCE = (ValidateCE) data;
        // A null result is ignored with no message and no navigation.
        if (validateCE != null) {
            if (validateCE.getResponseCode().equals("0000")) {
                eteNames.setText(validateCE.getNames());
                eteLastName.setText(validateCE.getLastName());
                eteMotherLastName.setText(validateCE.getMotherLastName());
                requestDataSend.setLastName(validateCE.getLastName());
                requestDataSend.setMotherLastName(validateCE.getMotherLastName());
                requestDataSend.setNames(validateCE.getNames());
                // Unlike DNI, an Enter lookup that succeeds shows no toast. The ok toast appears
                // only when moving on.
                if (typeValidation == 0) {
                    Toast.makeText(getContext(), getString(R.string.message_ce_ok), Toast.LENGTH_SHORT)
                            .show();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("REQUEST_DATA_SEND", requestDataSend);
                    nextData(DetailResquestActivity.class, bundle, true);
                }
            } else {
                Toast.makeText(getContext(), getString(R.string.message_ce_error), Toast.LENGTH_SHORT)
                        .show();
                // Mirrors the DNI failure path: the names are cleared so the form cannot advance
                // with old values.
                eteNumber.setFocusable(true);
                eteNames.setText("");
                eteLastName.setText("");
                eteMotherLastName.setText("");
            }
        }
    }

    @Override
    public void validateCEError(Object errorMsg) {
        showMessageDialog(errorMsg.toString());
        eteNumber.setFocusable(true);
        eteNames.setText("");
        eteLastName.setText("");
        eteMotherLastName.setText("");
    }

    @Override
    public void validateCEServerError(Object errorMsg, int code) {
        if (code == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name),
                    getString(R.string.message_session_expired), getContext(), 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(errorMsg.toString());
        }
    }

    @Override
    public void onAcceptDialog(int requestCode) {
        // 321 comes from the Unauthorized dialogs, so the user is logged out before the dismiss.
        // Every other code, such as -1 from message dialogs, only dismisses.
        switch (requestCode) {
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
        // dialog points to the most recently created dialog, because each show overwrites the
        // field.
        dialog.dismiss();
    }

    private void showMessageDialog(String msg) {
        // A null message shows nothing. Message dialogs use code -1, so accepting one only
        // dismisses it.
        if (msg != null) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), msg, this, -1, true,
                    false);
            dialog.show();
        }
    }

    @Override
    public Context getContext() {
        // The activity itself serves as the Context handed to dialogs and toasts through the view
        // interface.
        return this;
    }
}
