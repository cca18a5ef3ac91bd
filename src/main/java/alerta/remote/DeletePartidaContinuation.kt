/*
 * Deletes a partida through the service's deletePartida call, reusing DeleteMandatoRequest as its
 * body, and maps resultCode "1" to Success(true) and anything else to a Failure carrying the
 * server's message.
 */
package alerta.remote

import app.api.Result
import app.api.Result.Failure
import app.api.Result.Success
import app.input.ViewUtils
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.DeleteMandatoRequest

internal class DeletePartidaContinuation(
    private val repository: PartidaRepository,
    private val request: DeleteMandatoRequest
) {
    suspend fun execute(): Result<Boolean> {
        return when (val result = repository.service.deletePartida(
            deleteMandatoRequest = request,
            token = "Bearer ${repository.userPreferences.token}",
            idSistema = "APPSNRPANDRO",
            idIdioma = ViewUtils.deviceGuid()
        )) {
            is Success -> {
                if (result.data.resultCode == "1") {
                    // The comparison repeats the branch test, so the Boolean is always true here.
                    Success(result.data.resultCode == "1")
                } else {
                    Failure(Exception(result.data.resultMessage ?: ""))
                }
            }
            is Failure -> {
                // Both failure paths yield a plain Exception, so the original error type is lost.
                Failure(Exception(result.exception.message ?: ""))
            }
        }
    }
}
