/*
 * Runs a two-step phone check. The user enters a number, and the presenter is asked to send a
 * code; then the user enters that code, and the presenter is asked to validate it. The presenter
 * answers through the callback methods below, which update the form and toggle the loading
 * overlay. When a code is sent, the phone field is locked and an edit icon appears on its right.
 * Tapping that icon puts the form back to the first step. When validation succeeds, the token time
 * is saved and RegisterActivity opens with the phone and code.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.register;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.presenter.PhoneValidationPresenter;
import pe.gob.jalvavel.appandroid.app.ui.core.BaseToolbarActivity;

public class PhoneValidationActivity extends BaseToolbarActivity implements PhoneValidationPresenter.PhoneValidationOnView {
    //DATA
    private final String TAG = "PhoneValidation => ";
    /**
     * Set every time a send tap parses the text, even when the range check then rejects it. Code
     * validation sends this value, not the current text.
     */
    private long phone = 0;
    private String validationCode = "";

    private PhoneValidationPresenter phoneValidationPresenter;

    //UI
    @BindView(R.id.editText_PhoneValidation_Phone)
    EditText etPhone;

    @BindView(R.id.editText_PhoneValidation_ValidationCode)
    EditText etValidationCode;

    @BindView(R.id.button_PhoneValidation_SendCode)
    Button btnSendCode;

    @BindView(R.id.button_PhoneValidation_ValidateCode)
    Button btnValidateCode;

    @BindView(R.id.rlaLoading)
    View rlaLoading;

    private boolean editIconVisible = false;
    /**
     * Index into getCompoundDrawables, whose array is ordered left, top, right, bottom.
     */
    final int DRAWABLE_RIGHT = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_phone_validation_register);
        ButterKnife.bind(this);

        initUI();

        etPhone.setOnTouchListener((v, event) -> {
            // Same value as MotionEvent.ACTION_UP. Only the release of a touch can count as a tap
            // on the icon.
            final int ACTION_UP = 1;
            if(editIconVisible && event.getAction() == ACTION_UP) {
                // editIconVisible is true only after generateValidationCodeSuccess has set the
                // right drawable, so index 2 is not null here. A release within the icon's width
                // from the field's right edge counts as an icon tap.
                if(event.getRawX() >= (etPhone.getRight() - etPhone.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                    //editIcon clicked: reset the form so the number can be edited
                    editIconVisible = false;
                    etPhone.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    etPhone.setFocusableInTouchMode(true);
                    etPhone.setText("");
                    etValidationCode.setVisibility(View.GONE);
                    etValidationCode.setText("");
                    btnValidateCode.setVisibility(View.INVISIBLE);
                    btnSendCode.setText(R.string.send_code);

                    // Consuming the event stops the tap from also reaching the text field. Every
                    // other touch returns false, so normal editing still happens.
                    return true;
                }

            }
            return false;
        });
    }

    //UI
    private void initUI() {
        //Initialize status bar
        initStatusBarTranslucent();
        //Init UI
        phoneValidationPresenter = new PhoneValidationPresenter(this);
        Bundle data = getIntent().getExtras();
        if (data != null) {
            String type = data.getString("type");
            // A "return" type in the extras shows a token-expired notice before the user starts
            // again.
            if (type != null && type.equals("return")) {
                Toast.makeText(getContext(), R.string.phoneValidation_token_expired, Toast.LENGTH_LONG).show();
            }
        }

        btnSendCode.setOnClickListener(v -> {

            if (etPhone.getText().toString().equals("")) {
                Toast.makeText(this, R.string.phoneValidation_error_noNumber, Toast.LENGTH_SHORT).show();
            } else {

                try {

                    // parseLong throws on anything that is not an integer, and on values too large
                    // for a long. The catch below shows that as an invalid number.
                    phone = Long.parseLong(etPhone.getText().toString());
                    Log.d(TAG, "PhoneValidationPresenter -> btnSendCode CLICKED ->  phone: " + phone);


                    // Accepts exactly the nine-digit values that begin with 9. For example,
                    // 912345678 passes, while 812345678 and 9123456789 fail. Text "0912345678"
                    // parses to 912345678 and also passes.
                    if (phone >= 900000000 && phone <= 999999999) {
                        Log.d(TAG, "PhoneValidationPresenter -> btnSendCode CLICKED ->  Valid phoneNumber");
                        // The number is sent as the parsed value turned back into a string, so any
                        // leading zeros typed by the user are dropped.
                        phoneValidationPresenter.generateValidationCode(String.valueOf(phone));

                    } else {
                        Log.d(TAG, "PhoneValidationPresenter -> btnSendCode CLICKED ->  phone < 900000000: " + (phone < 900000000));
                        Log.d(TAG, "PhoneValidationPresenter -> btnSendCode CLICKED ->  phone > 999999999: " + (phone > 999999999));
                        Toast.makeText(this, R.string.phoneValidation_error_notValidNumber, Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception exception) {
                    Log.d(TAG, "PhoneValidationPresenter -> Exception on btnSendCode CLICKED ->  Exception: " + exception);
                    Toast.makeText(this, R.string.phoneValidation_error_notValidNumber, Toast.LENGTH_SHORT).show();
                }
            }
        });

        btnValidateCode.setOnClickListener(v -> {
            validationCode = etValidationCode.getText().toString();
            try {

                if (validationCode.equals("")) {
                    Toast.makeText(this, R.string.phoneValidation_error_noValidationCode, Toast.LENGTH_SHORT).show();
                } else {
                    // Validates against the phone parsed on the last send tap, together with the
                    // code just typed.
                    phoneValidationPresenter.validateCode(String.valueOf(phone), validationCode);
                }

            } catch (Exception exception) {
                Log.d(TAG, "PhoneValidationPresenter -> Exception on btnValidateCode CLICKED ->  Exception: " + exception);
            }
        });
    }

    //Presenter Callbacks
    @Override
    public void generateValidationCodeSuccess(Object validationCodeModel) {
        // Locks the number so it cannot change between sending the code and validating it. The
        // edit icon's reset makes the field focusable in touch mode again.
        etPhone.setFocusable(false);
        etPhone.setClickable(false);
        etValidationCode.setVisibility(View.VISIBLE);
        btnValidateCode.setVisibility(View.VISIBLE);
        btnSendCode.setText(R.string.resend_code);
        Toast.makeText(this, R.string.phoneValidation_code_sent, Toast.LENGTH_SHORT).show();

        // Arms the icon hit test in the touch listener. It must be set together with the drawable,
        // because the listener reads the drawable's bounds.
        editIconVisible = true;
        etPhone.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_edit_profile, 0);
    }

    @Override
    public void generateValidationCodeError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void generateValidationCodeServerError(Object response, int errorCode) {
        Toast.makeText(this, getString(R.string.generateCode_error) + ". Código del error: " + errorCode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void validateCodeSuccess(Object registerModel) {
        Bundle data = new Bundle();
        data.putString("phone", String.valueOf(phone));
        data.putString("validationCode", validationCode);
        Log.d(TAG, "Going to RegisterActivity");
        Log.d(TAG, "Sending phone: " + String.valueOf(phone));
        Log.d(TAG, "Sending validationCode");


        // The token time is stored before leaving, so it is saved before RegisterActivity starts.
        phoneValidationPresenter.saveTokenTimeOnSharedPreferences();
        nextData(RegisterActivity.class, data, false);
    }

    @Override
    public void validateCodeError(String message) {
        // The presenter's message is ignored; a fixed string is always shown.
        Toast.makeText(this, R.string.phoneValidation_error_code_not_validated, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void validateCodeServerError(Object response, int errorCode) {
        Toast.makeText(this, getString(R.string.phoneValidation_error_server) + ". Código del error: " + errorCode, Toast.LENGTH_SHORT).show();
    }

    //Presenter Callbacks - common
    @Override
    public void showLoading() {
        Log.d(TAG, "PhoneValidationPresenter -> showLoading");
        rlaLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        Log.d(TAG, "PhoneValidationPresenter -> hideLoading");
        rlaLoading.setVisibility(View.GONE);
    }

    @Override
    public Context getContext() {
        // The activity itself serves as the presenter's Context.
        return this;
    }
}
