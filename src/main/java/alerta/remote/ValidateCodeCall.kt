package alerta.remote

import app.api.Result
import app.input.ViewUtils

/**
 * Checks the code e-mailed for a registration (email carries the registration guid the code was
 * sent for). Answers the guid to go on with, or the service's message.
 */
class ValidateCodeCall(
    private val repository: PartidaRepository,
    private val validationCode: String,
    private val email: String?,
) {
    suspend operator fun invoke(): Result<String> =
        when (val result = repository.api.validateCode(
            email, validationCode, "Bearer ${repository.tokenProvider.token()}", ViewUtils.deviceId(), "APPSNRPANDRO"
        )) {
            is Result.Success ->
                if (result.data.resultCode == "1") Result.Success(result.data.guid ?: "")
                else Result.Failure(Exception(result.data.resultMessage ?: ""))
            else -> Result.Failure(Exception((result as Result.Failure).exception.message ?: ""))
        }
}
