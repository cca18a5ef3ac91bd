/*
 * Sends a correction request for a payment on behalf of the stored user and turns the server's
 * reply into a Result<Boolean>.
 */
package app.transaction

import app.api.Result
import app.input.deviceId
import app.input.getPref
import pe.gob.jalvavel.appandroid.data.transaction.request.TransactionRequest

@JvmSuppressWildcards
object SendRetrievalCoroutine {
    suspend operator fun invoke(
        repo: AppDependencies,
        pagoId: String,
        tipo: String
    ): Result<Boolean> {
        val settings = repo.settings
        // A missing userId becomes an empty string, so the request is still sent.
        val userId = settings.preferences.getPref("userId") ?: ""
        val request = TransactionRequest(pagoId, userId, tipo)
        val token = "Bearer ${settings.token()}"
        val deviceId = deviceId()

        return when (val result = repo.repository.sendCorrection(request, token, deviceId)) {
            is Result.Success -> {
                // Only responseId "1" counts as success; any other value becomes a Failure
                // carrying the server's description.
                if (result.data.responseId == "1") {
                    Result.Success(true)
                } else {
                    Result.Failure(Exception(result.data.description))
                }
            }
            is Result.Failure -> Result.Failure(result.exception)
        }
    }
}
