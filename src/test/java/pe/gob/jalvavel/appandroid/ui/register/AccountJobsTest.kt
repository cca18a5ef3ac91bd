package pe.gob.jalvavel.appandroid.ui.register

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.ui.common.DatePickerFragment
import pe.gob.jalvavel.appandroid.ui.recovery.RecoveryActivity
import standin.account.AccountRoutes
import standin.backend.BackendRule
import java.time.Duration

/**
 * The part's jobs from the user's side, against the stand-in: register (SMS code, the person's
 * data, a password) and then log in; a wrong SMS code is refused; recover a password by e-mail and
 * log in with the new one.
 *
 * Other parts' screens (welcome, login, home) and the screens' fragments are reached by name: they
 * build with the merged dispatchers.
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    @get:Rule
    val server = BackendRule()

    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Runs the main looper until found() holds (the calls answer on OkHttp's threads). */
    private fun awaitMain(found: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!found()) {
            assertTrue("no answer in 10 s", System.currentTimeMillis() < end)
            idle()
            Thread.sleep(10)
        }
    }

    /** A view of another part's screen, by its id's name. */
    private fun Activity.view(name: String): View = findViewById(resources.getIdentifier(name, "id", packageName))

    private fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    private fun Activity.type(id: Int, text: String) = findViewById<TextInputLayout>(id).editText!!.setText(text)

    private fun AppCompatActivity.screen(): Fragment {
        idle()
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** Whether the activity's nav host shows that screen (by class name: the screens build with the dispatchers). */
    private fun AppCompatActivity.on(screen: String) = screen().javaClass.simpleName == screen

    private fun Activity.started(): Intent {
        var next: Intent? = null
        awaitMain { shadowOf(this).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    /** Picks an entry of a dropdown by its text (the list the dropdown shows, tapped at that entry). */
    private fun AutoCompleteTextView.pick(text: String) {
        awaitMain { adapter != null && adapter.count > 0 }
        val position = (0 until adapter.count).first { adapter.getItem(it).toString() == text }
        setText(adapter.getItem(position).toString(), false)
        onItemClickListener.onItemClick(ListView(context).also { it.adapter = adapter }, null, position, position.toLong())
        idle()
    }

    /** Opens the app, goes past the onboarding and taps Registrarse on the pre-sign-in screen. */
    private fun openRegister(): AppCompatActivity = registerScreen().get()

    /** The same, keeping the register screen's controller (to recreate it). */
    private fun registerScreen(): ActivityController<RegisterActivity> {
        val welcome = Robolectric.buildActivity(Class.forName("pe.gob.jalvavel.appandroid.ui.welcome.WelcomeActivity") as Class<AppCompatActivity>).setup().get()
        idle(4)
        welcome.view("btnSkip").performClick()
        idle(1)
        welcome.view("btnRegister").performClick()
        idle()
        val intent = welcome.started()
        assertEquals(RegisterActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(RegisterActivity::class.java, intent).setup()
    }

    /** Sends the phone number and waits for the code screen. */
    private fun sendPhone(register: AppCompatActivity, phone: String) {
        register.type(R.id.textInputNumberPhone, phone)
        register.click(R.id.actionRegisterSend)
        awaitMain { register.on("RegisterVerifyFragment") }
    }

    private fun Activity.typeCode(code: String) {
        findViewById<TextView>(R.id.sunOTPEditText).text = code
        idle()
    }

    /** Logs in on the login screen the intent opens; answers the screen the login opens. */
    private fun login(intent: Intent, email: String, password: String): String {
        assertEquals("pe.gob.jalvavel.appandroid.ui.login.LoginActivity", intent.component!!.className)
        val login = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<AppCompatActivity>, intent).setup().get()
        (login.view("textInputEmail") as TextInputLayout).editText!!.setText(email)
        (login.view("textInputPassword") as TextInputLayout).editText!!.setText(password)
        login.view("actionEnter").performClick()
        return login.started().component!!.className
    }

    @Test
    fun aNewUserRegistersAndThenLogsIn() {
        val register = openRegister()
        sendPhone(register, "987111222")
        register.typeCode(AccountRoutes.lastCodeTo(server.backend, "987111222"))
        register.click(R.id.actionRegisterVerify)
        awaitMain { register.on("RegisterCreateFragment") }

        // The DNI with its issue date: the registry fills in the names.
        register.findViewById<AutoCompleteTextView>(R.id.autoCompleteDocumentType).pick("DNI")
        register.type(R.id.textInputDocumentNumber, "41236587")
        register.click(R.id.textInputDatePicker)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(2004, 7, 20)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        awaitMain { register.findViewById<TextInputLayout>(R.id.textInputNames).editText!!.text.isNotEmpty() }
        assertEquals("Luis Alberto", register.findViewById<TextInputLayout>(R.id.textInputNames).editText!!.text.toString())
        register.findViewById<AutoCompleteTextView>(R.id.autoCompleteGenderType).pick("Masculino")
        register.type(R.id.textInputEmail, "luis.mendoza@correo.example")
        register.click(R.id.checkBox)
        register.click(R.id.actionRegisterCreate)
        awaitMain { register.on("RegisterConfirmFragment") }

        register.type(R.id.textInputPassword, "ClaveNueva1")
        register.type(R.id.textInputPasswordConfirm, "ClaveNueva1")
        register.click(R.id.actionRecoveryConfirm)
        var success: DialogFragment? = null
        awaitMain { (register.screen().childFragmentManager.findFragmentByTag("success") as? DialogFragment)?.also { success = it }?.dialog != null }
        success!!.dialog!!.findViewById<View>(R.id.btn_close).performClick()

        val user = server.store().users["luis.mendoza@correo.example"]!!
        assertEquals("987111222", user["nroCelular"])
        assertEquals("M", user["sexo"])
        assertEquals("the registry's birth date, not the DNI's issue date", "1985-03-14", user["fecNac"])
        assertTrue("the new user's history is another's", server.store().transactions.none { it["idUser"] == user["idUser"] })
        assertEquals("pe.gob.jalvavel.appandroid.ui.home.HomeActivity", login(register.started(), "luis.mendoza@correo.example", "ClaveNueva1"))
    }

    @Test
    fun theBirthDatePickerLivesThroughARotation() {
        val screen = registerScreen()
        sendPhone(screen.get(), "987555666")
        screen.get().typeCode(AccountRoutes.lastCodeTo(server.backend, "987555666"))
        screen.get().click(R.id.actionRegisterVerify)
        awaitMain { screen.get().on("RegisterCreateFragment") }
        screen.get().click(R.id.textInputDatePicker)
        assertTrue(ShadowDialog.getLatestDialog() is DatePickerDialog)

        // Turned while the picker shows: the screen comes back and the picker, with no screen to
        // take its date, is closed; the field opens a new one that fills it.
        screen.recreate()
        val register = screen.get()
        assertTrue(register.on("RegisterCreateFragment"))
        assertTrue(register.supportFragmentManager.fragments.none { it is DatePickerFragment })
        register.click(R.id.textInputDatePicker)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(2004, 7, 20)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("2004-08-20", register.findViewById<TextView>(R.id.textInputDatePicker).text.toString())
    }

    @Test
    fun aWrongSmsCodeIsRefused() {
        val register = openRegister()
        sendPhone(register, "987333444")
        val wrong = if (AccountRoutes.lastCodeTo(server.backend, "987333444") == "000000") "111111" else "000000"
        register.typeCode(wrong)
        register.click(R.id.actionRegisterVerify)
        val message = register.findViewById<TextView>(R.id.textViewCodeResend)
        awaitMain { message.isShown }
        assertEquals("El código ingresado no es correcto", message.text.toString())
        assertTrue(register.on("RegisterVerifyFragment"))
    }

    @Test
    fun aUserRecoversThePasswordAndLogsInWithTheNewOne() {
        server.store().users["rosa.flores@correo.example"] = mutableMapOf<String, Any>(
            "idUser" to "2001", "email" to "rosa.flores@correo.example", "password" to "Antigua2020", "nombres" to "Rosa",
            "priApe" to "Flores", "segApe" to "Vega", "sexo" to "F", "tipoDoc" to "09", "nroDoc" to "40506070",
            "fecNac" to "1980-01-01", "nroCelular" to "987555666", "userPhoto" to "", "userKeyId" to "K-2001", "createdAt" to "2020-01-01")
        // The login screen's "olvidé mi contraseña" opens the recovery.
        val loginIntent = Intent().setClassName("pe.gob.jalvavel.appandroid", "pe.gob.jalvavel.appandroid.ui.login.LoginActivity")
        val login = Robolectric.buildActivity(Class.forName("pe.gob.jalvavel.appandroid.ui.login.LoginActivity") as Class<AppCompatActivity>, loginIntent).setup().get()
        login.view("textViewGoToRecovery").performClick()
        val intent = login.started()
        assertEquals(RecoveryActivity::class.java.name, intent.component!!.className)
        val recovery = Robolectric.buildActivity(RecoveryActivity::class.java, intent).setup().get()

        recovery.type(R.id.textInputEmail, "rosa.flores@correo.example")
        recovery.click(R.id.actionRecoverySend)
        awaitMain { recovery.on("RecoveryVerifyFragment") }
        recovery.typeCode(AccountRoutes.lastCodeTo(server.backend, "rosa.flores@correo.example"))
        recovery.click(R.id.actionRecoveryVerify)
        awaitMain { recovery.on("RecoveryConfirmFragment") }

        recovery.type(R.id.textInputPassword, "Renovada2024")
        recovery.type(R.id.textInputPasswordConfirm, "Renovada2024")
        recovery.click(R.id.actionRecoveryConfirm)
        assertEquals("pe.gob.jalvavel.appandroid.ui.home.HomeActivity", login(recovery.started(), "rosa.flores@correo.example", "Renovada2024"))
    }
}
