package pe.gob.jalvavel.appandroid.app.ui.activity.alertaregistral;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.UserPreferences;
import pe.gob.jalvavel.appandroid.app.OldUi;
import pe.gob.jalvavel.appandroid.app.ui.activity.alertaregistral.cuenta.ARLoginActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.alertaregistral.registro.ARRegistroCodigoActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.alertaregistral.registro.ARRegistroContrasenaActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.alertaregistral.registro.ARRegistroCorreoActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.alertaregistral.registro.ARRegistroTerminosActivity;
import standin.backend.BackendRule;
import standin.oldaccount.OldAccountRoutes;

/**
 * O20, Alerta Registral: signing up (terms, e-mail, the code mailed to it, a password) activates
 * the account, which then signs in and opens the tabs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlertaRegistralTest {
    private static final String EMAIL = "rosa.huaman@correo.example";

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void signedUpAccountSignsIn() {
        OldUi.signIn(backend);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ARRegistroTerminosActivity.class)
                .putExtra("Source", "Registrar");
        ARRegistroTerminosActivity terms = Robolectric.buildActivity(ARRegistroTerminosActivity.class, start).setup().get();
        ((CheckBox) terms.findViewById(R.id.chkAcepto)).setChecked(true);
        terms.findViewById(R.id.btnAceptar).performClick();

        ARRegistroCorreoActivity email = Robolectric.buildActivity(ARRegistroCorreoActivity.class,
                OldUi.awaitStart(terms, ARRegistroCorreoActivity.class)).setup().get();
        ((EditText) email.findViewById(R.id.edtUsuario)).setText(EMAIL);
        email.findViewById(R.id.btnValidar).performClick();

        ARRegistroCodigoActivity code = Robolectric.buildActivity(ARRegistroCodigoActivity.class,
                OldUi.awaitStart(email, ARRegistroCodigoActivity.class)).setup().get();
        ((EditText) code.findViewById(R.id.edtCodigoValidacion)).setText(OldAccountRoutes.SENT_CODES.get(EMAIL));
        code.findViewById(R.id.btnSiguiente).performClick();

        ARRegistroContrasenaActivity password = Robolectric.buildActivity(ARRegistroContrasenaActivity.class,
                OldUi.awaitStart(code, ARRegistroContrasenaActivity.class)).setup().get();
        ((EditText) password.findViewById(R.id.edtContrasena)).setText("alerta2024");
        ((EditText) password.findViewById(R.id.edtReingreseContrasena)).setText("alerta2024");
        password.findViewById(R.id.btnSiguiente).performClick();
        OldUi.waitFor(password::isFinishing);
        assertEquals("A", backend.store().users.get("alerta:" + EMAIL).get("InEstd"));

        ARLoginActivity login = Robolectric.buildActivity(ARLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edtUsuario)).setText(EMAIL);
        ((EditText) login.findViewById(R.id.edtPassword)).setText("alerta2024");
        login.findViewById(R.id.btnIngresar).performClick();
        OldUi.awaitStart(login, ARTabHostActivity.class);
        assertEquals(EMAIL, UserPreferences.loadUserFromPreferences().Email);
    }
}
