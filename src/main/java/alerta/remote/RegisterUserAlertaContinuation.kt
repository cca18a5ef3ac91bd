/*
 * Registers the user for alerts on codigoPartida and then requests a validation code, returning
 * the guid that sendValidationCode yields. The call runs on the repository's dispatcher and sends
 * a bearer header built from tokenProvider, the device id and a fixed entity string. The server's
 * resultCode picks the path: on "1" the code is sent directly, on "2" createUserAlerta runs first,
 * on "0" the server message is returned, and any other code gives a generic error. Every failure
 * comes back as a new Exception that keeps only the message.
 */
package alerta.remote

import app.api.Result
import app.input.ViewUtils
import kotlinx.coroutines.withContext

// BEGIN:extensions-RegisterUserAlertaContinuation
suspend fun PartidaRepository.registerUserAlerta(isRecover: Boolean, codigoPartida: String): Result<String> = withContext<Result<String>>(dispatcher) {
    val token = tokenProvider.token()
    val bearerHeader = "Bearer $token"
    val deviceId = ViewUtils.deviceId()
    val entidad = "APPSNRPANDRO"

    // isRecover picks the endpoint only: false calls registerUser, true calls
    // registerUserFallback, and both get the same arguments.
    val servicioResult = if (!isRecover) {
        api.registerUser(codigoPartida, bearerHeader, deviceId, entidad)
    } else {
        api.registerUserFallback(codigoPartida, bearerHeader, deviceId, entidad)
    }

    // Only the message is kept, with null becoming "", so the original exception type and cause
    // are lost; this early return is what lets the cast below treat the result as Success.
    if (servicioResult is Result.Failure) {
        return@withContext Result.Failure(Exception(servicioResult.exception.message ?: ""))
    }

    val response = (servicioResult as Result.Success).data
    when (response.resultCode) {
        "1" -> {
            // A null guid is not rejected: it becomes "" and is still passed to
            // sendValidationCode.
            val guid = response.guid ?: ""
            when (val otpResult = sendValidationCode(guid)) {
                is Result.Success -> Result.Success(otpResult.data)
                is Result.Failure -> Result.Failure(Exception(otpResult.exception.message ?: ""))
            }
        }
        "2" -> {
            val guidInicial = response.guid ?: ""
            // On "2" the code is sent for the guid of the newly created record, not for the guid
            // of the first response.
            val registroResult = createUserAlerta(codigoPartida, guidInicial)

            if (registroResult is Result.Failure) {
                return@withContext Result.Failure(Exception(registroResult.exception.message ?: ""))
            }

            val registro = (registroResult as Result.Success).data
            val guidFinal = registro.guid ?: ""
            when (val otpResult = sendValidationCode(guidFinal)) {
                is Result.Success -> Result.Success(otpResult.data)
                is Result.Failure -> Result.Failure(Exception(otpResult.exception.message ?: ""))
            }
        }
        "0" -> Result.Failure(Exception(response.resultMessage ?: ""))
        else -> Result.Failure(Exception("Error al procesar solicitud"))
    }
}
// END:extensions-RegisterUserAlertaContinuation
