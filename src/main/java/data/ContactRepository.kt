package data

import app.api.Result
import app.input.ViewUtils
import app.input.host
import app.preferences.UserPreferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import pe.gob.jalvavel.appandroid.data.common.ServiceResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import com.squareup.moshi.Json

/** The contact service: a comment from the signed-in user, with a photo. */
interface ContactService {
    @POST("/jalvavel/app-jalvavel/appsunarp_servicios/enviaComentario")
    suspend fun sendComment(
        @Body request: CommentRequest,
        @Header("Authorization") authorization: String,
        @Header("Host") host: String
    ): Result<ServiceResponse>
}

/** A comment as the service takes it: the sender's e-mail, the text and the photo (Base64). */
data class CommentRequest(
    @Json(name = "email") val email: String,
    @Json(name = "txt") val message: String,
    @Json(name = "img") val image: String
)

/** Sends the user's comments (the contact screen). */
class ContactRepository(val api: ContactService, val cache: UserPreferences) {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /** The service's answer text when it takes the comment (code "1"); its message as the failure otherwise. */
    suspend fun sendComment(message: String, image: String): Result<String> =
        when (val result = api.sendComment(CommentRequest(cache.email, message, image), ViewUtils.authorizationOf(cache.token()), host())) {
            is Result.Success ->
                if (result.data.responseId == "1") Result.Success(result.data.description ?: "")
                else Result.Failure(Exception(result.data.description ?: ""))
            is Result.Failure -> Result.Failure(result.exception)
        }
}
