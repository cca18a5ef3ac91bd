/*
 * Drives a three-step password recovery screen with one send button: request a code for an email,
 * validate the code, then set a new password. The click handler reads stateProcessRecoveryPassword
 * to choose which validate method and which presenter call to run. Presenter success callbacks
 * advance that state and swap which input fields are visible. Messages appear through one shared
 * dialog field, and an Unauthorized response shows a non-cancelable session-expired dialog whose
 * accept logs the user out.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.domain.model.ValidateRecoveryPassword;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.presenter.RecoveryPasswordPresenter;
import pe.gob.jalvavel.appandroid.app.ui.core.SessionHelper;
import pe.gob.jalvavel.appandroid.utils.CodeResponseService;
import pe.gob.jalvavel.appandroid.utils.CustomDialogJebus;

public class RecoveryPasswordActivity extends AppCompatActivity
        implements CustomDialogJebus.OnDialogJebusListener, RecoveryPasswordPresenter.RecoveryPasswordOnView {

    @BindView(R.id.rlaLoading)
    View rlaLoading;
    @BindView(R.id.tviSend)
    View tviSend;
    @BindView(R.id.eteEmail)
    EditText eteEmail;
    @BindView(R.id.eteCodeValidation)
    EditText eteCodeValidation;
    @BindView(R.id.etePassword)
    EditText etePassword;
    @BindView(R.id.eteRepeatPassword)
    EditText eteRepeatPassword;

    /**
     * Holds whichever dialog was shown last. onAcceptDialog and onCancelDialog dismiss this one,
     * so each new dialog replaces the reference to the previous one.
     */
    private Dialog dialog;
    private CustomDialogJebus customDialogJebus;
    private RecoveryPasswordPresenter recoveryPasswordPresenter;
    /**
     * email, codeValidation, password and repeatPassword are refreshed by the validate methods on
     * each click, and the presenter call that follows reads them.
     */
    private String email;
    private String codeValidation;
    private String password;
    private String repeatPassword;
    /**
     * Set by validateRecoveryPasswordSuccess. Step 3 reads its user key id, so the update step is
     * reachable only after a successful validation has filled it.
     */
    private ValidateRecoveryPassword validateRecoveryPassword;

    /**
     * Index given to the success dialog after a password update; onAcceptDialog matches it to
     * close the activity.
     */
    private static final int INDEX_UPDATE_PASSWORD_OK = 1001;

    /**
     * Step values for stateProcessRecoveryPassword. The screen starts at step 1, and only the
     * success callbacks move it forward; nothing here moves it back.
     */
    private static final int INDEX_RECOVERY_PASSWORD = 1;
    private static final int INDEX_VALIDATE_RECOVERY_PASSWORD = 2;
    private static final int INDEX_UPDATE_PASSWORD = 3;
    private int stateProcessRecoveryPassword = INDEX_RECOVERY_PASSWORD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recovery_password);
        // bind must follow setContentView so the views exist, and must precede initUI, which
        // attaches the click listener to tviSend.
        ButterKnife.bind(this);
        initUI();
        loadData();
    }

    private void loadData() {

    }

    private void initUI() {
        customDialogJebus = new CustomDialogJebus(this);
        recoveryPasswordPresenter = new RecoveryPasswordPresenter(this);

        tviSend.setOnClickListener(view -> {
            String strMessage;
            // Each step validates first. A non-null message means a missing or mismatched field
            // and is shown in a dialog instead of calling the presenter. For example, at step 3
            // with passwords "abc" and "abd", validateFieldUpdatePassword returns the mismatch
            // message and updatePassword is not called.
            switch (stateProcessRecoveryPassword) {
                case INDEX_RECOVERY_PASSWORD:
                    strMessage = validateField();
                    if (strMessage == null) {
                        recoveryPasswordPresenter.recoveryPassword(email);
                    } else {
                        // -1 is the index used for plain messages; onAcceptDialog falls to its
                        // default branch and only dismisses.
                        dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), strMessage, getContext(), -1, true, false);
                        dialog.show();
                    }
                    break;
                case INDEX_VALIDATE_RECOVERY_PASSWORD:
                    strMessage = validateFieldValidateRecoveryPassword();
                    if (strMessage == null) {
                        recoveryPasswordPresenter.validateRecoveryPassword(email, codeValidation);
                    } else {
                        dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), strMessage, getContext(), -1, true, false);
                        dialog.show();
                    }
                    break;
                case INDEX_UPDATE_PASSWORD:
                    strMessage = validateFieldUpdatePassword();
                    if (strMessage == null) {
                        recoveryPasswordPresenter.updatePassword(validateRecoveryPassword.getUserKeyId(), email, password);
                    } else {
                        dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), strMessage, getContext(), -1, true, false);
                        dialog.show();
                    }
                    break;
            }
        });
    }

    /**
     * Returns null when the step can proceed, otherwise the localized message to show. Inputs are
     * trimmed, so an email made only of spaces counts as empty.
     */
    private String validateField() {
        email = eteEmail.getText().toString().trim();
        codeValidation = eteEmail.getText().toString().trim();
        if (email.isEmpty()) return getString(R.string.message_enter_email);
        return null;
    }

    private String validateFieldValidateRecoveryPassword() {
        email = eteEmail.getText().toString().trim();
        codeValidation = eteCodeValidation.getText().toString().trim();
        if (email.isEmpty()) return getString(R.string.message_enter_email);
        if (codeValidation.isEmpty()) return getString(R.string.message_enter_code_validation);
        return null;
    }

    /**
     * Checks run in order and return the first failure: empty email, then empty password, then a
     * password mismatch. Both passwords are trimmed before comparison, so trailing spaces do not
     * cause a mismatch, and an empty repeat field fails as a mismatch.
     */
    private String validateFieldUpdatePassword() {
        email = eteEmail.getText().toString().trim();
        password = etePassword.getText().toString().trim();
        repeatPassword = eteRepeatPassword.getText().toString().trim();
        if (email.isEmpty()) return getString(R.string.message_enter_email);
        if (password.isEmpty()) return getString(R.string.message_enter_password);
        if (!password.equals(repeatPassword)) {
            return  getString(R.string.message_contrasenia_diferent);
        }
        return null;
    }

    @Override
    public void onAcceptDialog(int index) {
        switch (index) {
            case INDEX_UPDATE_PASSWORD_OK:
                // The update-success dialog is non-cancelable, so accepting it is the way out, and
                // finish closes this screen.
                finish();
                break;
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
    public void onCancelDialog(int index) {
        dialog.dismiss();
    }

    @Override
    public void recoveryPasswordSuccess(Object object) {
        // After the code is requested, the email field is hidden and the code field is shown. The
        // email stays in the hidden EditText and is still read by the next step's validation.
        showMessageDialog(getString(R.string.message_recovery_password_ok));
        stateProcessRecoveryPassword = INDEX_VALIDATE_RECOVERY_PASSWORD;
        eteCodeValidation.setVisibility(View.VISIBLE);
        eteEmail.setVisibility(View.GONE);
    }

    @Override
    public void recoveryPasswordError(Object object) {
        showMessageDialog(getString(R.string.message_recovery_password_fail));
    }

    @Override
    public void recoveryPasswordServerError(Object object, int code) {
        // An Unauthorized code gets a non-cancelable dialog with index 321, so onAcceptDialog logs
        // out; any other code shows the error object's text.
        if (code == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired), getContext(), 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(object.toString());
        }
    }

    @Override
    public void validateRecoveryPasswordSuccess(Object object) {
        validateRecoveryPassword = (ValidateRecoveryPassword) object;
        // When isState is false, the step stays at 2 so the user can retry the code. When it is
        // true, both password fields appear and the step moves to 3.
        if (validateRecoveryPassword.isState()) {
            etePassword.setVisibility(View.VISIBLE);
            eteRepeatPassword.setVisibility(View.VISIBLE);
            eteCodeValidation.setVisibility(View.GONE);
            eteEmail.setVisibility(View.GONE);
            stateProcessRecoveryPassword = INDEX_UPDATE_PASSWORD;
        } else {
            showMessageDialog(getString(R.string.message_validat_recovery_password_fail));
        }
    }

    @Override
    public void validateRecoveryPasswordError(Object object) {
        showMessageDialog(object.toString());
    }

    @Override
    public void validateRecoveryPasswordServerError(Object object, int code) {
        if (code == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired), getContext(), 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(object.toString());
        }
    }

    @Override
    public void updatePasswordSuccess(Object object) {
        // The payload is cast and unboxed to boolean. A false result shows the failure message and
        // leaves the user on step 3.
        boolean status = (boolean) object;
        if (status) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_update_password_ok), getContext(), INDEX_UPDATE_PASSWORD_OK, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(getString(R.string.message_update_password_fail));
        }
    }

    @Override
    public void updatePasswordError(Object object) {
        showMessageDialog(object.toString());
    }

    @Override
    public void updatePasswordServerError(Object object, int code) {
        if (code == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired), getContext(), 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(object.toString());
        }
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
     * Returns the activity itself, which this class passes when it creates dialogs.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Null messages are ignored, so a callback with no text shows no dialog and leaves the
     * previous dialog reference unchanged.
     */
    private void showMessageDialog(String message) {
        if (message != null) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), message, getContext(), -1, true, false);
            dialog.show();
        }
    }
}
