/*
 * Drives the Alerta Registral view models and PartidaRepository against the HTTP backend that
 * BackendRule runs, with every test starting from one signed-in user. appSession seeds that user,
 * builds the repository through AppComponent and stores a session token in the repository's
 * preferences, so calls carry a live session unless a test overwrites the token. register runs the
 * sign-up step to completion on a fresh AlertaRegistroViewModel. The tests then read the view
 * models' LiveData values (errors, message, loading, statusMessage) or the backend state that
 * AlertaRoutes exposes, such as sent mails and the last code sent to an address.
 */
package alerta

import alerta.login.loginCoroutine
import alerta.remote.PartidaRepository
import alerta.remote.searchPartida
import android.app.Application
import android.os.Looper
import app.alerta.validate.validateCode
import app.api.Result
import app.camera.AppComponent
import app.ui.alerta.RecoveryCoroutine
import dagger.hilt.android.internal.modules.ApplicationContextModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.BuscarPartidaRequest
import pe.gob.jalvavel.appandroid.ui.alerta.login.AlertaLoginViewModel
import pe.gob.jalvavel.appandroid.ui.alerta.register.AlertaRegistroViewModel
import pe.gob.jalvavel.appandroid.ui.alerta.restablecerpass.AlertaRestablecerPassViewModel
import pe.gob.jalvavel.appandroid.ui.alerta.validatecode.AlertaValidateCodeViewModel
import pe.registrarAlertaSuspendRegistry
import standin.alerta.AlertaRoutes
import standin.backend.BackendRule

/** The rules the Alerta Registral jobs rest on: sign-up branches, the code and password checks, empty searches, the session. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlertaRulesTest {
    @get:Rule
    val server = BackendRule()

    private lateinit var repository: PartidaRepository
    /**
     * A getter, so each read asks AlertaRoutes for the state of the current rule's backend instead
     * of keeping one from an earlier test.
     */
    private val state get() = AlertaRoutes.state(server.backend)

    @Before
    fun appSession() {
        server.store().users["ana@correo.pe"] = mutableMapOf<String, Any>("email" to "ana@correo.pe")
        repository = AppComponent(ApplicationContextModule(RuntimeEnvironment.getApplication())).alertaRepository.get()
        // commit writes synchronously, so the token that openSession returned for the seeded user
        // is stored before any test body runs.
        repository.userPreferences.sharedPreferences.edit().putString("token", server.store().openSession("ana@correo.pe")).commit()
    }

    /**
     * Each call builds a new view model, so its errors and message hold only this one sign-up;
     * recovery true takes the reset branch, which refuses an e-mail that has no account.
     */
    private fun register(email: String, recovery: Boolean) = AlertaRegistroViewModel(repository).also {
        runBlocking { it.registrarAlertaSuspendRegistry(email, recovery) }
    }

    @Test
    fun signUpAndResetFollowTheServiceAnswer() {
        state.addAccount("luis@correo.pe", "Clave123")
        val taken = register("luis@correo.pe", false)
        assertEquals("El correo ya se encuentra registrado en Alerta Registral", taken.errors.value!!.message)
        // Draining the main looper lets pending main-thread work run before loading is read, and
        // after a refusal loading must end false.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, taken.loading.value)
        assertEquals("El correo no se encuentra registrado en Alerta Registral", register("nadie@correo.pe", true).errors.value!!.message)

        // A new e-mail, then the same one again while pending: the code is sent again for the same registration.
        val first = register("rosa@correo.pe", false).message.value
        // The second send to the same pending address answers the same message as the first, and
        // the count of 2 mails shows the code went out again instead of the call being refused.
        assertEquals(first, register("rosa@correo.pe", false).message.value)
        assertEquals(2, state.mails.count { it["to"] == "rosa@correo.pe" })
    }

    @Test
    fun aWrongCodeOrMismatchedPasswordsSetNoPassword() {
        val guid = register("rosa@correo.pe", false).message.value!!
        val code = state.lastCode("rosa@correo.pe")!!
        val validate = AlertaValidateCodeViewModel(repository)
        // Picks a code that always differs from the real one: if the sent code is 00000000 it
        // tries 00000001, otherwise 00000000.
        runBlocking { validate.validateCode(if (code == "00000000") "00000001" else "00000000", guid) }
        assertEquals("El código ingresado no es válido", validate.errors.value!!.message)
        // statusMessage stays null, so a wrong code reports no success alongside its error.
        assertNull(validate.statusMessage.value)

        runBlocking { validate.validateCode(code, guid) }
        val reset = AlertaRestablecerPassViewModel(repository)
        // RecoveryCoroutine is invoked directly in the runBlocking scope with no continuation; the
        // two passwords differ in their last character, so the mismatch check refuses and
        // recoverySuccess stays null.
        runBlocking { RecoveryCoroutine(reset, "Nueva123", "Nueva124", guid, null).invoke(this) }
        assertEquals("Las contraseñas no coinciden", reset.errors.value!!.message)
        assertNull(reset.recoverySuccess.value)
        runBlocking { RecoveryCoroutine(reset, "Nueva123", "Nueva123", guid, null).invoke(this) }
        // Success comes only with matching passwords, after the valid code for the same guid was
        // accepted above.
        assertEquals(true, reset.recoverySuccess.value)
    }

    @Test
    fun aSearchWithoutPartidasIsReported() {
        state.addAccount("luis@correo.pe", "Clave123")
        // Signs in with the account just added before the search is made.
        runBlocking { AlertaLoginViewModel(repository, repository.userPreferences).loginCoroutine("luis@correo.pe", "Clave123") }

        val none = runBlocking {
            // Partida 99999999 matches nothing in the backend, and the repository answers a
            // Failure carrying the no-results text instead of an empty Success.
            repository.searchPartida(BuscarPartidaRequest(ofic = "01", region = "09", area = "21000", tipo = "P", partida = "99999999"))
        }
        assertEquals("No se encontraron partidas", (none as Result.Failure).exception.message)
    }

    @Test
    fun anExpiredSessionIsRefusedAndEndsLoading() {
        state.addAccount("luis@correo.pe", "Clave123")
        // Replaces the stored token with one for which no session was opened, so the login is
        // refused as expired even with correct credentials.
        repository.userPreferences.sharedPreferences.edit().putString("token", "vencido").commit()

        val login = AlertaLoginViewModel(repository, repository.userPreferences)
        runBlocking { login.loginCoroutine("luis@correo.pe", "Clave123") }
        assertEquals("Su sesión ha vencido, o ha ingresado datos incorrectos. Por favor inicie sesión nuevamente", login.errors.value!!.message)
        assertNull(login.success.value)
        // The refusal also has to end loading, or the screen would keep its spinner.
        assertEquals(false, login.loading.value)
    }
}
