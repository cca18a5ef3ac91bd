/*
 * Asks the API to send a validation code for a registration guid, and registerUserAlerta uses it
 * as its last step. On resultCode "1" it stores the server message on the repository and returns
 * the response guid; on any other code it returns Failure with that message.
 */
package alerta.remote

import app.api.Result
import app.input.ViewUtils
import kotlinx.coroutines.withContext

// BEGIN:extensions-SendValidationCodeContinuation
suspend fun PartidaRepository.sendValidationCode(registroGuid: String): Result<String> = withContext(dispatcher) {
    val token = tokenProvider.token()
    val bearerHeader = "Bearer $token"
    val deviceId = ViewUtils.deviceId()
    val entidad = "APPSNRPANDRO"

    val servicioResult = api.sendValidationCode(registroGuid, bearerHeader, deviceId, entidad)

    if (servicioResult is Result.Failure) {
        return@withContext Result.Failure(Exception(servicioResult.exception.message ?: ""))
    }

    val response = (servicioResult as Result.Success).data
    if (response.resultCode == "1") {
        // Only a success writes codeMessage, so after a failure it still holds the value from the
        // previous call; callers should read it only after a Success.
        codeMessage = response.resultMessage
        Result.Success(response.guid ?: "")
    } else {
        Result.Failure(Exception(response.resultMessage ?: ""))
    }
}
// END:extensions-SendValidationCodeContinuation
