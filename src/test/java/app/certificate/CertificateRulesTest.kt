/*
 * Checks the certificate repository and the validity-of-power view model against BackendRule's
 * backend, with a signed-in user. signIn writes a session token to the default shared preferences
 * and builds one CertificateRemoteRepository over a fresh CertificateApi client and
 * UserPreferences, which each test then uses. The view model posts its answer asynchronously, so
 * awaitValue pumps the main looper and polls until paymentState holds a value; the repository
 * calls are awaited directly inside runBlocking.
 */
package app.certificate

import android.app.Application
import android.os.Looper
import android.preference.PreferenceManager
import app.api.ApiClient
import app.api.Result
import app.certificate.remote.getCertificateTypes
import app.payment.CertificateApi
import app.payment.CertificateRemoteRepository
import app.payment.getPaymentValue
import app.preferences.UserPreferences
import app.util.AmountParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pe.gob.jalvavel.appandroid.core.model.CertificateType
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.validityofpower.CertifiedValidityOfpowerViewModel
import standin.backend.BackendRule

/**
 * The rules every certificate form rests on, against the stand-in with a signed-in
 * user: a partida validates only when the registry has it, and the price handed to the checkout
 * is the certificate type's own. The forms themselves wait for the merged dispatchers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CertificateRulesTest {
    @get:Rule
    val server = BackendRule()

    private lateinit var repository: CertificateRemoteRepository

    @Before
    fun signIn() {
        val context = RuntimeEnvironment.getApplication()
        server.store().users["ana@correo.pe"] = mutableMapOf<String, Any>("email" to "ana@correo.pe")
        // commit writes synchronously, so the token is stored before the repository and its
        // UserPreferences are built on the next line.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString("token", server.store().openSession("ana@correo.pe")).commit()
        repository = CertificateRemoteRepository(ApiClient.create(CertificateApi::class.java), UserPreferences(context))
    }

    @Test
    fun aPartidaValidatesOnlyWhenTheRegistryHasIt() {
        val viewModel = CertifiedValidityOfpowerViewModel(repository)
        val lima = RegistrationOffice("Lima", "09", "01", "0901", "09", true)
        val type = CertificateType("23000", "57", "57", "Certificado de vigencia de poder de persona natural", "26.00", "23", "C", "")

        viewModel.validatePartida(lima, type, "11002233")
        val known = awaitValue { viewModel.paymentState.value }
        // Status 0 is the found case, and the answer echoes the partida number it validated.
        assertEquals(0, known.status)
        assertEquals("11002233", known.partidaNumber)

        // Clearing paymentState lets awaitValue tell the second answer from the first; otherwise
        // it would return the earlier found result at once.
        viewModel.paymentState.value = null
        viewModel.validatePartida(lima, type, "99999999")
        val unknown = awaitValue { viewModel.paymentState.value }
        // Status 1 is the not-found case, and its message names the partida and the office.
        assertEquals(1, unknown.status)
        assertEquals("La partida 99999999 no existe en la oficina registral seleccionada.", unknown.message)
    }

    @Test
    fun thePriceIsTheCertificateTypesAndALiteralCopyIsPricedByPage() = runBlocking {
        // The cast throws ClassCastException on a Failure, which fails the test before any price
        // is read.
        val types = (repository.getCertificateTypes("C", "21000") as Result.Success).data
        // The type is picked by its display name; preOffice goes into both arguments of
        // parseAmount and must give 68.0, and getPaymentValue with 26 and 3 must give 15.0, which
        // is 3 pages at 5.00.
        val realEstate = types.first { it.name == "Certificado registral inmobiliario" }
        // What every form puts under "ammount" for the checkout.
        assertEquals(68.0, AmountParser.parseAmount(realEstate.preOffice, realEstate.preOffice)!!, 0.0)

        // A literal copy of a property partida: 5.00 a page.
        assertEquals(15.0, (repository.getPaymentValue("26", "3") as Result.Success).data, 0.0)
    }

    /**
     * Up to 200 rounds: each drains the main looper, returns the first non-null read, then sleeps
     * 10 ms, so it gives up after about two seconds of sleeping.
     */
    private fun <T> awaitValue(read: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            // The return leaves awaitValue itself from inside the inline repeat lambda, carrying
            // the value.
            read()?.let { return it }
            Thread.sleep(10)
        }
        // Reached only when all 200 reads were null.
        throw AssertionError("the view model posted nothing")
    }
}
