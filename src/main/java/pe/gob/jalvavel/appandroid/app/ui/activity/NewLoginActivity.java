package pe.gob.jalvavel.appandroid.app.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.domain.model.NewUser;
import com.domain.model.IxmeRixHistory;
import com.domain.model.UserLoginRecovery;
import com.projects.osp.data.storage.PreferencesHelper;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.UserPreferences;
import pe.gob.jalvavel.appandroid.app.presenter.NewLoginNewPresenter;
import pe.gob.jalvavel.appandroid.app.ui.activity.register.PhoneValidationActivity;
import pe.gob.jalvavel.appandroid.app.ui.core.BaseToolbarActivity;
import pe.gob.jalvavel.appandroid.app.ui.core.SessionHelper;
import pe.gob.jalvavel.appandroid.utils.CodeResponseService;
import pe.gob.jalvavel.appandroid.utils.CustomDialogJebus;
import pe.gob.jalvavel.appandroid.utils.PermissionResultCallback;
import pe.gob.jalvavel.appandroid.utils.PermissionUtils;
import pe.gob.jalvavel.appandroid.utils.Phone;
import pe.gob.jalvavel.appandroid.utils.Jalvavel;
import pe.gob.jalvavel.appandroid.utils.Validation;

/**
 * Login Screen.
 */
public class NewLoginActivity extends BaseToolbarActivity
    implements CustomDialogJebus.OnDialogJebusListener, NewLoginNewPresenter.NewLoginOnView
    , ActivityCompat.OnRequestPermissionsResultCallback, PermissionResultCallback {

  @BindView(R.id.tviEnter) View tviEnter;
  @BindView(R.id.tviRegister) View tviRegister;
  @BindView(R.id.eteEmail) EditText eteEmail;
  @BindView(R.id.etePassword) EditText etePassword;
  @BindView(R.id.tviRemember) View tviRemember;
  @BindView(R.id.rlaLoading) View rlaLoading;

  private static final String TAG = "loginActivity";
  private static final String LOGTAG = "android-fcm";

  private CustomDialogJebus customDialogJebus;
  private Dialog dialog;

  private PermissionUtils permissionUtils;
  private ArrayList<String> permissions = new ArrayList<>();
  private String email;
  private String password;
  private NewLoginNewPresenter newLoginPresenter;
  private List<IxmeRixHistory> listIxmeRixHistoryRest = new ArrayList<>();

  /**
   * Main method of the activity.
   *
   * @param savedInstanceState save the instance of the bundle saved.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_new_login);
    ButterKnife.bind(this);
    initUI();
    loadData();
  }

  /**
   * Initialize user interface variables.
   */
  private void initUI() {
    initStatusBarTranslucent();
    customDialogJebus = new CustomDialogJebus(this);
    newLoginPresenter = new NewLoginNewPresenter(this);
    permissionUtils = new PermissionUtils(this);
    permissions.add(android.Manifest.permission.ACCESS_WIFI_STATE);

    tviRegister.setOnClickListener(view -> nextData(PhoneValidationActivity.class, null, true));

    tviEnter
        .setOnClickListener(view -> {
          String message = validateField();
          if (message == null)
            permissionUtils.check_permission(permissions, getString(R.string.message_permissions)
            , 1);
          else {
            dialog = customDialogJebus.createCustomDialog(
                getString(R.string.app_name),
                message,
                this, -1, true, false
            );
            dialog.show();
          }
        });

    tviRemember.setOnClickListener(view -> nextData(RecoveryPasswordActivity.class, null, true));
  }

  /**
   * Loads the data in ui from shared preferences.
   */
  private void loadData() {
    UserLoginRecovery userLoginRecovery = UserPreferences.getRecoveryEmailPassword();
    String email = userLoginRecovery.getEmail().trim();
    String password = userLoginRecovery.getPassword().trim();
    Log.d(TAG, "email: " + email);
    if (email != null && !email.equals("")) {
      eteEmail.setText(email);
    }
    if (password != null && !password.equals("")) {
      etePassword.setText(password);
    }
  }

  /**
   * Validate user and password.
   *
   * @return message validation.
   */
  private String validateField() {
    email = eteEmail.getText().toString().trim();
    password = etePassword.getText().toString().trim();

    if (email.isEmpty()) {
      return getString(R.string.message_enter_email);
    } else if (!Validation.isValidEmail(email)) {
      return getString(R.string.message_enter_email_ok);
    } else if (password.isEmpty()) {
      return getString(R.string.message_enter_password);
    }
    return null;
  }

  /**
   * Method to process when is the message is in session.
   */
  @Override
  public void onAcceptDialog(int dialogCode) {
    if (dialogCode != 321) {
      dialog.dismiss();
    } else {
      SessionHelper.logOut(this);
      dialog.dismiss();
    }

  }

  /**
   * Method to verify whether accept uncheck in the custom dialog.
   *
   * @param dialogCode dialog code.
   */
  @Override
  public void onCancelDialog(int dialogCode) {
    dialog.dismiss();
  }

  /**
   * Method when success login.
   *
   * @param entity object response from webservice.
   */
  @Override
  public void loginNewUserSuccess(Object entity) {
    NewUser user = (NewUser) entity;
    if (user == null) {
      Toast.makeText(this, "Usuario inválido", Toast.LENGTH_LONG).show();
    } else {
      PreferencesHelper preferencesHelper = new PreferencesHelper();
      preferencesHelper.saveUserSession(this, user);
      newLoginPresenter.getTIVeRestHistoryList(user);
    }
  }

  /**
   * Method when error login.
   *
   * @param entity object response from webservice.
   */
  @Override
  public void loginNewUserError(Object entity) {
    showMessageDialog(entity.toString()+"\n"+Jalvavel.getAppVersion()+"v");
  }

  /**
   * Method when error server login.
   *
   * @param result object result from webservice.
   * @param code response code.
   */
  @Override
  public void loginNewUserServerError(Object result, int code) {
    if (code == CodeResponseService.Unauthorized.getCode()) {
      dialog = customDialogJebus.createCustomDialog(
          getString(R.string.app_name),
          getString(R.string.message_session_expired),
          getContext(), 321, true, false
      );
      dialog.setCancelable(false);
      dialog.show();
    } else {
      showMessageDialog(result.toString());
    }
  }

  /**
   * Method when success tive query history list.
   *
   * @param entity object response from webservice.
   */
  @Override
  public void getTIVeRestHistoryListSuccess(Object entity) {
    Log.i(TAG, "getTIVeRestHistoryListSuccess => object: "  + entity.toString());
    this.listIxmeRixHistoryRest = (List<IxmeRixHistory>) entity;
    Log.i(TAG, "getTIVeRestHistoryListSuccess => Success: Going to next activity");
    Intent intent = new Intent(getContext(), TutorialActivity.class);
    startActivity(intent);
    finish();
  }

  /**
   * Method when error tive query history list.
   *
   * @param errorMessage error message.
   */
  @Override
  public void getTIVeRestHistoryListError(String errorMessage) {
    Log.i(TAG, "getTIVeRestHistoryListError => error: " + errorMessage);
    Log.i(TAG, "getTIVeRestHistoryListError => Error: Going to next activity");
    Intent intent = new Intent(getContext(), TutorialActivity.class);
    startActivity(intent);
    finish();
  }

  /**
   * Method when error server tive query history list.
   *
   * @param result object result from webservice.
   * @param code response code.
   */
  @Override
  public void getTIVeRestHistoryListServerError(Object result, int code) {
    Log.i(TAG, "getTIVeRestHistoryListServerError => server error code: " + code);
    if (code == CodeResponseService.Unauthorized.getCode()) {
      dialog = customDialogJebus.createCustomDialog(
          getString(R.string.app_name),
          getString(R.string.message_session_expired),
          getContext(), 321, true, false
      );
      dialog.setCancelable(false);
      dialog.show();
      return;
    }
    Log.i(TAG, "getTIVeRestHistoryListServerError => Sever Error: Going to next activity anyway");
    Intent intent = new Intent(getContext(), TutorialActivity.class);
    startActivity(intent);
    finish();
  }

  /**
   * Show dialog with the message.
   *
   * @param message message to show.
   */
  private void showMessageDialog(String message) {
    if (message != null) {
      dialog = customDialogJebus.createCustomDialog(
          getString(R.string.app_name),
          message,
          getContext(), -1, true, false
      );
      dialog.show();
    }
  }

  /**
   * Method to make login.
   */
  private void login() {
    newLoginPresenter.login(email, password, new PreferencesHelper().getToken(this), getMacAddr(), Phone.getIPAddress(true));
  }

  /**
   * When the result permission is granted or denied.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissionName, int[] grantResult) {
    permissionUtils.onRequestPermissionsResult(requestCode, permissionName, grantResult);
  }

  /**
   * When permission is granted.
   *
   * @param requestCode request code.
   */
  @Override
  public void PermissionGranted(int requestCode) {
    Log.i("PERMISSION", "GRANTED");
    login();
  }

  /**
   * When permission is partially granted.
   *
   * @param requestCode request code.
   * @param listGoup    list of permissions.
   */
  @Override
  public void PartialPermissionGranted(int requestCode, ArrayList<String> listGoup) {
    Log.i("PERMISSION PARTIALLY", "GRANTED");
    login();
  }

  /**
   * When permission denied.
   *
   * @param requestCode request code.
   */
  @Override
  public void PermissionDenied(int requestCode) {
    Log.i("PERMISSION", "DENIED");
  }

  /**
   * When a permission is denied and user said not to request again.
   *
   * @param requestCode request code.
   */
  @Override
  public void NeverAskAgain(int requestCode) {
    Log.i("PERMISSION", "NEVER ASK AGAIN");
  }

  /**
   * Show loading view.
   */
  @Override
  public void showLoading() {
    rlaLoading.setVisibility(View.VISIBLE);
  }

  /**
   * Hide loading view.
   */
  @Override
  public void hideLoading() {
    rlaLoading.setVisibility(View.GONE);
  }

  /**
   * Context.
   */
  @Override
  public Context getContext() {
    return this;
  }

  /**
   * Get MacAddress.
   *
   * @return String with macAddress.
   */
  public static String getMacAddr() {
    String defaultMac = "02:00:00:00:00:00";
    try {
      List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
      for (NetworkInterface nif : all) {
        if (nif.getName().equalsIgnoreCase("wlan0")) {
          byte[] macBytes = nif.getHardwareAddress();
          if (macBytes == null) {
            return "02:00:00:00:00:00";
          } else {
            StringBuilder res1 = new StringBuilder();
            for (byte b : macBytes) {
              res1.append(String.format("%02X:", b));
            }

            if (res1.length() > 0) {
              res1.deleteCharAt(res1.length() - 1);
            }
            return res1.toString();
          }
        }
      }
    } catch (Exception ex) {       }
    return defaultMac;
  }

}
