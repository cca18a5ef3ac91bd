/*
 * Drives the Alerta Registral screens under Robolectric against a backend held by a JUnit rule,
 * and seeds and reads that backend's state through AlertaRoutes. Each test stores a session token
 * and email in the default preferences, builds HomeActivity and taps its menu row at position 1 to
 * reach the Alerta login. It then signs in, which starts AlertaHomeActivity, and the test builds
 * that activity from the captured intent. Network answers arrive on other threads, so awaitMain
 * keeps running the main looper until a condition holds, and idle drains the looper after every
 * tap or typed text. From there the tests add, list and remove partidas and mandates, edit and
 * cancel the account, and go through sign-up and password reset using the code read from the
 * backend state.
 */
package pe.gob.jalvavel.appandroid.ui.alerta

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.ui.alerta.home.AlertaHomeActivity
import pe.gob.jalvavel.appandroid.ui.common.AlertaCommonDialog
import pe.gob.jalvavel.appandroid.ui.home.HomeActivity
import standin.alerta.AlertaRoutes
import standin.backend.BackendRule
import java.time.Duration

/**
 * The Alerta Registral jobs from the user's side, against the stand-in: from the signed-in home
 * screen's menu to the Alerta Registral login, sign-up and reset, then in AlertaHomeActivity the
 * watched partidas, the mandates and the account.
 */
@RunWith(RobolectricTestRunner::class)
class AlertaJobsTest {
    /**
     * JUnit builds a new instance of this class for each test method, so each test gets its own
     * rule and backend.
     */
    @get:Rule
    val server = BackendRule()

    /**
     * This is a getter, so AlertaRoutes.state is looked up on every use instead of once when the
     * test object is built.
     */
    private val state get() = AlertaRoutes.state(server.backend)

    /**
     * Moves the main looper's clock forward by the given seconds and runs whatever falls due. With
     * the default of 0 it runs only tasks that are already due, so timers such as the resend
     * countdown advance only when a test passes seconds.
     */
    private fun idle(seconds: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    }

    /** Runs the main looper until found() holds (the calls answer on OkHttp's threads). */
    private fun awaitMain(found: () -> Boolean) {
        // The 10-second limit is wall-clock time and is checked before each pass, so a condition
        // that never holds fails the test instead of hanging it.
        val end = System.currentTimeMillis() + 10_000
        while (!found()) {
            assertTrue("not reached in 10 s", System.currentTimeMillis() < end)
            idle()
            // The short sleep gives OkHttp's threads time to post their answers between runs of
            // the looper.
            Thread.sleep(10)
        }
    }

    private fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    private fun Activity.type(id: Int, text: String) {
        // A field is either a Material TextInputLayout, whose inner editText gets the text, or a
        // plain EditText. Any other view type fails the cast.
        when (val field = findViewById<View>(id)) {
            is TextInputLayout -> field.editText!!.setText(text)
            else -> (field as EditText).setText(text)
        }
        idle()
    }

    /**
     * The activity is asked for the NavController of the given host. HomeActivity uses
     * nav_host_fragment and AlertaHomeActivity uses nav_host_fragment_alerta, so each caller says
     * which one.
     */
    private fun Activity.destination(host: Int): Int = Navigation.findNavController(this, host).currentDestination!!.id

    /**
     * Returns null while no AlertaCommonDialog with the "error" tag is showing, which lets
     * awaitMain wait for the dialog to appear.
     */
    private fun AppCompatActivity.errorShown(): String? =
        (supportFragmentManager.findFragmentByTag("error") as? AlertaCommonDialog)?.message

    /** The home menu's "Alerta Registral" of a signed-in user: the Alerta Registral login. */
    private fun alertaLogin(): AppCompatActivity {
        // Writes the session as a finished app login would, so HomeActivity opens signed in.
        // commit() writes synchronously, before the activity is built.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("token", server.store().openSession(EMAIL)).putString("email", EMAIL).commit()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible().get()
        val menu = home.findViewById<RecyclerView>(R.id.recyclerView)
        // Row 1 must be the Alerta Registral entry, and the title check makes a reordered menu
        // fail here rather than later.
        val row = menu.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Alerta Registral", row.findViewById<TextView>(R.id.homeMenuTitle).text.toString())
        row.performClick()
        idle()
        assertEquals(R.id.nav_alerta_login, home.destination(R.id.nav_host_fragment))
        return home
    }

    /** Signs in to Alerta Registral on its login screen (from the home menu); answers the screen the login opened. */
    private fun alertaHome(email: String, password: String, home: AppCompatActivity = alertaLogin()): AppCompatActivity {
        // When no screen is passed, a fresh login is opened. Tests that already failed a login or
        // finished sign-up pass their own screen, so the same activity is reused.
        home.type(R.id.text_input_email, email)
        home.type(R.id.text_input_password, password)
        home.click(R.id.action_enter)
        var next: Intent? = null
        // The login starts the next activity from a network callback, so the test polls for the
        // started intent and keeps it in next.
        awaitMain { shadowOf(home).nextStartedActivity?.also { next = it } != null }
        assertEquals(AlertaHomeActivity::class.java.name, next!!.component!!.className)
        // The login activity must finish once it opens the Alerta home, so Back does not return to
        // it.
        assertTrue(home.isFinishing)
        // Robolectric does not launch started activities by itself, so the captured intent is used
        // to build the AlertaHomeActivity.
        return Robolectric.buildActivity(AlertaHomeActivity::class.java, next).setup().visible().get()
    }

    @Test
    fun aWrongPasswordIsRefusedTheRightOneOpensAlertaHomeAndLogoutLeavesIt() {
        state.addAccount("luis@correo.pe", "Clave123")
        val login = alertaLogin()
        login.type(R.id.text_input_email, "luis@correo.pe")
        login.type(R.id.text_input_password, "otra")
        login.click(R.id.action_enter)
        // The backend refuses the password asynchronously, so the test waits for the error dialog
        // before reading its exact message.
        awaitMain { login.errorShown() != null }
        assertEquals("Email o contraseña incorrectos", login.errorShown())

        // The same login screen, still holding the refused attempt, then signs in with the right
        // password.
        val alerta = alertaHome("luis@correo.pe", "Clave123", login)
        assertEquals(R.id.nav_alerta_home, alerta.destination(R.id.nav_host_fragment_alerta))
        // Logout is triggered through the bottom navigation's menu item, as a tap would, and it
        // must start HomeActivity.
        alerta.findViewById<BottomNavigationView>(R.id.bottom_navigation_alerta).menu.performIdentifierAction(R.id.nav_logout, 0)
        idle()
        assertEquals(HomeActivity::class.java.name, shadowOf(alerta).nextStartedActivity.component!!.className)
        // A new login after logout must stay on the login screen and start nothing, which shows no
        // Alerta session survived the logout.
        assertNull("the login is asked again", shadowOf(alertaLogin()).nextStartedActivity)
    }

    @Test
    fun signingInKeepsNoAlertaPasswordOnTheDevice() {
        state.addAccount("luis@correo.pe", "Clave123")
        val alerta = alertaHome("luis@correo.pe", "Clave123")
        // Every value in the default preferences is checked for the password text. Other
        // preference files are not checked.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(alerta).all.containsValue("Clave123"))
    }

    /** From the e-mail step: the code e-mailed to the address, then the new password twice; back at the login. */
    private fun setPasswordByMail(screen: AppCompatActivity, email: String, password: String) {
        // Sign-up and reset share these steps in order: the email, then the emailed code, then the
        // new password typed twice.
        screen.type(R.id.text_input_email, email)
        screen.click(R.id.action_enter)
        awaitMain { screen.destination(R.id.nav_host_fragment) == R.id.alertaValidateCodeFragment }
        assertEquals("Se envió el código a su correo", ShadowToast.getTextOfLatestToast())
        // The code is read back from the backend state for this address. The non-null assertion
        // fails the test if no code was sent.
        screen.type(R.id.et_code, state.lastCode(email)!!)
        screen.click(R.id.action_enter)
        awaitMain { screen.destination(R.id.nav_host_fragment) == R.id.alertaRestablecerPassFragment }
        screen.type(R.id.text_input_password, password)
        screen.type(R.id.text_input_password_confirm, password)
        screen.click(R.id.action_recovery_confirm)
        // The flow ends back on the login destination, so callers can pass this same screen to
        // alertaHome.
        awaitMain { screen.destination(R.id.nav_host_fragment) == R.id.nav_alerta_login }
    }

    @Test
    fun signUpAcceptsTheTermsAndSetsThePasswordWithTheEmailedCode() {
        val login = alertaLogin()
        // The register button leads to the pre-registration screen, and its enter action moves on
        // to the email step.
        login.click(R.id.btn_registro)
        assertEquals(R.id.alertaPreRegistroFragment, login.destination(R.id.nav_host_fragment))
        login.click(R.id.action_enter)
        setPasswordByMail(login, "rosa@correo.pe", "Nueva123")

        // Signing in with the new password is the check that the account now exists. alertaHome
        // makes its own assertions along the way.
        alertaHome("rosa@correo.pe", "Nueva123", login)
    }

    @Test
    fun aPasswordResetReplacesThePassword() {
        state.addAccount("luis@correo.pe", "Vieja123")
        val login = alertaLogin()
        // The recovery link opens the same email step that sign-up uses, here for an account that
        // already exists.
        login.click(R.id.text_view_go_to_recovery)
        setPasswordByMail(login, "luis@correo.pe", "Nueva456")

        alertaHome("luis@correo.pe", "Nueva456", login)
    }

    @Test
    fun theResendCountdownGoesOnAfterAPauseWithoutStop() {
        state.addAccount("luis@correo.pe", "Vieja123")
        val login = alertaLogin()
        login.click(R.id.text_view_go_to_recovery)
        login.type(R.id.text_input_email, "luis@correo.pe")
        login.click(R.id.action_enter)
        awaitMain { login.destination(R.id.nav_host_fragment) == R.id.alertaValidateCodeFragment }
        // Ten seconds of the resend countdown pass before the pause.
        idle(10)
        // Paused but not stopped (a system dialog on top), then resumed.
        val screens = login.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
        // The screen shown in the login's nav host is the primary navigation fragment of the
        // host's child fragment manager.
        val screen = screens.primaryNavigationFragment!!
        // Capping the screen at STARTED pauses it without stopping it, and raising the cap to
        // RESUMED brings it back. Each commitNow applies its change at once.
        screens.beginTransaction().setMaxLifecycle(screen, Lifecycle.State.STARTED).commitNow()
        screens.beginTransaction().setMaxLifecycle(screen, Lifecycle.State.RESUMED).commitNow()
        // After 31 more seconds, 41 in all, the resend button must be enabled, so the countdown
        // has to keep running across the pause and resume.
        idle(31)
        assertTrue(login.findViewById<View>(R.id.btn_resend).isEnabled)
    }

    /** Alerta Registral's home menu row at position (0 account, 1 partidas, 2 mandates), as a tap opens it. */
    private fun AppCompatActivity.openAlerta(position: Int) {
        // Rows are looked up by adapter position, so they must already be bound. Nothing here
        // waits for the list to fill.
        val row = findViewById<RecyclerView>(R.id.rv_home).findViewHolderForAdapterPosition(position)!!.itemView
        row.findViewById<View>(R.id.home_item).performClick()
        idle()
    }

    /** Picks the entry whose text is label from a dropdown, as a tap on it would. */
    private fun AppCompatActivity.pick(id: Int, label: String) {
        // Entries can arrive after the screen opens, so the test waits until the dropdown's
        // adapter holds at least one.
        awaitMain { (findViewById<AutoCompleteTextView>(id).adapter?.count ?: 0) > 0 }
        val dropdown = findViewById<AutoCompleteTextView>(id)
        val adapter = dropdown.adapter
        // first throws NoSuchElementException if no entry's text equals label.
        val position = (0 until adapter.count).first { adapter.getItem(it).toString() == label }
        // The popup list is never shown, so the listener is called directly with a new ListView
        // that carries the same adapter. A listener that reads the item through its parent's
        // adapter then gets the picked entry.
        dropdown.onItemClickListener.onItemClick(ListView(this).apply { this.adapter = adapter }, null, position, 0)
        idle()
    }

    /** The row at position of the list, once the list holds count rows. */
    private fun AppCompatActivity.row(list: Int, count: Int, position: Int = 0): View {
        // The wait is for exactly count rows, so a list holding more or fewer rows keeps waiting
        // until the 10-second limit.
        awaitMain { findViewById<RecyclerView>(list)?.adapter?.itemCount == count }
        // One more idle lets the RecyclerView lay out and bind its rows before a row is fetched by
        // position.
        idle()
        return findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun aPartidaFoundBySearchIsAddedAndListed() {
        state.addAccount("luis@correo.pe", "Clave123")
        val alerta = alertaHome("luis@correo.pe", "Clave123")
        // Position 1 of the Alerta home menu opens the partidas.
        alerta.openAlerta(1)
        alerta.click(R.id.btn_add_partida)
        alerta.pick(R.id.et_agencia, "Lima")
        alerta.pick(R.id.autoCompleteView3, "Propiedad Inmueble")
        alerta.pick(R.id.autoCompleteView2, "Partida")
        alerta.type(R.id.et_documento, "11002233")
        alerta.click(R.id.btn_accept)

        // The search must show exactly one result, and its title comes from the backend.
        val found = alerta.row(R.id.rv_list_partidas, 1)
        assertEquals("Predio urbano, Av. Arequipa 1450, Lince", found.text(R.id.tv_title))
        // Tapping the add icon on the result returns to the partida list, which must then hold the
        // added partida with its registry area.
        found.findViewById<View>(R.id.img_add).performClick()
        awaitMain { alerta.destination(R.id.nav_host_fragment_alerta) == R.id.nav_alerta_partida }
        val listed = alerta.row(R.id.rv_partidas, 1)
        assertEquals("11002233", listed.text(R.id.tv_title))
        assertEquals("Registro de Propiedad Inmueble", listed.text(R.id.tv_type))
    }

    @Test
    fun aWatchedPartidaShowsItsNoticesAndIsRemoved() {
        state.addAccount("luis@correo.pe", "Clave123")
        // The watched partida is stored directly in the backend state under the account's email,
        // as a mutable list of mutable maps, before sign-in.
        state.partidas["luis@correo.pe"] = mutableListOf(mutableMapOf<String, Any>("nuPart" to "11002233", "coRegi" to "09",
            "area" to "Registro de Propiedad Inmueble", "estado" to "ACTIVA", "nuCont" to "7001", "aaCont" to "2024"))
        val alerta = alertaHome("luis@correo.pe", "Clave123")
        alerta.openAlerta(1)
        // Tapping a row's status area opens that partida's email and SMS notices.
        alerta.row(R.id.rv_partidas, 1).findViewById<View>(R.id.status_container).performClick()
        idle()
        // The inscription (PTD) and publicity (PUB) notices load side by side and list as they answer.
        assertEquals(setOf("Se presentó el título 2024-00112233 sobre la partida 11002233", "Se solicitó un certificado literal de la partida 11002233"),
            (0..1).map { alerta.row(R.id.rv_list_alerta_correo, 2, it).text(R.id.message) }.toSet())
        // The SMS list must hold one notice.
        assertEquals("Alerta Registral: título 2024-00112233 en la partida 11002233", alerta.row(R.id.rv_list_alerta_sms, 1).text(R.id.message))

        alerta.onBackPressedDispatcher.onBackPressed()
        // The list is reached again through Back, and the delete button opens a confirmation
        // dialog whose action_button carries out the deletion.
        alerta.row(R.id.rv_partidas, 1).findViewById<View>(R.id.btn_delete).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.action_button).performClick()
        awaitMain { alerta.findViewById<RecyclerView>(R.id.rv_partidas).adapter!!.itemCount == 0 }
        // The partida must also be gone from the backend state, not just from the list.
        assertTrue(state.partidas["luis@correo.pe"]!!.isEmpty())
    }

    @Test
    fun aMandateIsAddedShowsItsNoticesAndIsRemoved() {
        state.addAccount("luis@correo.pe", "Clave123")
        val alerta = alertaHome("luis@correo.pe", "Clave123")
        // Position 2 of the Alerta home menu opens the mandates.
        alerta.openAlerta(2)
        alerta.click(R.id.btn_add)
        alerta.pick(R.id.et_tipo_documento, "DNI")
        alerta.type(R.id.et_documento, "45678912")
        alerta.type(R.id.et_nombre, "Ana")
        alerta.type(R.id.et_primer_apellido, "Quispe")
        alerta.type(R.id.et_segundo_apellido, "Rojas")
        alerta.click(R.id.btn_accept)

        // Accepting the form adds the mandate on the backend, and the app then returns to the
        // mandate list.
        awaitMain { alerta.destination(R.id.nav_host_fragment_alerta) == R.id.nav_alerta_mandato }
        val listed = alerta.row(R.id.rv_list_mandatos, 1)
        // The listed name joins the given names, first surname and second surname with spaces.
        assertEquals("Ana Quispe Rojas", listed.text(R.id.tv_name))
        listed.findViewById<View>(R.id.status_container).performClick()
        idle()
        // Each notice list holds exactly one row for the new mandate.
        assertEquals("Se inscribió un poder otorgado a nombre del DNI 45678912", alerta.row(R.id.rv_list_alerta_correo, 1).text(R.id.message))
        assertEquals("Alerta Registral: poder inscrito a nombre del DNI 45678912", alerta.row(R.id.rv_list_alerta_sms, 1).text(R.id.message))

        alerta.onBackPressedDispatcher.onBackPressed()
        alerta.row(R.id.rv_list_mandatos, 1).findViewById<View>(R.id.btn_delete).performClick()
        idle()
        // This confirmation dialog accepts through btn_accept, unlike the partida dialog's
        // action_button.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_accept).performClick()
        awaitMain { alerta.findViewById<RecyclerView>(R.id.rv_list_mandatos).adapter!!.itemCount == 0 }
        // The backend state must keep an empty mandate list for the account after the deletion.
        assertTrue(state.mandatos["luis@correo.pe"]!!.isEmpty())
    }

    @Test
    fun theAccountIsUpdatedAndCancelled() {
        state.addAccount("luis@correo.pe", "Clave123")
        var alerta = alertaHome("luis@correo.pe", "Clave123")
        alerta.openAlerta(0)
        // These personal fields are enabled only while editing, and are checked that way before
        // and after the save.
        val personal = listOf(R.id.et_nombres, R.id.et_apellido_paterno, R.id.et_apellido_materno, R.id.et_nro_documento, R.id.et_direccion, R.id.actv_tipo_documento)
        alerta.click(R.id.btn_edit)
        // Editar opens the personal fields for typing.
        assertTrue(personal.all { alerta.findViewById<View>(it).isEnabled })
        alerta.type(R.id.et_nombres, "Luis Alberto")
        alerta.type(R.id.et_apellido_paterno, "Paz")
        alerta.type(R.id.et_nro_documento, "40506070")
        alerta.type(R.id.et_direccion, "Av. Brasil 200")
        alerta.pick(R.id.actv_tipo_documento, "DNI")
        alerta.click(R.id.btn_save)

        // The read-mode actions reappear once the save has finished.
        awaitMain { alerta.findViewById<View>(R.id.layout_read_actions).isShown }
        assertTrue(personal.none { alerta.findViewById<View>(it).isEnabled })
        // The new address must reach the backend under the "direccion" key.
        assertEquals("Av. Brasil 200", state.accounts["luis@correo.pe"]!!["direccion"])
        // Signed out and in again, the account shows as stored, its document type too.
        alerta.findViewById<BottomNavigationView>(R.id.bottom_navigation_alerta).menu.performIdentifierAction(R.id.nav_logout, 0)
        idle()
        assertEquals(HomeActivity::class.java.name, shadowOf(alerta).nextStartedActivity.component!!.className)
        // Signing in again builds a new AlertaHomeActivity, so alerta is reassigned.
        alerta = alertaHome("luis@correo.pe", "Clave123")
        alerta.openAlerta(0)
        assertEquals("Luis Alberto", alerta.findViewById<EditText>(R.id.et_nombres).text.toString())
        // The document type may be filled only after its list loads, so it is waited for, unlike
        // the names.
        awaitMain { alerta.findViewById<EditText>(R.id.actv_tipo_documento).text.toString() == "DNI" }

        alerta.click(R.id.btn_cancel_account)
        // Confirming the cancellation removes the account on the backend, and the app then starts
        // HomeActivity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_accept).performClick()
        var next: Intent? = null
        awaitMain { shadowOf(alerta).nextStartedActivity?.also { next = it } != null }
        assertEquals(HomeActivity::class.java.name, next!!.component!!.className)
        assertTrue(state.accounts["luis@correo.pe"] == null)
        // A new login must stay on the login screen, so no Alerta session outlives the cancelled
        // account.
        assertNull("the login is asked again", shadowOf(alertaLogin()).nextStartedActivity)
    }

    companion object {
        /**
         * This is the app's own signed-in user written to the preferences, separate from the
         * Alerta accounts the tests create in the backend state.
         */
        const val EMAIL = "ana.quispe@correo.example"
    }
}
