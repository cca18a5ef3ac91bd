/*
 * Collects a new user's registration data on a form and sends it to RegisterPresenter. The
 * document-type spinner sets the input rules for the document field and decides which name fields
 * can be edited. For codes "09" (DNI) and "03" (CE), pressing Enter in the document field asks the
 * presenter to look the person up, and so does picking a date when the code is DNI; the success
 * callbacks then fill the name fields. Tapping register runs validateField, then a permission
 * check, and the grant callbacks call registerNewUserService to submit. Presenter results come
 * back through the NewRegisterOnView callbacks, which show CustomDialogJebus dialogs held in the
 * shared dialog field.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.register;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.domain.model.NewUser;
import com.domain.model.ValidateCE;
import com.projects.osp.data.storage.PreferencesHelper;

import java.net.NetworkInterface;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.presenter.RegisterPresenter;
import pe.gob.jalvavel.appandroid.app.ui.core.BaseToolbarActivity;
import pe.gob.jalvavel.appandroid.utils.CodeResponseService;
import pe.gob.jalvavel.appandroid.utils.CustomDialogJebus;
import pe.gob.jalvavel.appandroid.utils.PermissionResultCallback;
import pe.gob.jalvavel.appandroid.utils.PermissionUtils;
import pe.gob.jalvavel.appandroid.utils.Phone;
import pe.gob.jalvavel.appandroid.utils.SelectDateFragment;
import pe.gob.jalvavel.appandroid.utils.Validation;

public class RegisterActivity extends BaseToolbarActivity implements CustomDialogJebus.OnDialogJebusListener,
        RegisterPresenter.NewRegisterOnView, SelectDateFragment.DateFragmentOnView,
        ActivityCompat.OnRequestPermissionsResultCallback, PermissionResultCallback {

    /**
     * Prefix for the debug logs written in loadData.
     */
    private final String TAG = "RegisterActivity => ";
    @BindView(R.id.spnTypeDocument)
    Spinner spnTypeDocument;
    @BindView(R.id.spnTypeSexo)
    Spinner spnTypeSexo;
    @BindView(R.id.rlaLoading)
    View rlaLoading;
    @BindView(R.id.tviTermsAndConditions)
    TextView tviTermsAndConditions;
    @BindView(R.id.cboTermsAndConditions)
    CheckBox cboTermsAndConditions;
    @BindView(R.id.tviBirthdayDate)
    TextView tviBirthdayDate;
    @BindView(R.id.eteNumberDocument)
    EditText eteNumberDocument;
    @BindView(R.id.tviRegister)
    View tviRegister;
    @BindView(R.id.rlaContentTerms)
    View rlaContentTerms;
    @BindView(R.id.wviTerms)
    WebView wviTerms;
    @BindView(R.id.iviClose)
    View iviClose;
    @BindView(R.id.eteNames)
    EditText eteNames;
    @BindView(R.id.eteLastName)
    EditText eteLastName;
    @BindView(R.id.eteMotherLastName)
    EditText eteMotherLastName;
    @BindView(R.id.eteNumberPhone)
    EditText eteNumberPhone;
    @BindView(R.id.eteEmail)
    EditText eteEmail;
    @BindView(R.id.etePassword)
    EditText etePassword;
    @BindView(R.id.etePasswordRepeat)
    EditText etePasswordRepeat;

    private RegisterPresenter registerPresenter;
    private CustomDialogJebus customDialogJebus;
    /**
     * Holds the most recently created dialog; every show path overwrites it, and onAcceptDialog
     * and onCancelDialog dismiss whatever it holds at that moment.
     */
    private Dialog dialog;
    /**
     * Dialog index used for the registration-success dialog; onAcceptDialog finishes the activity
     * only for this index.
     */
    private static final int INDEX_DIALOG_REGISTER_OK = 10001;
    /**
     * Marker stored in typeDocument when spinner position 0 is selected; validateField compares
     * against it to decide whether to read the date from the text view.
     */
    private static final int INDEX_TYPE_DOCUMENT_DNI = 20001;
    /**
     * These strings are filled by validateField and validateFieldDNI (and birthDayDate also by the
     * DNI lookup), then read by registerNewUserService and the lookup calls.
     */
    private String names = "";
    private String lastName = "";
    private String motherLasName = "";
    private String email = "";
    private String password = "";
    private String passwordRepeat = "";
    private String document = "";
    private String sex = "";
    private String codeTypeDocument = "";
    /**
     * For DNI this holds the date in dd/MM/yyyy, either copied from the date view by
     * validateFieldDNI or reformatted from the lookup response; for other types validateField
     * reads it from the date view.
     */
    private String birthDayDate = "";
    /**
     * Starts as DNI to match spinner position 0; the spinner listener resets it to -1 on every
     * selection, so only position 0 marks DNI.
     */
    private int typeDocument = INDEX_TYPE_DOCUMENT_DNI;


    /**
     * phone and validationCode come from the intent extras in loadData and are passed along with
     * every presenter call; Bundle.getString gives null for a missing key.
     */
    private String phone = "";
    private String validationCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initUI, because initUI attaches listeners to them.
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        initUI();
        // Adapters are set after the listeners exist, so the selection that the spinners report
        // after layout runs the position-0 setup through the listener.
        loadData();
    }

    private void initUI() {
        initStatusBarTranslucent();


        // Only ACCESS_WIFI_STATE is requested; the check starts from the register button with
        // request code 1.
        permissionUtils = new PermissionUtils(this);
        permissions.add(Manifest.permission.ACCESS_WIFI_STATE);


        customDialogJebus = new CustomDialogJebus(this);
        registerPresenter = new RegisterPresenter(this);
        // Each selection first resets the form to a neutral state, then the switch adds the rules
        // for the chosen position.
        spnTypeDocument.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Clearing the name fields keeps names fetched for one document type from being
                // submitted under another type.
                eteNames.setText("");
                eteLastName.setText("");
                eteMotherLastName.setText("");
                eteNumberDocument.setText("");

                eteNames.setEnabled(true);
                eteLastName.setEnabled(true);
                eteMotherLastName.setEnabled(true);
                eteNumberDocument.setText("");
                // Default for every position: phone-class input limited to 11 characters, which
                // positions 0 and 1 override.
                eteNumberDocument.setInputType(InputType.TYPE_CLASS_PHONE);
                eteNumberDocument.setFilters(new InputFilter[]{
                        new InputFilter.LengthFilter(11)
                });
                // Position 1 never sets typeDocument, so it stays -1 and validateField treats it
                // as non-DNI.
                typeDocument = -1;
                switch (position) {
                    // DNI: the names are filled by the lookup, so they are locked; the number is
                    // digits only, at most 8.
                    case 0:
                        typeDocument = INDEX_TYPE_DOCUMENT_DNI;
                        tviBirthdayDate.setHint(getString(R.string.fecha_de_emision));
                        codeTypeDocument = "09";
                        eteNames.setEnabled(false);
                        eteLastName.setEnabled(false);
                        eteMotherLastName.setEnabled(false);
                        eteNumberDocument.setInputType(InputType.TYPE_CLASS_NUMBER);
                        eteNumberDocument.setFilters(new InputFilter[]{
                                new InputFilter.LengthFilter(8)
                        });
                        break;

                    // CE: the names come from validateCESuccess and are locked; the number is
                    // limited to 9 digits.
                    case 1:
                        tviBirthdayDate.setHint(getString(R.string.fecha_nacimiento));
                        codeTypeDocument = "03";
                        eteLastName.setEnabled(false);
                        eteMotherLastName.setEnabled(false);
                        eteNames.setEnabled(false);
                        eteNumberDocument.setInputType(InputType.TYPE_CLASS_NUMBER);
                        eteNumberDocument.setFilters(new InputFilter[]{
                                new InputFilter.LengthFilter(9)
                        });

                        break;
                    // Positions 2 to 4 keep editable names and the 11-character default; only the
                    // code and the date hint change.
                    case 2:
                        codeTypeDocument = "08";
                        tviBirthdayDate.setHint(getString(R.string.fecha_nacimiento));
                        break;
                    case 3:
                        codeTypeDocument = "50";
                        tviBirthdayDate.setHint(getString(R.string.fecha_nacimiento));
                        break;
                    case 4:
                        codeTypeDocument = "51";
                        tviBirthdayDate.setHint(getString(R.string.fecha_nacimiento));
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spnTypeSexo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow arraySexo: M, F, O (Otro), N (No especifica).
                switch (position) {
                    case 0:
                        sex = "M";
                        break;
                    case 1:
                        sex = "F";
                        break;
                    case 2:
                        sex = "O";
                        break;
                    case 3:
                        sex = "N";
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // validateField returns the first failing message or null; only null goes on to the
        // permission check, and the grant callbacks perform the submit.
        tviRegister.setOnClickListener(view -> {
            String errorMessage = validateField();
            if (errorMessage == null) {
                permissionUtils.check_permission(permissions, getString(R.string.message_permissions), 1);
            } else {
                dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), errorMessage, this, -1, true, false);
                dialog.show();
            }
        });
        // Opens the picker at today's date when the field is empty, otherwise at the date it
        // shows; index 1 routes the choice to calendarDateSelect. If the text does not parse, the
        // exception is logged and no picker opens.
        tviBirthdayDate.setOnClickListener(view -> {
            if (tviBirthdayDate.getText().toString().equals("")) {
                showDatePickerDialog(Calendar.getInstance(), 1, "dd/MM/yyyy");
            } else {
                DateFormat fecha = new SimpleDateFormat("dd/MM/yyyy");
                Date d = null;
                try {
                    d = fecha.parse(tviBirthdayDate.getText().toString());
                    Calendar c = Calendar.getInstance();
                    c.setTime(d);
                    showDatePickerDialog(c, 1, "dd/MM/yyyy");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        // The terms overlay is shown and hidden by toggling visibility; its WebView is loaded once
        // in loadData.
        tviTermsAndConditions.setOnClickListener(view -> rlaContentTerms.setVisibility(View.VISIBLE));
        iviClose.setOnClickListener(view -> rlaContentTerms.setVisibility(View.GONE));
        // Acts only on Enter key-down and returns true to consume it; every other key returns
        // false so normal typing still works. Enter is also consumed for codes with no lookup.
        eteNumberDocument.setOnKeyListener((view, keyCode, keyEvent) -> {
            if ((keyEvent.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                switch (codeTypeDocument) {
                    case "09"://DNI
                        String messageError = validateFieldDNI();
                        if (messageError != null) {
                            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), messageError, this, -1, true, false);
                            dialog.show();
                        } else {
                            // Converts the shown date to the lookup format, e.g. "05/03/1990"
                            // becomes "19900305".
                            DateFormat inputDate = new SimpleDateFormat("dd/MM/yyyy");
                            Date d = null;
                            try {
                                d = inputDate.parse(tviBirthdayDate.getText().toString());
                                DateFormat outputDate = new SimpleDateFormat("yyyyMMdd");
                                registerPresenter.validateDNIForDate(document, outputDate.format(d), phone, validationCode);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                        }
                        break;
                    case "03"://CE
                        // Unlike the DNI branch, CE sends the raw field text without a length
                        // check.
                        registerPresenter.validateCE(eteNumberDocument.getText().toString(), phone, validationCode);
                        break;

                }

                return true;
            }
            return false;
        });
    }

    private void loadData() {
        // The spinner positions handled in initUI follow the order of these string arrays.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this,
                R.layout.row_spinner_item_text_white,
                getResources()
                        .getStringArray(R.array.arrayTypeDocumentNewRegister)
        );
        spinnerArrayAdapter.setDropDownViewResource(R.layout.row_spinner_item);
        spnTypeDocument.setAdapter(spinnerArrayAdapter);
        ArrayAdapter<String> spinnerArrayAdapter2 = new ArrayAdapter<String>(this,
                R.layout.row_spinner_item_text_white,
                getResources()
                        .getStringArray(R.array.arraySexo)
        );
        spinnerArrayAdapter2.setDropDownViewResource(R.layout.row_spinner_item);
        spnTypeSexo.setAdapter(spinnerArrayAdapter2);
        wviTerms.loadUrl("https://www.jalvavel.gob.pe/politicas-privacidad.aspx");
        Log.d(TAG, "loadData -> About to get.....getIntent.getExtras");
        Bundle extras = getIntent().getExtras();

        // Without extras, phone and validationCode stay empty strings.
        if (extras != null) {
            Log.d(TAG, "loadData -> getIntent.getExtras");
            phone = extras.getString("phone");
            validationCode = extras.getString("validationCode");

            Log.d(TAG, "loadData -> getIntent.getExtras - phone: " + phone);
            Log.d(TAG, "loadData -> getIntent.getExtras - validationCode present: " + (validationCode != null));
        }
    }

    /**
     * Copies the trimmed field values into the member fields, then checks them in order and
     * returns the first failure, or null when all pass. The mother's last name and sex are not
     * checked. Example: password "abc12345" with a different repeat returns the mismatch message
     * before the alphanumeric rule runs.
     */
    private String validateField() {
        names = eteNames.getText().toString().trim();
        lastName = eteLastName.getText().toString().trim();
        motherLasName = eteMotherLastName.getText().toString().trim();
        email = eteEmail.getText().toString().trim();
        password = etePassword.getText().toString().trim();
        passwordRepeat = etePasswordRepeat.getText().toString().trim();
        // For DNI, birthDayDate is not re-read here; it keeps the value set by validateFieldDNI or
        // the lookup.
        if (typeDocument != INDEX_TYPE_DOCUMENT_DNI) {//Not DNI
            birthDayDate = tviBirthdayDate.getText().toString().trim();
        }
        document = eteNumberDocument.getText().toString().trim();
        if (birthDayDate.isEmpty()) {
            return getString(R.string.message_select_date_expedition);
        } else if (names.isEmpty()) {
            return getString(R.string.message_enter_names_last_name);
        } else if (names.length() < 2) {
            return getString(R.string.message_enter_names_last_name);
        } else if (lastName.isEmpty()) {
            return getString(R.string.message_enter_names_last_name);
        } else if (lastName.length() < 2) {
            return getString(R.string.message_enter_names_last_name);
        } else if (email.isEmpty()) {
            return getString(R.string.message_enter_email);
        } else if (!Validation.isValidEmail(email)) {
            return getString(R.string.message_enter_email_ok);
        } else if (password.isEmpty()) {
            return getString(R.string.message_enter_password);
        } else if (password.length() < 8) {
            return getString(R.string.message_password_min);
        } else if (!passwordRepeat.equals(password)) {
            return getString(R.string.message_enter_password_diferent);
        } else if (!Validation.isValidPassword(password)) {
            return getString(R.string.message_password_alfanumerico);
        } else if (document.isEmpty()) {
            return getString(R.string.message_enter_number_document);
        } else if (document.length() < 8) {
            return getString(R.string.message_enter_number_document_valid);
        } else if (!cboTermsAndConditions.isChecked()) {
            return getString(R.string.message_accept_terms_and_conditions);
        } else {
            return null;
        }
    }

    /**
     * Submits the member values from the last validateField run, along with the device MAC from
     * getMacAddr, the IP from Phone.getIPAddress(true) and the token stored by PreferencesHelper.
     * It is called only from the two grant callbacks.
     */
    private void registerNewUserService() {

        WifiManager wifiMan = (WifiManager) getApplicationContext().getSystemService(
                Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMan.getConnectionInfo();
        String macAddress = wifiInfo.getMacAddress();


        registerPresenter.registryNewUser(email, sex, codeTypeDocument, document, names, lastName, motherLasName,
                birthDayDate, phone, password, getMacAddr(), Phone.getIPAddress(true), new PreferencesHelper().getToken(this), validationCode);
    }

    /**
     * Created in initUI; permissions holds the list passed to check_permission.
     */
    private PermissionUtils permissionUtils;
    private ArrayList<String> permissions = new ArrayList<>();

    @Override
    public void onAcceptDialog(int index) {
        switch (index) {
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
    public void onCancelDialog(int index) {
        dialog.dismiss();
    }

    @Override
    public void newRegisterUserSuccess(Object object) {

        NewUser newUserResponse = (NewUser) object;
        if (newUserResponse != null) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_user_create_ok), getContext(), INDEX_DIALOG_REGISTER_OK, true, false);
            dialog.show();
        }
    }

    @Override
    public void newRegisterUserError(Object response) {
        showMessageDialog(response.toString());
    }

    @Override
    public void newRegisterUserServerError(Object o, int codeResponse) {


        if (codeResponse == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired), getContext(), 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(o.toString());
        }
    }

    @Override
    public void validateDNIForDateSuccess(Object response) {
        List<String> objectResponse = (List<String>) response;
        if (objectResponse.get(1) != null) {
            eteLastName.setText(objectResponse.get(1));
            eteMotherLastName.setText(objectResponse.get(2));
            eteNames.setText(objectResponse.get(3));
            DateFormat inputDate = new SimpleDateFormat("yyyy-MM-dd");
            Date d = null;
            try {
                d = inputDate.parse(objectResponse.get(4));
                DateFormat outputDate = new SimpleDateFormat("dd/MM/yyyy");
                birthDayDate = outputDate.format(d);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } else {
            showMessageDialog("No existen coincidencias.");
        }
    }

    @Override
    public void validateDNIForDateError(Object response) {
        showMessageDialog(response.toString());
    }

    @Override
    public void validateDNIForDateServerError(Object response, int codeResponse) {
        if (codeResponse == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired), getContext(), 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(response.toString());
        }
    }

    @Override
    public void validateCESuccess(Object response) {
        ValidateCE objectResponse = (ValidateCE) response;
        if (objectResponse != null) {
            if (objectResponse.getResponseCode().equals("0000")) {
                eteNames.setText(objectResponse.getNames());
                eteLastName.setText(objectResponse.getLastName());
                eteMotherLastName.setText(objectResponse.getMotherLastName());
            } else {
                Toast.makeText(getContext(), getString(R.string.message_ce_error), Toast.LENGTH_SHORT).show();
                eteNumberDocument.setFocusable(true);
                eteNames.setText("");
                eteLastName.setText("");
                eteMotherLastName.setText("");
            }
        }

    }

    @Override
    public void validateCEError(Object response) {
        showMessageDialog(response.toString());
        eteNumberDocument.setFocusable(true);
        eteNames.setText("");
        eteLastName.setText("");
        eteMotherLastName.setText("");
    }

    @Override
    public void validateCEServerError(Object response, int codeResponse) {
        if (codeResponse == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired), getContext(), 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(response.toString());
        }
    }

    /**
     * Scans the network interfaces for one named wlan0 (ignoring case), formats each byte as two
     * uppercase hex digits joined by colons, and drops the trailing colon; e.g. bytes {0x0A, 0x1B}
     * give "0A:1B". It returns the fixed fallback string when no such interface exists, it has no
     * hardware address, or any exception occurs. It is static and uses no activity state.
     */
    public static String getMacAddr() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "02:00:00:00:00:00";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    res1.append(String.format("%02X:", b));
                }

                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception ignored) {
        }
        return "02:00:00:00:00:00";
    }

    /**
     * The fragment calls back calendarDateSelect with the same index and the date formatted by the
     * given pattern.
     */
    private void showDatePickerDialog(Calendar calendar, int index, String format) {
        SelectDateFragment newFragment = new SelectDateFragment(calendar, index, format, this);
        newFragment.show(getSupportFragmentManager(), "DatePicker");
    }

    @Override
    public void calendarDateSelect(String date, int index) {
        if (index == 1) {
            tviBirthdayDate.setText(date);
            if (codeTypeDocument.equals("09")) {//DNI
                String messageError = validateFieldDNI();
                if (messageError != null) {
                    dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), messageError, this, -1, true, false);
                    dialog.show();
                } else {
                    DateFormat inputDate = new SimpleDateFormat("dd/MM/yyyy");
                    Date d = null;
                    try {
                        d = inputDate.parse(tviBirthdayDate.getText().toString());
                        DateFormat outputDate = new SimpleDateFormat("yyyyMMdd");
                        registerPresenter.validateDNIForDate(document, outputDate.format(d), phone, validationCode);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }
            }
        }

    }

    /**
     * Besides returning the first failing message, this overwrites the document and birthDayDate
     * fields, which later submits reuse for DNI.
     */
    private String validateFieldDNI() {
        document = eteNumberDocument.getText().toString().trim();
        birthDayDate = tviBirthdayDate.getText().toString().trim();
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
     * A null message is ignored, so callbacks that pass a null response show no dialog.
     */
    private void showMessageDialog(String responseMessage) {
        if (responseMessage != null) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), responseMessage, getContext(), -1, true, false);
            dialog.show();
        }
    }

    /**
     * Forwards to PermissionUtils, which reports the outcome through the four callbacks below.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void PermissionGranted(int request_code) {
        Log.i("PERMISSION", "GRANTED");
        registerNewUserService();
    }

    @Override
    public void PartialPermissionGranted(int request_code, ArrayList<String> granted_permissions) {
        Log.i("PERMISSION PARTIALLY", "GRANTED");
        registerNewUserService();
    }

    @Override
    public void PermissionDenied(int request_code) {
        Log.i("PERMISSION", "DENIED");
    }

    @Override
    public void NeverAskAgain(int request_code) {
        Log.i("PERMISSION", "NEVER ASK AGAIN");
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
    public void returnToValidationScreen() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "return");
        nextData(PhoneValidationActivity.class, bundle, false);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
