/*
 * Checks comment sending, notification loading and profile updates through the app's view models
 * and repositories against a BackendRule server, asserting both the LiveData values the screens
 * read and what the server's store then holds. Tests that need a session call signIn first, which
 * seeds a user in the store and writes the opened session's token and e-mail into the default
 * shared preferences. The view-model tests poll with awaitMain, while the profile test blocks on
 * the suspend call with runBlocking.
 */
package pe.gob.jalvavel.appandroid.ui.home

import android.os.Looper
import android.preference.PreferenceManager
import app.api.ApiClient
import app.api.Result
import app.data.remote.ProfileRepository
import app.data.remote.ProfileService
import app.data.remote.updateUserInformationCoroutine
import app.contact.send.sendCommentTask
import app.dispatch.DispatchSettings
import app.dispatch.DispatcherConfig
import app.preferences.UserPreferences
import app.ui.error.ErrorType
import data.ContactRepository
import data.ContactService
import kotlinx.coroutines.runBlocking
import notifications.NotificationsLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pe.gob.jalvavel.appandroid.core.model.ProfileInformation
import pe.gob.jalvavel.appandroid.ui.contact.ContactSendViewModel
import pe.gob.jalvavel.appandroid.ui.home.notifcaciones.NotificacionesViewModel
import standin.backend.BackendRule

/** The rules the profile, contact and notifications jobs rest on, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeRulesTest {
    /**
     * JUnit makes a new test instance per test, so each test gets its own BackendRule object.
     */
    @get:Rule
    val server = BackendRule()

    /**
     * Built on first use, so in the tests that sign in it is created after signIn has written the
     * token and e-mail.
     */
    private val preferences by lazy { UserPreferences(RuntimeEnvironment.getApplication()) }

    private fun signIn() {
        // The profile test later reads its fields back from this same map, taken from
        // users[EMAIL].
        server.store().users[EMAIL] = mutableMapOf<String, Any>("email" to EMAIL, "nombres" to "Ana María")
        // commit writes synchronously, so the session is stored before any repository call reads
        // it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("token", server.store().openSession(EMAIL)).putString("email", EMAIL).commit()
    }

    /** Runs the main looper until found() holds (the calls answer on OkHttp's threads). */
    private fun awaitMain(found: () -> Boolean) {
        // Deadline of 10 s; past it, the assertTrue below fails the test with its message.
        val end = System.currentTimeMillis() + 10_000
        while (!found()) {
            assertTrue("not reached in 10 s", System.currentTimeMillis() < end)
            // Runs the tasks already posted to the main looper, which is how LiveData updates from
            // the network callbacks land.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aCommentWithoutTextIsNotSentAndOneWithTextIs() {
        signIn()
        val viewModel = ContactSendViewModel(ContactRepository(ApiClient.create(ContactService::class.java), preferences))
        // Set to true first so that the wait below ends only once the send task resets it;
        // otherwise it could pass at once.
        viewModel.sending.value = true
        // Empty text must stop at validation: the message is set and the store gains no
        // "comentarios" entry.
        viewModel.sendCommentTask("", "Zm90bw==")
        awaitMain { viewModel.sending.value == false }
        assertEquals("Ingrese el mensaje a enviar", viewModel.messages.value)
        assertNull(server.store().users[EMAIL]!!["comentarios"])

        // Here the wait is on result instead, and exactly one comment must reach the store.
        viewModel.sendCommentTask("Consulta sobre mi trámite", "Zm90bw==")
        awaitMain { viewModel.result.value != null }
        assertEquals("Su comentario fue enviado. Gracias por escribirnos.", viewModel.result.value)
        assertEquals(1, (server.store().users[EMAIL]!!["comentarios"] as List<*>).size)
    }

    @Test
    fun notificationsWithoutASessionEndTheLoadingWithTheSessionError() {
        // No signIn here, so the preferences hold no session token.
        val viewModel = NotificacionesViewModel(DispatcherConfig(ApiClient.create(DispatchSettings::class.java), preferences), preferences)
        // runBlocking lets the assertions run only after the loader has finished.
        runBlocking { NotificationsLoader(viewModel)() }
        assertEquals(false, viewModel.loadingState.value)
        assertNull(viewModel.notifications.value)
        assertEquals(ErrorType.ERROR_TYPE_TOKEN, viewModel.errors.value!!.type)
    }

    @Test
    fun aProfileChangeIsStoredFieldByFieldAndOneWithoutNamesIsRefused() {
        signIn()
        val repository = ProfileRepository(ApiClient.create(ProfileService::class.java), preferences)
        // The arguments are positional; the asserted list below shows which store field each one
        // must reach.
        val change = ProfileInformation("F", "09", "45871236", "Ana Lucía", "Quispe", "Rojas", "1990-04-12", "912345678")
        assertEquals(Result.Success(true), runBlocking { repository.updateUserInformationCoroutine(change) })
        val user = server.store().users[EMAIL]!!
        assertEquals(listOf("Ana Lucía", "Quispe", "Rojas", "1990-04-12", "912345678", "F"),
            listOf(user["nombres"], user["priApe"], user["segApe"], user["fecNac"], user["nroCelular"], user["sexo"]))

        // The same change with empty names must fail with a message, and the name saved by the
        // first call stays.
        val refused = runBlocking { repository.updateUserInformationCoroutine(change.copy(names = "")) }
        assertEquals("Ingrese sus nombres", (refused as Result.Failure).exception.message)
        assertEquals("Ana Lucía", user["nombres"])
    }

    companion object {
        const val EMAIL = "ana.quispe@correo.example"
    }
}
