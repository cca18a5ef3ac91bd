/*
 * Loads the detail list for one notification, keyed by its aaCont and nuCont, and passes the
 * caller's tokenPublico and idPublico alongside the stored bearer token.
 */
package alerta.remote

import app.api.Result
import app.api.Result.Failure
import app.api.Result.Success
import app.input.ViewUtils
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.DetailMandatoResponse
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.NotificationResponse

/**
 * Holds one notification plus the public credentials needed to query its detail; each execute call
 * makes a fresh request.
 */
internal class GetNotificationDetailContinuation(
    private val repository: PartidaRepository,
    private val notification: NotificationResponse,
    private val tokenPublico: String,
    private val idPublico: String
) {
    suspend fun execute(): Result<List<DetailMandatoResponse>> {
        return when (val result = repository.service.getNotificationDetail(
            aaCont = notification.aaCont,
            nuCont = notification.nuCont,
            tokenPublico = tokenPublico,
            idPublico = idPublico,
            token = "Bearer ${repository.userPreferences.token}",
            idSistema = "APPSNRPANDRO",
            idIdioma = ViewUtils.deviceGuid()
        )) {
            is Success -> {
                // No resultCode check is made here, so the list from any Success reply is returned
                // as is, even when it is empty.
                Success(result.data)
            }
            is Failure -> Failure(Exception(result.exception.message ?: ""))
        }
    }
}
