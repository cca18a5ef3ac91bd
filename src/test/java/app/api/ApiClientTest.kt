/*
 * Checks how ApiClient and its Result call adapter turn HTTP answers into Result values, through a
 * small Retrofit interface whose one call reaches handlers on BackendRule's backend. Each test
 * registers its own handler for /app/perfil before calling it, and the profile helper builds a
 * fresh client per call and blocks until the suspend call returns.
 */
package app.api

import android.app.Application
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.http.GET
import retrofit2.http.Header
import standin.backend.BackendRule
import standin.backend.HttpError

/** The new UI's client (ApiClient, Result call adapter) against the stand-in, reached through the setting. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiClientTest {
    @get:Rule
    val server = BackendRule()

    /**
     * A suspend function that returns Result directly, so the call adapter itself produces Success
     * or Failure.
     */
    interface ProfileApi {
        @GET("/app/perfil")
        suspend fun profile(@Header("Authorization") bearer: String): Result<Map<String, Any>>
    }

    private fun profile(token: String) = runBlocking {
        ApiClient.create(ProfileApi::class.java).profile("Bearer $token")
    }

    @Test
    fun aLiveSessionGetsTheBodyAndAnExpiredOneGetsSessionExpired() {
        // The handler answers the record of the user whose session the bearer token names.
        server.backend.get("/app/perfil") { it.user() }
        server.store().users["ana@correo.pe"] = mutableMapOf<String, Any>("nombre" to "Ana")
        val token = server.store().openSession("ana@correo.pe")

        assertEquals("Ana", (profile(token) as Result.Success).data["nombre"])
        val expired = profile("vencido") as Result.Failure
        assertTrue(expired.exception is SessionExpiredException)
    }

    @Test
    fun clientErrorsCarryTheServerMessageAndServerErrorsTheGenericOne() {
        var reply: HttpError? = null
        // The handler throws whatever reply holds when the request arrives, so this one route
        // serves all three status codes below.
        server.backend.get("/app/perfil") { throw reply!! }

        reply = HttpError(400, mapOf("error_description" to "Bad credentials"))
        // A 400 whose error_description is the credentials message is mapped to the app's own
        // Spanish text instead of being passed through.
        assertEquals("Email o contraseña incorrectos", (profile("t") as Result.Failure).exception.message)
        reply = HttpError(404, "Partida no encontrada")
        // A 404 with a plain message keeps the server's text.
        assertEquals("Partida no encontrada", (profile("t") as Result.Failure).exception.message)
        reply = HttpError(503, "caído")
        // A 503 yields GenericErrorException regardless of its body.
        assertTrue((profile("t") as Result.Failure).exception is GenericErrorException)
    }

    @Test
    fun aClientErrorWithAPlainTextBodyStillAnswersAFailure() {
        server.backend.get("/app/perfil") { throw HttpError(404, "Not Found".toByteArray()) }
        // withTimeout ends the call after ten seconds, so a plain-text error body that is not
        // parsed fails the test with a timeout instead of hanging; the answer must be the generic
        // message.
        val answer = runBlocking { withTimeout(10_000) { ApiClient.create(ProfileApi::class.java).profile("Bearer t") } }
        assertEquals("Ha ocurrido un error", (answer as Result.Failure).exception.message)
    }
}
