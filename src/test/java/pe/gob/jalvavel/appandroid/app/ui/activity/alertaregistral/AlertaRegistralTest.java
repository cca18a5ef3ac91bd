/*
 * Drives the Alerta Registral screens against the backend rule, whose store keeps each account as
 * a map keyed "alerta:" followed by its e-mail, and checks what the screens write there and into
 * the device preferences. Every test first signs in to the app with OldUi.signIn. The sign-up test
 * chains screens: each activity is built from the intent its predecessor started, fetched with
 * OldUi.awaitStart, so the steps must run in that order. The other tests seed the store or the
 * preferences directly and check one screen or one task each.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.alertaregistral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TabWidget;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.domain.model.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.UserPreferences;
import pe.gob.jalvavel.appandroid.app.OldUi;
import pe.gob.jalvavel.appandroid.app.ui.activity.alertaregistral.cuenta.ARLoginActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.alertaregistral.partida.ARPartidaResultadosFragment;
import pe.gob.jalvavel.appandroid.app.ui.activity.alertaregistral.registro.ARRegistroCodigoActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.alertaregistral.registro.ARRegistroContrasenaActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.alertaregistral.registro.ARRegistroCorreoActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.alertaregistral.registro.ARRegistroTerminosActivity;
import pe.gob.jalvavel.appandroid.model.Partida;
import pe.gob.jalvavel.appandroid.services.tasks.SelectAllPartidasFromUserTask;
import standin.backend.BackendRule;
import standin.oldaccount.OldAccountRoutes;

/**
 * Alerta Registral: signing up (terms, e-mail, the code mailed to it, a password) activates
 * the account, which then signs in and opens the tabs; through them (tapped) it watches a partida
 * found by its number and adds a mandate, which the registry keeps as typed.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertaRegistralTest {
    /**
     * Shared by all tests as the account's e-mail; the store key of the account is "alerta:"
     * followed by it.
     */
    private static final String EMAIL = "rosa.huaman@correo.example";

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Unchecked because the store holds partidas and mandatos as plain Object values, which are
     * cast to lists of maps below.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void signedUpAccountSignsIn() {
        OldUi.signIn(backend);
        // The terms screen opens with Source set to Registrar; the chain below expects it to lead
        // next to the e-mail screen.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ARRegistroTerminosActivity.class)
                .putExtra("Source", "Registrar");
        ARRegistroTerminosActivity terms = Robolectric.buildActivity(ARRegistroTerminosActivity.class, start).setup().get();
        ((CheckBox) terms.findViewById(R.id.chkAcepto)).setChecked(true);
        terms.findViewById(R.id.btnAceptar).performClick();

        ARRegistroCorreoActivity email = Robolectric.buildActivity(ARRegistroCorreoActivity.class,
                OldUi.awaitStart(terms, ARRegistroCorreoActivity.class)).setup().get();
        ((EditText) email.findViewById(R.id.edtUsuario)).setText(EMAIL);
        email.findViewById(R.id.btnValidar).performClick();

        // The code typed is the one the backend routes recorded as sent to this e-mail, so it
        // matches what the account is waiting for.
        ARRegistroCodigoActivity code = Robolectric.buildActivity(ARRegistroCodigoActivity.class,
                OldUi.awaitStart(email, ARRegistroCodigoActivity.class)).setup().get();
        ((EditText) code.findViewById(R.id.edtCodigoValidacion)).setText(OldAccountRoutes.SENT_CODES.get(EMAIL));
        code.findViewById(R.id.btnSiguiente).performClick();

        ARRegistroContrasenaActivity password = Robolectric.buildActivity(ARRegistroContrasenaActivity.class,
                OldUi.awaitStart(code, ARRegistroContrasenaActivity.class)).setup().get();
        ((EditText) password.findViewById(R.id.edtContrasena)).setText("alerta2024");
        ((EditText) password.findViewById(R.id.edtReingreseContrasena)).setText("alerta2024");
        password.findViewById(R.id.btnSiguiente).performClick();
        // The password screen finishing is what the test waits for before reading the account,
        // whose InEstd must then be A.
        OldUi.waitFor(password::isFinishing);
        assertEquals("A", backend.store().users.get("alerta:" + EMAIL).get("InEstd"));

        ARLoginActivity login = Robolectric.buildActivity(ARLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edtUsuario)).setText(EMAIL);
        ((EditText) login.findViewById(R.id.edtPassword)).setText("alerta2024");
        login.findViewById(R.id.btnIngresar).performClick();
        // The tabs screen is built from the intent the login started, so it gets whatever extras
        // the login put on it.
        ARTabHostActivity tabs = Robolectric.buildActivity(ARTabHostActivity.class,
                OldUi.awaitStart(login, ARTabHostActivity.class)).setup().get();
        // Signing in saves the user to preferences; its e-mail shows it is the account just
        // activated.
        assertEquals(EMAIL, UserPreferences.loadUserFromPreferences().Email);
        // A live reference to the stored map: the later waits poll it while the screens add
        // partidas and mandatos.
        Map<String, Object> account = backend.store().users.get("alerta:" + EMAIL);

        TabWidget bar = tabs.findViewById(android.R.id.tabs);
        // Tabs are reached by tapping their indicator views (index 1 Partidas, 2 Mandatos), as a
        // user would.
        OldUi.tap(tabs, bar.getChildTabViewAt(1)); // Partidas
        OldUi.tap(tabs, tabs.findViewById(R.id.lytAgregarPartida));
        Spinner offices = tabs.findViewById(R.id.spnOficinaRegistral);
        // The offices arrive after the form opens, so selecting before the adapter exists would
        // have nothing to pick.
        OldUi.waitFor(() -> offices.getAdapter() != null);
        OldUi.select(offices, 3); // Lima
        ((EditText) tabs.findViewById(R.id.edtDato1)).setText("11002233"); // a Propiedad Inmueble partida
        tabs.findViewById(R.id.btnBuscar).performClick();
        // The search swaps its results fragment into content_frame; waiting for that type makes
        // sure the list read next is the results list.
        OldUi.waitFor(() -> tabs.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof ARPartidaResultadosFragment);
        ListView found = tabs.getSupportFragmentManager().findFragmentById(R.id.content_frame).getView().findViewById(R.id.lstPartidas);
        // Clicking the first row, with a null view and id 0, picks that partida; afterwards the
        // frame empties, and the test waits for that before reading the account.
        found.performItemClick(null, 0, 0);
        OldUi.waitFor(() -> tabs.getSupportFragmentManager().findFragmentById(R.id.content_frame) == null);
        // The watched partida is the first entry of the account's partidas list, under the key
        // NuPart.
        assertEquals("11002233", ((List<Map<String, Object>>) account.get("partidas")).get(0).get("NuPart"));

        OldUi.tap(tabs, bar.getChildTabViewAt(2)); // Mandatos
        ListView mandates = tabs.findViewById(R.id.lstMandatos);
        // Waiting for the mandate list's adapter lets the tab finish loading before the add form
        // is opened.
        OldUi.waitFor(() -> mandates.getAdapter() != null);
        OldUi.tap(tabs, tabs.findViewById(R.id.lytAgregarMandato));
        OldUi.select(tabs.findViewById(R.id.spnTipoDocumento), 0); // Documento Nacional Identidad
        ((EditText) tabs.findViewById(R.id.edtDocumento)).setText("40112233");
        ((EditText) tabs.findViewById(R.id.edtNombre)).setText("Jorge");
        ((EditText) tabs.findViewById(R.id.edtApellidoPaterno)).setText("Torres");
        ((EditText) tabs.findViewById(R.id.edtApellidoMaterno)).setText("Vega");
        tabs.findViewById(R.id.btnAceptar).performClick();
        // The add request completes after the click, so the test waits until the mandatos list
        // exists and has an entry.
        OldUi.waitFor(() -> account.get("mandatos") != null && !((List<?>) account.get("mandatos")).isEmpty());
        Map<String, Object> mandate = ((List<Map<String, Object>>) account.get("mandatos")).get(0);
        // The five fields joined by spaces show the mandate kept name, both surnames, document
        // type and number as typed; spinner position 0 is stored as type 09.
        assertEquals("Jorge Torres Vega 09 40112233", mandate.get("NoPersNatu") + " " + mandate.get("ApPatePersNatu") + " "
                + mandate.get("ApMatePersNatu") + " " + mandate.get("TiDocuIden") + " " + mandate.get("NuDocu"));
    }

    @Test
    public void signedInAccountKeepsNoPasswordOnTheDevice() {
        OldUi.signIn(backend);
        Map<String, Object> account = new LinkedHashMap<>(); // an active account with its password
        account.put("IdRgst", "7001");
        account.put("Email", EMAIL);
        account.put("InEstd", "A");
        account.put("InNoti", "R");
        // The password typed at login must match CoPass for the sign-in to reach the tabs.
        account.put("CoPass", "alerta2024");
        backend.store().users.put("alerta:" + EMAIL, account);

        ARLoginActivity login = Robolectric.buildActivity(ARLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edtUsuario)).setText(EMAIL);
        ((EditText) login.findViewById(R.id.edtPassword)).setText("alerta2024");
        login.findViewById(R.id.btnIngresar).performClick();
        // Reaching the tabs shows the login succeeded before the preferences are inspected.
        OldUi.awaitStart(login, ARTabHostActivity.class);
        assertEquals("7001", UserPreferences.loadUserFromPreferences().IdRgst);
        // Scans every value in the default shared preferences, so the password kept under any key
        // would fail the test.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(login).getAll().containsValue("alerta2024"));
    }

    @Test
    public void accountEditKeepsOperatorAndDocumentType() {
        OldUi.signIn(backend);
        User user = new User(); // an active account, by passport, with SMS notices to an Entel phone
        user.IdRgst = "7001";
        user.Email = EMAIL;
        user.InEstd = "A";
        user.TiDocu = "08";
        user.NoDocu = "P1234567";
        user.Nombre = "ROSA";
        user.ApPate = "HUAMAN";
        user.Direccion = "AV. LIMA 123";
        user.FlEnvioSms = "S";
        // Operator 3 and document type 08 are the values the edit must send back unchanged.
        user.IdOperTele = "3";
        user.CnumCel = "987654321";
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("IdRgst", user.IdRgst);
        account.put("Email", EMAIL);
        account.put("InEstd", "A");
        // The stored account starts without IdOperTele or TiDocu, so after saving they can only
        // have come from the edit request, built from the user saved in preferences.
        backend.store().users.put("alerta:" + EMAIL, account);
        // The tabs screen reads the signed-in user from preferences, so saving it here replaces a
        // login.
        UserPreferences.saveUserToPreferences(user);

        ARTabHostActivity tabs = Robolectric.buildActivity(ARTabHostActivity.class).setup().get();
        OldUi.tap(tabs, ((TabWidget) tabs.findViewById(android.R.id.tabs)).getChildTabViewAt(0)); // Cuenta
        // The same button opens editing and then saves, so it is clicked once before and once
        // after the address change.
        tabs.findViewById(R.id.btnEditar).performClick();
        ((EditText) tabs.findViewById(R.id.edtDireccion)).setText("Av. Arequipa 456");
        tabs.findViewById(R.id.btnEditar).performClick(); // Guardar
        // The address is stored upper-cased, so the wait compares with AV. AREQUIPA 456.
        OldUi.waitFor(() -> "AV. AREQUIPA 456".equals(account.get("Direccion")));
        // Joining both fields lets one assertion check them together: operator 3 and document type
        // 08.
        assertEquals("3 08", account.get("IdOperTele") + " " + account.get("TiDocu"));
    }

    @Test
    public void watchedPartidasReachTheCaller() {
        OldUi.signIn(backend);
        Map<String, Object> partida = new LinkedHashMap<>();
        partida.put("NuPart", "11002233");
        List<Map<String, Object>> partidas = new ArrayList<>();
        partidas.add(partida);
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("IdRgst", "7001");
        account.put("Email", EMAIL);
        account.put("InEstd", "A");
        // One watched partida, 11002233, under partidas in account 7001.
        account.put("partidas", partidas);
        backend.store().users.put("alerta:" + EMAIL, account);

        // The task's callback is this list's add method, so each list it delivers lands here.
        List<List<Partida>> loaded = new ArrayList<>();
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // The registry id passed to execute matches the seeded account's IdRgst, 7001.
        new SelectAllPartidasFromUserTask(screen, loaded::add).execute("7001");
        // The task delivers its result later, so the test waits until the callback has added one
        // list.
        OldUi.waitFor(() -> !loaded.isEmpty());
        assertEquals("11002233", loaded.get(0).get(0).NuPart);
    }
}
