/*
 * Runs the sign-up path end to end under Robolectric. registerWithCheckedPhone types a phone, asks
 * for a code, reads the code the backend recorded as sent, validates it and builds
 * RegisterActivity from the intent the phone screen starts. The tests then fill the form, let the
 * document lookups fill the names, press register and poll the backend's user store for the new
 * account. waitFor polls with a ten-second limit and drains the main looper between tries, so
 * answers posted from background work get applied.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.function.BooleanSupplier;

import pe.gob.jalvavel.appandroid.R;
import standin.backend.BackendRule;
import standin.oldaccount.OldAccountRoutes;

/**
 * Register with a phone code: the code sent by SMS validates the phone, the CE and DNI lookups
 * fill the names, and the registry keeps the new user.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneValidationRegisterTest {

    /**
     * A fresh backend per test. Its store holds the registered users the assertions read.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void validatedPhoneRegistersTheUserWithTheNamesOfTheDni() {
        RegisterActivity register = registerWithCheckedPhone("987000111");
        Spinner types = register.findViewById(R.id.spnTypeDocument);
        types.setSelection(1); // a foreigner's card (CE): Enter on its number looks up the names
        // Lets the selection callback run before the number is typed.
        ShadowLooper.idleMainLooper();
        EditText number = register.findViewById(R.id.eteNumberDocument);
        number.setText("001234567");
        // Only a key-down Enter is dispatched on the number field, and that is what precedes the
        // CE lookup wait.
        number.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        TextView names = register.findViewById(R.id.eteNames);
        waitFor(() -> names.getText().length() > 0);
        assertEquals("MARIA JOSE", names.getText().toString());
        types.setSelection(0); // then the DNI, with which the user registers
        ShadowLooper.idleMainLooper();
        number.setText("70123456");
        // No Enter is sent for the DNI. The date pick is the last step before the names check,
        // which expects the DNI's names to have replaced the CE's.
        register.calendarDateSelect("20/06/2018", 1); // the DNI's issue date, as the date picker hands it
        waitFor(() -> names.getText().length() > 0);
        assertEquals("LUIS ALBERTO", names.getText().toString());

        ((EditText) register.findViewById(R.id.eteEmail)).setText("luis.huaman@correo.example");
        ((EditText) register.findViewById(R.id.etePassword)).setText("clave2024x");
        ((EditText) register.findViewById(R.id.etePasswordRepeat)).setText("clave2024x");
        ((CheckBox) register.findViewById(R.id.cboTermsAndConditions)).setChecked(true);
        // Completion shows only in the backend, so the test polls the user store by the email key.
        register.findViewById(R.id.tviRegister).performClick();
        waitFor(() -> backend.store().users.containsKey("luis.huaman@correo.example"));

        Map<String, Object> user = backend.store().users.get("luis.huaman@correo.example");
        assertNotNull(user);
        assertEquals("HUAMAN", user.get("priApe"));
        // The stored record keeps the phone that was validated at the start, not one typed in the
        // form.
        assertEquals("987000111", user.get("nroCelular"));
        // The birth date is stored as year-month-day.
        assertEquals("1995-09-30", user.get("fecNac")); // as the profile reads it after signing in
    }

    @Test
    public void otherSexIsSentAsChosen() {
        RegisterActivity register = registerWithCheckedPhone("987000222");
        ((Spinner) register.findViewById(R.id.spnTypeDocument)).setSelection(2); // Pasaporte: names typed
        ((Spinner) register.findViewById(R.id.spnTypeSexo)).setSelection(2); // Otro
        // Runs the selection callbacks for both spinners before the fields below are set.
        ShadowLooper.idleMainLooper();
        ((TextView) register.findViewById(R.id.tviBirthdayDate)).setText("05/03/1990");
        ((EditText) register.findViewById(R.id.eteNames)).setText("ALEX");
        ((EditText) register.findViewById(R.id.eteLastName)).setText("RAMOS");
        ((EditText) register.findViewById(R.id.eteEmail)).setText("alex.ramos@correo.example");
        ((EditText) register.findViewById(R.id.etePassword)).setText("clave2024x");
        ((EditText) register.findViewById(R.id.etePasswordRepeat)).setText("clave2024x");
        ((EditText) register.findViewById(R.id.eteNumberDocument)).setText("P12345678");
        ((CheckBox) register.findViewById(R.id.cboTermsAndConditions)).setChecked(true);
        register.findViewById(R.id.tviRegister).performClick();
        waitFor(() -> backend.store().users.containsKey("alex.ramos@correo.example"));

        // The third sex option reaches the backend as the single letter "O".
        assertEquals("O", backend.store().users.get("alex.ramos@correo.example").get("sexo"));
    }

    /** The phone check with the code sent by SMS, which opens the register form. */
    private static RegisterActivity registerWithCheckedPhone(String phone) {
        Application app = RuntimeEnvironment.getApplication();
        // The permission is granted on the shadow application up front, so both activities built
        // below run with it held.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE);

        PhoneValidationActivity phoneCheck = Robolectric.buildActivity(PhoneValidationActivity.class).setup().get();
        ((EditText) phoneCheck.findViewById(R.id.editText_PhoneValidation_Phone)).setText(phone);
        phoneCheck.findViewById(R.id.button_PhoneValidation_SendCode).performClick();
        // Sending counts as done only when both hold: the backend has a code for this phone, and
        // the validate button is on screen.
        waitFor(() -> OldAccountRoutes.SENT_CODES.containsKey(phone)
                && phoneCheck.findViewById(R.id.button_PhoneValidation_ValidateCode).isShown());
        ((EditText) phoneCheck.findViewById(R.id.editText_PhoneValidation_ValidationCode))
                .setText(OldAccountRoutes.SENT_CODES.get(phone));
        // The code typed above is the one the backend recorded for this phone, so the validation
        // is expected to pass.
        phoneCheck.findViewById(R.id.button_PhoneValidation_ValidateCode).performClick();
        // peek leaves the intent queued, so getNextStartedActivity below still returns it.
        waitFor(() -> shadowOf(phoneCheck).peekNextStartedActivity() != null);

        Intent next = shadowOf(phoneCheck).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        // The register screen is built from the captured intent, so it gets whatever extras the
        // phone screen put in it.
        return Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
    }

    /**
     * Polls every 20 ms for up to 10,000 ms from the call and throws an AssertionError once past
     * that. Each round idles the main looper first so posted results are applied. A final idle
     * after success runs anything the last result posted. An interrupt during the sleep also
     * becomes an AssertionError.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }
}
