/*
 * Checks the registration rules at three levels: the OTP input view inflated from the verify
 * layout, the form and password view models, and RegisterRepository and the recovery view model
 * against BackendRule's backend. The repository is built lazily, on first use inside a test, over
 * a fresh RegistrationService client and UserPreferences. person is one valid adult applicant, and
 * each check copies it with one field changed so that one rule refuses it. The view models report
 * refusals through LiveData values that each helper clears before the call and reads after it.
 */
package app.registration

import android.app.Application
import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import app.api.ApiClient
import app.api.Result
import app.preferences.UserPreferences
import app.register.confirm
import app.registration.remote.RegisterRepository
import app.registration.remote.RegistrationService
import app.registration.remote.registerUser
import app.registration.remote.sendSms
import app.registration.remote.validateSMS
import android.os.Looper
import app.core.di.DependencyHolder
import app.core.di.LoginService
import app.recovery.send.send
import pe.gob.jalvavel.appandroid.ui.recovery.send.RecoverySendViewModel
import pe.gob.jalvavel.appandroid.ui.register.create.RegisterCreateViewModel
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import otplistener.OtpTimerView
import otpstate.OtpState
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.core.custom.ui.otp.view.SUNOTP
import pe.gob.jalvavel.appandroid.core.model.RegisterInformation
import pe.gob.jalvavel.appandroid.ui.register.confirm.RegisterConfirmViewModel
import standin.account.AccountRoutes
import standin.backend.BackendRule

/** The rules registration rests on: the code input, the password, the registry's refusals. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountRulesTest {
    @get:Rule
    val server = BackendRule()

    /**
     * Built on first use, so it is created inside a test body rather than when the test class is
     * constructed.
     */
    private val repository by lazy {
        RegisterRepository(ApiClient.create(RegistrationService::class.java), UserPreferences(RuntimeEnvironment.getApplication()))
    }

    private val person = RegisterInformation("eva.rios@correo.example", "F", "09", "41236587", "Eva", "Ríos", "Paz", "1990-01-01", "987000111", "")

    @Test
    fun theCodeInputReportsOnlyAWholeCodeAndTypingAgainLeavesTheCheck() {
        val context = RuntimeEnvironment.getApplication()
        context.setTheme(R.style.AppTheme)
        val otp = LayoutInflater.from(context).inflate(R.layout.fragment_register_verify, null).findViewById<SUNOTP>(R.id.sunOTP)
        val codes = mutableListOf<String>()
        // Each code the view reports is added to codes as text.
        otp.listener = OtpTimerView { codes += it.toString() }

        // Three digits report nothing, six report once and set VALIDATING, and cutting back to
        // five returns the view to FOCUSED.
        otp.setOTP("123")
        assertTrue(codes.isEmpty())
        otp.setOTP("123456")
        assertEquals(listOf("123456"), codes)
        assertEquals(OtpState.VALIDATING, otp.state)
        otp.setOTP("12345")
        assertEquals(OtpState.FOCUSED, otp.state)
    }

    @Test
    fun theFormTakesOnlyAnAdultWithAValidEmailWhoAcceptedTheTerms() {
        val viewModel = RegisterCreateViewModel(repository)
        fun refusal(information: RegisterInformation, terms: Boolean = true): String? {
            // lastDocumentNumber carries the refusal text here; it is cleared so that null after
            // the call means no refusal.
            viewModel.lastDocumentNumber.value = null
            viewModel.validateData(information, terms)
            // Draining the main looper lets the posted value land before it is read.
            shadowOf(Looper.getMainLooper()).idle()
            return viewModel.lastDocumentNumber.value
        }
        // Eighteen years ago plus one day is a birth date whose eighteenth birthday is tomorrow,
        // so the applicant is still seventeen and refused.
        val seventeen = java.time.LocalDate.now().minusYears(18).plusDays(1).toString()
        assertEquals("Debe tener 18 años o más", refusal(person.copy(date = seventeen)))
        assertEquals("Olvidó el campo Tipo de género", refusal(person.copy(gender = "")))
        assertEquals("Revise el campo Email", refusal(person.copy(email = "eva.rios@correo")))
        assertEquals("Debe aceptar los Términos y condiciones", refusal(person, terms = false))
        assertNull(refusal(person))
        // An accepted form also stores the applicant's information unchanged.
        assertEquals(person, viewModel.registerInformation.value)
    }

    @Test
    fun aWeakOrUnrepeatedPasswordIsRefusedBeforeTheRegistry() {
        val viewModel = RegisterConfirmViewModel(repository)
        fun refusal(password: String, repeated: String): String? {
            viewModel.errorMessage.value = null
            runBlocking { viewModel.confirm(password, repeated, person) }
            return viewModel.errorMessage.value
        }
        // Each weak case breaks one rule: no uppercase, no lowercase, no digit, then Clave24 with
        // seven characters, one short of eight.
        val weak = "No cumple con los requisitos de seguridad: 1 mayúscula, 1 minúscula, 1 número, mínimo 8 caracteres"
        assertEquals("Olvidó el campo Contraseña", refusal("", ""))
        assertEquals(weak, refusal("clave2024", "clave2024"))
        assertEquals(weak, refusal("CLAVE2024", "CLAVE2024"))
        assertEquals(weak, refusal("ClaveSinNumero", "ClaveSinNumero"))
        assertEquals(weak, refusal("Clave24", "Clave24"))
        assertEquals("Olvidó el Campo confirmar contraseña", refusal("Clave2024", ""))
        assertEquals("Las contraseñas no coinciden", refusal("Clave2024", "Clave2025"))
        // None of these refusals reached the registry, so no user exists for the e-mail.
        assertNull(server.store().users[person.email])
    }

    @Test
    fun theRegistryRefusesAnUncheckedPhoneAndAnEmailAlreadyRegistered() = runBlocking {
        // Registering before any SMS code was validated for the phone is refused.
        val unchecked = repository.registerUser(person.copy(password = "Clave2024")) as Result.Failure
        assertEquals("Valide primero su número de celular", unchecked.exception.message)

        assertTrue(repository.sendSms("987000111") is Result.Success)
        // The code is the last one the backend sent to the number, so the phone is validated
        // before the second attempt.
        assertTrue(repository.validateSMS(AccountRoutes.lastCodeTo(server.backend, "987000111")) is Result.Success)
        // The e-mail is added by hand so the second attempt meets an existing account.
        server.store().users[person.email] = mutableMapOf<String, Any>("email" to person.email)
        val taken = repository.registerUser(person.copy(password = "Clave2024")) as Result.Failure
        assertEquals("El correo ya está registrado", taken.exception.message)
        // The existing record gains no document number, so the refused registration wrote none of
        // the applicant's data.
        assertNull(server.store().users[person.email]!!["nroDoc"])
    }

    @Test
    fun aRecoveryForAnEmailWithoutAccountIsRefused() {
        val holder = DependencyHolder(ApiClient.create(LoginService::class.java), UserPreferences(RuntimeEnvironment.getApplication()))
        val viewModel = RecoverySendViewModel(holder)
        runBlocking { viewModel.send("nadie@correo.example") }
        assertEquals("El correo no está registrado", viewModel.errors.value!!.message)
        // A refused recovery leaves sendSuccess null besides posting the error.
        assertNull(viewModel.sendSuccess.value)
    }
}
