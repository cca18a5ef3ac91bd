/*
 * Checks DispatcherHolder's vehicle query and the TIVe calls of Dependencies against BackendRule's
 * backend. signIn writes a session token to the default preferences and keeps one UserPreferences
 * for both repositories. plate builds a fresh DispatcherHolder per call and blocks on
 * getVehicleData; the TIVe test searches, saves the search, reads the saved history back and
 * reopens an entry from it, so its steps depend on that order.
 */
package app.services

import android.app.Application
import android.preference.PreferenceManager
import org.robolectric.RuntimeEnvironment
import app.api.ApiClient
import app.api.Result
import app.di.DataSource
import app.di.Dependencies
import app.di.getResponse
import app.di.getSearch
import app.di.saveHistory
import app.preferences.UserPreferences
import app.vehicle.remote.DispatcherHolder
import app.vehicle.remote.VehicleApi
import app.vehicle.remote.getVehicleData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pe.gob.jalvavel.appandroid.core.model.VehicleInformation
import pe.gob.jalvavel.appandroid.data.tive.request.IxmeRixRequest
import standin.backend.BackendRule

/**
 * The vehicle query and TIVe repositories against the stand-in, with a signed-in user:
 * what the screens of these jobs show comes from here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServicesRepositoriesTest {
    @get:Rule
    val server = BackendRule()

    private lateinit var preferences: UserPreferences

    @Before
    fun signIn() {
        val context = RuntimeEnvironment.getApplication()
        server.store().users["ana@correo.pe"] = mutableMapOf<String, Any>("email" to "ana@correo.pe")
        // commit writes synchronously, so the token is stored before UserPreferences is built.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString("token", server.store().openSession("ana@correo.pe")).commit()
        preferences = UserPreferences(context)
    }

    /**
     * Only plate and zone vary; the other VehicleInformation fields are the same for every query.
     */
    private fun plate(plate: String, zone: String) = runBlocking {
        DispatcherHolder(ApiClient.create(VehicleApi::class.java), preferences)
            .getVehicleData(VehicleInformation(plate, zone, "01", "127.0.0.1", "APPSNRPANDRO", false))
    }

    @Test
    fun aKnownPlateGivesItsVehicleAndAnUnknownOneTheNotFoundMessage() {
        // The lowercase, hyphenated form abc-123 is still found in zone 09.
        val found = plate("abc-123", "09") as Result.Success
        assertEquals("El vehículo no registra alerta de robo.", found.data.msgAlertaRobo)
        // A found vehicle also comes with a non-empty image.
        assertTrue(found.data.image!!.isNotEmpty())

        // An unknown plate gets the not-found message, which also covers the daily query limit.
        val unknown = plate("ZZZ999", "09") as Result.Failure
        assertEquals("El número de placa no existe o ha alcanzado el límite de consultas por día.", unknown.exception.message)
        // The same plate registered in another office is not found either.
        assertTrue(plate("ABC123", "12") is Result.Failure)
    }

    @Test
    fun aTiveSearchIsSavedOnceAndReadBackFromTheHistory() = runBlocking {
        val tive = Dependencies(ApiClient.create(DataSource::class.java), preferences)
        val title = IxmeRixRequest("09", "01", "2023", "1234567", "ABC123", "7K2M", "T")

        // The search must succeed with a documento that starts with the expected prefix before the
        // history steps run.
        assertTrue((tive.getSearch(title) as Result.Success).data.documento.startsWith("JVBERi0"))
        assertTrue(tive.saveHistory(title) is Result.Success)
        // Saving the same title again is refused with the text kept as returned, trailing space
        // included.
        assertEquals("Ya se encuentra registrada la consulta TIVe. ", (tive.saveHistory(title) as Result.Failure).exception.message)

        val history = (tive.getResponse() as Result.Success).data
        // Two saves of the same title leave one history entry, with its office and title number
        // read back.
        assertEquals(1, history.size)
        assertEquals("Lima", history[0].oficina)
        assertEquals("1234567", history[0].numeroTitulo)
        // The history's entry opens the same document.
        assertTrue(tive.getResponse(history[0]) is Result.Success)
        // A wrong verification code is no match (the app shows its own text for code 003).
        assertTrue((tive.getSearch(title.copy(codigoVerificacion = "0000")) as Result.Failure).exception.message!!.contains("003"))
    }
}
