/*
 * Builds RegisterActivity directly from an intent carrying a phone and a validation code, with no
 * phone check and no backend rule. One test submits a complete passport form and expects the
 * screen to start the phone check with type "return". The other opens the birth date picker,
 * recreates the activity, and checks that a picker opened on the new instance writes its date to
 * the birthday field.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.CheckBox;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import pe.gob.jalvavel.appandroid.R;

/**
 * Register: the form may be sent only while the phone's code is still valid; past that the
 * screen goes back to the phone check.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Test
    public void expiredPhoneCodeSendsTheUserBackToThePhoneCheck() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE);
        // These two extras are all the screen receives of a phone check. No backend rule is set up
        // in this class.
        Intent start = new Intent(app, RegisterActivity.class)
                .putExtra("phone", "987654321").putExtra("validationCode", "1234");
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class, start).setup().get();

        ((Spinner) activity.findViewById(R.id.spnTypeDocument)).setSelection(2); // Pasaporte
        // Lets the document type selection callback run before the fields are filled.
        ShadowLooper.idleMainLooper();
        ((TextView) activity.findViewById(R.id.tviBirthdayDate)).setText("05/03/1990");
        ((EditText) activity.findViewById(R.id.eteNames)).setText("ANA");
        ((EditText) activity.findViewById(R.id.eteLastName)).setText("PEREZ");
        ((EditText) activity.findViewById(R.id.eteEmail)).setText("ana@correo.pe");
        ((EditText) activity.findViewById(R.id.etePassword)).setText("clave1234");
        ((EditText) activity.findViewById(R.id.etePasswordRepeat)).setText("clave1234");
        ((EditText) activity.findViewById(R.id.eteNumberDocument)).setText("123456789");
        ((CheckBox) activity.findViewById(R.id.cboTermsAndConditions)).setChecked(true);
        // No wait follows the click: the redirect intent must already be queued when performClick
        // returns.
        activity.findViewById(R.id.tviRegister).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhoneValidationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("return", next.getStringExtra("type"));
    }

    @Test
    public void theBirthDatePickerLivesThroughARotation() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE);
        Intent start = new Intent(app, RegisterActivity.class)
                .putExtra("phone", "987654321").putExtra("validationCode", "1234");
        // setup() drives the activity to resumed and visible. The controller is kept so the
        // activity can be recreated later.
        ActivityController<RegisterActivity> screen = Robolectric.buildActivity(RegisterActivity.class, start).setup();
        ((Spinner) screen.get().findViewById(R.id.spnTypeDocument)).setSelection(2); // Pasaporte
        ShadowLooper.idleMainLooper();
        screen.get().findViewById(R.id.tviBirthdayDate).performClick();
        ShadowLooper.idleMainLooper();
        // After the looper runs, clicking the birthday field has shown a DatePickerDialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);

        // Turned while the picker shows: the screen comes back and the picker, with no screen to
        // take its date, is closed; the field opens a new one that fills it.
        screen.recreate();
        // recreate replaces the activity instance, so every lookup below goes through the new one
        // from screen.get().
        RegisterActivity register = screen.get();
        assertNull(register.getSupportFragmentManager().findFragmentByTag("DatePicker"));
        register.findViewById(R.id.tviBirthdayDate).performClick();
        ShadowLooper.idleMainLooper();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so 2 selects the third month, and the field shows
        // the date as day/month/year.
        picker.updateDate(1990, 2, 5);
        // The positive button delivers the picked date to the new instance's birthday field.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("05/03/1990", ((TextView) register.findViewById(R.id.tviBirthdayDate)).getText().toString());
    }
}
