/*
 * Sends a new password for the given address to restorePass, with the same bearer, device and
 * entity headers as the other calls. It returns Success only when resultCode is "1"; otherwise it
 * returns Failure with the server message, or "" if that message is null.
 */
package alerta.remote

import app.api.Result
import app.input.ViewUtils
import kotlinx.coroutines.withContext

// BEGIN:extensions-RestorePassAlertaContinuation
suspend fun PartidaRepository.restorePassAlerta(correo: String?, newPass: String?): Result<Boolean> = withContext(dispatcher) {
    val token = tokenProvider.token()
    val bearerHeader = "Bearer $token"
    val deviceId = ViewUtils.deviceId()
    val entidad = "APPSNRPANDRO"

    val servicioResult = api.restorePass(correo, newPass, bearerHeader, deviceId, entidad)

    if (servicioResult is Result.Failure) {
        return@withContext Result.Failure(Exception(servicioResult.exception.message ?: ""))
    }

    val response = (servicioResult as Result.Success).data
    if (response.resultCode == "1") {
        // This comparison was already checked above, so the Success returned here always carries
        // true.
        Result.Success(response.resultCode == "1")
    } else {
        Result.Failure(Exception(response.resultMessage ?: ""))
    }
}
// END:extensions-RestorePassAlertaContinuation
