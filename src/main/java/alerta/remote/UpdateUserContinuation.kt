/*
 * Sends the account update request, which may be null, with the shared bearer, device and entity
 * headers. It returns Success(true) only when resultCode is "1"; any other code gives Failure with
 * the server message, or "" if that message is null.
 */
package alerta.remote

import app.api.Result
import app.input.ViewUtils
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.UpdateAccountRequest

// BEGIN:extensions-UpdateUserContinuation
suspend fun PartidaRepository.updateUser(request: UpdateAccountRequest?): Result<Boolean> = withContext(dispatcher) {
    val token = tokenProvider.token()
    val bearerHeader = "Bearer $token"
    val deviceId = ViewUtils.deviceId()
    val entidad = "APPSNRPANDRO"

    val servicioResult = api.updateUser(request, bearerHeader, deviceId, entidad)

    if (servicioResult is Result.Failure) {
        return@withContext Result.Failure(Exception(servicioResult.exception.message ?: ""))
    }

    val response = (servicioResult as Result.Success).data
    if (response.resultCode == "1") {
        // The comparison repeats the check above, so this Success always holds true and never
        // false.
        Result.Success(response.resultCode == "1")
    } else {
        Result.Failure(Exception(response.resultMessage ?: ""))
    }
}
// END:extensions-UpdateUserContinuation
