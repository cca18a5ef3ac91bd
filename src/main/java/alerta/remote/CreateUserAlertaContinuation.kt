/*
 * Registers a user alert by wrapping alertaId and alertaDetail in a UserRegisterAlertRequest with
 * the fixed "3.0" value, and returns the whole GenericResponse when resultCode is "1".
 */
package alerta.remote

import app.api.Result
import app.api.Result.Failure
import app.api.Result.Success
import app.input.ViewUtils
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.GenericResponse
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.UserRegisterAlertRequest

internal class CreateUserAlertaContinuation(
    private val repository: PartidaRepository,
    private val alertaId: String,
    private val alertaDetail: String,
) {
    suspend fun execute(): Result<GenericResponse> {
        // The last three arguments are positional, so their order must match the service method's
        // parameter order.
        return when (val result = repository.service.createUserAlerta(
            UserRegisterAlertRequest(alertaId, "3.0", alertaDetail),
            "Bearer ${repository.userPreferences.token}",
            ViewUtils.deviceGuid(),
            "APPSNRPANDRO"
        )) {
            is Success -> {
                if (result.data.resultCode == "1") {
                    Success(result.data)
                } else {
                    // Any other resultCode becomes a Failure whose message is resultMessage, or ""
                    // when it is null.
                    Failure(Exception(result.data.resultMessage ?: ""))
                }
            }
            is Failure -> {
                Failure(Exception(result.exception.message ?: ""))
            }
        }
    }
}
