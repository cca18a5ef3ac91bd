package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pe.gob.jalvavel.appandroid.core.model.ItemSpinner;
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.LoginResponse;

/**
 * The new UI's user preferences, one instance per application (AppComponent.preferencesManager).
 * The session values sit in the app's default SharedPreferences under these keys: "token",
 * "email", "documentNumber", "userId", "guid" (registration), "name", "firstname", "secondname",
 * "photo", "userKeyId"; the Alerta Registral account under "alerta_" plus the service's field name
 * ("alerta_email", "alerta_idRgst", ...). The old UI's static pe.gob.jalvavel.appandroid.UserPreferences
 * is a different class.
 *
 * Callers read the same values under several names (getToken/token/currentToken, getEmail/email/
 * getStoredValue, getDocumentNumber/getDocNumber, preferences/sharedPreferences/values).
 */
public final class UserPreferences {
    private static final String ALERTA = "alerta_";

    /** The identity document types a person can give, with the registry's codes. */
    public static final List<ItemSpinner> tipoDocumento = new ArrayList<>(Arrays.asList(
            new ItemSpinner("09", "DNI"),
            new ItemSpinner("03", "Carnet de Extranjería"),
            new ItemSpinner("07", "Pasaporte")));

    public final SharedPreferences sharedPreferences;
    public final SharedPreferences preferences;
    public final SharedPreferences values;
    /** The application, for what needs a context without a screen (the profile photo's files). */
    public final Context context;

    public UserPreferences(Context context) {
        this.context = context.getApplicationContext();
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.preferences = this.sharedPreferences;
        this.values = this.sharedPreferences;
    }

    public String getToken() {
        return sharedPreferences.getString("token", "");
    }

    public String token() {
        return getToken();
    }

    public String currentToken() {
        return getToken();
    }

    public String getEmail() {
        return sharedPreferences.getString("email", "");
    }

    public String email() {
        return getEmail();
    }

    public String getStoredValue() {
        return getEmail();
    }

    public String getDocumentNumber() {
        return sharedPreferences.getString("documentNumber", "");
    }

    public String getDocNumber() {
        return getDocumentNumber();
    }

    public String getUserId() {
        return sharedPreferences.getString("userId", "");
    }

    public String getGuid() {
        return sharedPreferences.getString("guid", null);
    }

    public void saveEmailAlerta(String email) {
        sharedPreferences.edit().putString(ALERTA + "email", email).apply();
    }

    /** The Alerta Registral password is not kept on the device (nothing reads it back); an earlier copy is removed. */
    public void saveUserAlerta(String password) {
        sharedPreferences.edit().remove(ALERTA + "user").apply();
    }

    /** Keeps the Alerta Registral account, each field under "alerta_" and its name in the service. */
    public void saveUser(LoginResponse user) {
        sharedPreferences.edit()
                .putString(ALERTA + "apMate", user.getMateLastName())
                .putString(ALERTA + "ruc", user.getRuc())
                .putString(ALERTA + "idRgst", user.getRegistrationId())
                .putString(ALERTA + "cnumCel", user.getCellphoneNumber())
                .putString(ALERTA + "apPate", user.getPaternalLastName())
                .putString(ALERTA + "tiDocu", user.getDocumentType())
                .putString(ALERTA + "direccion", user.getAddress())
                .putString(ALERTA + "rzSocl", user.getCompanyName())
                .putString(ALERTA + "idOperTele", user.getOperatorId())
                .putString(ALERTA + "nombre", user.getFirstName())
                .putString(ALERTA + "noDocu", user.getDocumentNumber())
                .putString(ALERTA + "coNoti", user.getNotificationCode())
                .putString(ALERTA + "tiPers", user.getPersonType())
                .putString(ALERTA + "inNoti", user.getNotificationIndicator())
                .putString(ALERTA + "flEnvioSms", user.getSmsSendDate())
                .putString(ALERTA + "nuTele", user.getPhoneNumber())
                .putString(ALERTA + "email", user.getEmail())
                .putString(ALERTA + "celNumber", user.getCellNumber())
                .putString(ALERTA + "nameTiDocu", user.getDocumentTypeName())
                .apply();
    }

    /** Signs out of Alerta Registral: its stored account goes; the app's own session stays. */
    public void clear() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (String key : sharedPreferences.getAll().keySet()) {
            if (key.startsWith(ALERTA)) {
                editor.remove(key);
            }
        }
        editor.apply();
    }

    /** Lets go of an Alerta Registral password an earlier version kept (saveUserAlerta keeps none). */
    public void release() {
        sharedPreferences.edit().remove(ALERTA + "user").apply();
    }
}
