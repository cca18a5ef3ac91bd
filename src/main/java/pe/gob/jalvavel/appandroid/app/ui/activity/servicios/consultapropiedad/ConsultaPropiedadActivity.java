/*
 * Lets the user pick DNI or CE, type a document number, check it against a remote lookup that
 * fills the name fields, and open ConsultaPropiedadListActivity with the entered data. The spinner
 * listener sets codeTypeDocument and turns the date field on or off. The date field opens a
 * SelectDateFragment whose result comes back through calendarDateSelect. The validate button first
 * runs validateFieldDNI or validateFieldCE, which also store the trimmed number in document. Only
 * when that passes does it call ConsultaPropiedadPresenter, whose success and error callbacks fill
 * the fields or show a CustomDialogJebus dialog kept in the dialog field. The search button does
 * not depend on that validation.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.servicios.consultapropiedad;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.domain.model.ValidateCE;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.presenter.ConsultaPropiedadPresenter;
import pe.gob.jalvavel.appandroid.app.ui.core.JalvavelActivity;
import pe.gob.jalvavel.appandroid.helpers.KeyboardHelper;
import pe.gob.jalvavel.appandroid.utils.CustomDialogJebus;
import pe.gob.jalvavel.appandroid.utils.SelectDateFragment;

public class ConsultaPropiedadActivity extends JalvavelActivity implements CustomDialogJebus.OnDialogJebusListener, ConsultaPropiedadPresenter.NewRegisterOnView, SelectDateFragment.DateFragmentOnView {

    /**
     * onAcceptDialog finishes the activity only when it receives this index; the message dialogs
     * built in this class pass -1, which takes the default branch.
     */
    private static final int INDEX_DIALOG_REGISTER_OK = 10001;
    private ConsultaPropiedadPresenter consultaPropiedadPresenter;
    /**
     * Last dialog shown; onAcceptDialog and onCancelDialog dismiss whatever this holds, so each
     * dialog is assigned here before it is shown.
     */
    private Dialog dialog;
    private CustomDialogJebus customDialogJebus;

    @BindView(R.id.spnTypeDocument)
    Spinner spnTypeDocument;

    @BindView(R.id.tviFecEmisDate)
    TextView tviFecEmisDate;

    @BindView(R.id.eteNumber)
    EditText eteNumber;
    @BindView(R.id.eteLastName)
    EditText eteLastName;
    @BindView(R.id.eteMotherLastName)
    EditText eteMotherLastName;
    @BindView(R.id.eteNames)
    EditText eteNames;
    @BindView(R.id.btnValidarDoc)
    Button btnValidarDoc;
    @BindView(R.id.btnBuscar)
    Button btnBuscar;

    DatePickerDialog picker;
    /**
     * Trimmed document number, written by validateFieldDNI or validateFieldCE just before the
     * presenter call that reads it.
     */
    private String document = "";
    /**
     * Starts empty, so until the spinner reports a selection the validate button's switch matches
     * no case and does nothing.
     */
    private String codeTypeDocument = "";
    private String birthDayDate = "";

    private void loadData(){

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the @BindView ids up in it,
        // and binding must finish before initUI touches those views.
        setContentView(R.layout.activity_act_serv_propiedad);
        ButterKnife.bind(this);
        initUI();
        loadData();
    }

    private void initUI() {
        initStatusBarTranslucent();
        customDialogJebus = new CustomDialogJebus(this);
        // The presenter receives this activity as its view, so its results arrive through the
        // validate…Success, Error and ServerError methods below.
        consultaPropiedadPresenter = new ConsultaPropiedadPresenter(this);
        // Initializing a String Array
        String[] type_document = new String[]{
                "DNI",
                "CE"
        };

        // Initializing an ArrayAdapter
        final ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, type_document);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnTypeDocument.setAdapter(spinnerArrayAdapter);
        spnTypeDocument.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow the order of the type_document array: 0 is DNI, which needs the
                // issue date, and 1 is CE, whose validation never reads the date, so the field is
                // disabled.
                switch (position) {
                    case 1:
                        codeTypeDocument = "CE";
                        tviFecEmisDate.setEnabled(false);
                        break;
                    case 0:
                        codeTypeDocument = "DNI";
                        tviFecEmisDate.setEnabled(true);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing.
            }
        });


        tviFecEmisDate.setOnClickListener(v -> {
            final Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR);
            int mMonth = c.get(Calendar.MONTH);
            int mDay = c.get(Calendar.DAY_OF_MONTH);
            // An empty field opens the picker at today's date; otherwise the text is parsed back
            // so the picker reopens at the date already chosen.
            if (tviFecEmisDate.getText().toString().equals(""))
                showDatePickerDialog(Calendar.getInstance(), 1, "dd/MM/yyyy");
            else {
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                Date date = null;
                try {
                    date = dateFormat.parse(tviFecEmisDate.getText().toString());
                    final Calendar calendar  = Calendar.getInstance();
                    calendar.setTime(date);
                    // Identifier 1 makes calendarDateSelect write the picked date back into
                    // tviFecEmisDate.
                    showDatePickerDialog(calendar, 1, "dd/MM/yyyy");
                } catch (ParseException e) {
                    // If the text does not parse as dd/MM/yyyy, no picker opens and the stack
                    // trace is only printed.
                    e.printStackTrace();
                }

            }
        });

        btnValidarDoc.setOnClickListener(v -> {
            KeyboardHelper.hideSoftKeyboard(v);
            switch (codeTypeDocument) {
                case "CE":
                    String messageErro = validateFieldCE();
                    // A null message means every check passed; otherwise the message is shown in a
                    // dialog and no request is sent.
                    if (messageErro == null) {
                        consultaPropiedadPresenter.validateCE("", "", document, null, null);
                    }
                    else {
                        dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), messageErro, ConsultaPropiedadActivity.this, -1, true, false);
                        dialog.show();
                    }
                    break;
                case "DNI":
                    String messageError = validateFieldDNI();
                    if (messageError == null) {
                        SimpleDateFormat formatoDelTexto = new SimpleDateFormat("dd/MM/yyyy");
                        Date date = null;
                        try {
                            date = formatoDelTexto.parse(tviFecEmisDate.getText().toString());
                            // Converts the picked date to the form the presenter receives, for
                            // example 05/03/2020 becomes 20200305; if parsing fails, nothing is
                            // sent.
                            SimpleDateFormat formatoFecha = new SimpleDateFormat("yyyyMMdd");
                            String s = formatoFecha.format(date);
                            consultaPropiedadPresenter.validateDNIForDate(document,s, null, null);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                    else {
                        dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), messageError, ConsultaPropiedadActivity.this, -1, true, false);
                        dialog.show();
                    }
                    break;
            }

        });
        btnBuscar.setOnClickListener(v -> {
            KeyboardHelper.hideSoftKeyboard(v);
           // The search opens the list screen without calling either validate method, so it can
           // run with empty or short fields.
           showConsulta("",
                   tviFecEmisDate.getText().toString(),
                   eteNumber.getText().toString(),
                   eteLastName.getText().toString(),
                   eteMotherLastName.getText().toString(),
                   eteNames.getText().toString());
           return;
        });
    }

    public void showConsulta(String tipoPersona, String fecha, String numDoc, String apePaterno, String apeMaterno, String nombres){
        Intent intent = new Intent(this, ConsultaPropiedadListActivity .class);
        // The person type is always sent as N with an empty company name, and TIPO_DOC carries the
        // code the spinner set last.
        intent.putExtra("TIPO_PERSONA", "N");
        intent.putExtra("APE_PATERNO", eteLastName.getText().toString());
        intent.putExtra("APE_MATERNO", eteMotherLastName.getText().toString());
        intent.putExtra("NOMBRES", eteNames.getText().toString());
        intent.putExtra("RAZON_SOCIAL", "");
        intent.putExtra("TIPO_DOC", codeTypeDocument);
        intent.putExtra("NUM_DOC", eteNumber.getText().toString());
        startActivity(intent);
    }

    @Override
    public void calendarDateSelect(String date, int identify) {
        // Only identifier 1 is used by this screen's picker; the other cases leave the selected
        // date unused.
        switch (identify) {
            case 0:
                break;
            case 1:
                tviFecEmisDate.setText(date);
                break;
            case 2:
                break;
            case 3:
                break;
        }

    }

    /**
     * Returns the first failing rule as a message: empty number, then fewer than 8 characters,
     * then no date. For example, 1234567 gives the invalid-number message. Only a minimum length
     * is checked, and the trimmed values are stored in document and birthDayDate as a side effect.
     */
    private String validateFieldDNI() {
        document = eteNumber.getText().toString().trim();
        birthDayDate = tviFecEmisDate.getText().toString().trim();
        if (document.isEmpty()) {
            return getString(R.string.message_enter_number_document);
        } else if (document.length() < 8) {
            return getString(R.string.message_enter_number_document_valid);
        } else if (birthDayDate.isEmpty()) {
            return getString(R.string.message_select_date_expedition);

        } else {
            return null;
        }

    }


    /**
     * Same as the DNI check but requires at least 9 characters and does not look at the date.
     */
    private String validateFieldCE() {
        document = eteNumber.getText().toString().trim();
        if (document.isEmpty()) {
            return getString(R.string.message_enter_number_document);
        } else if (document.length() < 9) {
            return getString(R.string.message_enter_number_document_valid);
        } else {
            return null;
        }

    }

    private void showDatePickerDialog(Calendar calendar, int case_identify, String accepted_format) {
        // Passing this as the listener is what routes the picked date back into
        // calendarDateSelect.
        SelectDateFragment newFragment = new SelectDateFragment(calendar, case_identify, accepted_format, this);
        newFragment.show(getSupportFragmentManager(), "DatePicker");
    }

    @Override
    public void validateDNIForDateSuccess(Object body) {
        // The reply is read as a list whose entries 1, 2 and 3 are the paternal surname, maternal
        // surname and names, so it must hold at least four entries; only entry 1 is tested for
        // null.
        List<String> dataList = (List<String>) body;
        if(dataList.get(1)!=null){
            eteLastName.setText(dataList.get(1));
            eteMotherLastName.setText(dataList.get(2));
            eteNames.setText(dataList.get(3));
        }else{
            showMessageDialog("No existen coincidencias.");
        }
    }

    @Override
    public void validateDNIForDateError(Object body) {
        // The error callbacks show the body's text in a dialog, so they rely on a non-null body.
        showMessageDialog(body.toString());
    }

    @Override
    public void validateDNIForDateServerError(Object body, int code) {
        showMessageDialog(body.toString());
    }

    @Override
    public void validateCESuccess(Object body) {
        ValidateCE dataUser = (ValidateCE) body;
        // A null body leaves the fields unchanged and shows nothing.
        if (dataUser != null){
            // Response code 0000 fills the three name fields; any other code shows a toast and
            // clears them.
            if(dataUser.getResponseCode().equals("0000")){
                eteNames.setText(dataUser.getNames());
                eteLastName.setText(dataUser.getLastName());
                eteMotherLastName.setText(dataUser.getMotherLastName());
            }else{
                Toast.makeText(getContext(), getString(R.string.message_ce_error), Toast.LENGTH_SHORT).show();
                eteNumber.setFocusable(true);
                eteNames.setText("");
                eteLastName.setText("");
                eteMotherLastName.setText("");
            }
        }
    }

    @Override
    public void validateCEError(Object body) {
        showMessageDialog(body.toString());
    }

    @Override
    public void validateCEServerError(Object body, int code) {
        showMessageDialog(body.toString());
    }

    @Override
    public void onAcceptDialog(int indexDialog) {
        // Both branches dismiss the current dialog; only INDEX_DIALOG_REGISTER_OK also closes the
        // screen.
        switch (indexDialog){
            case INDEX_DIALOG_REGISTER_OK:
                dialog.dismiss();
                finish();
                break;
            default:
                dialog.dismiss();
                break;
        }

    }

    @Override
    public void onCancelDialog(int indexDialog) {
        dialog.dismiss();
    }

    private void showMessageDialog(String message) {
        // A null message shows nothing; otherwise the new dialog replaces the reference that the
        // accept and cancel handlers dismiss.
        if (message != null) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), message, ConsultaPropiedadActivity.this, -1, true, false);
            dialog.show();
        }

    }


    @Override
    public String getActivityTitle() {
        return "Consulta de Propiedad";
    }

    @Override
    public Context getContext() {
        // Returns the activity itself, which the presenter and the toast above use as their
        // Context.
        return this;
    }

}
