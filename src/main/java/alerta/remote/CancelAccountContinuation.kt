/*
 * Asks the service to cancel the signed-in account, reading its registration id from shared
 * preferences, and on resultCode "1" clears the stored user preferences before returning
 * Success(true).
 */
package alerta.remote

import app.api.Result
import app.api.Result.Failure
import app.api.Result.Success
import app.input.ViewUtils
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.CancelAccountRequest

internal class CancelAccountContinuation(
    private val repository: PartidaRepository
) {
    suspend fun execute(): Result<Boolean> {
        // A missing or non-numeric "alerta_idRgst" value falls back to 0, so "42" sends 42 but
        // "abc" or null sends 0.
        return when (val result = repository.service.cancelAccount(
            cancelAccountRequest = CancelAccountRequest(idRgst = repository.userPreferences.sharedPreferences.getString("alerta_idRgst", null)?.toIntOrNull() ?: 0),
            token = "Bearer ${repository.userPreferences.token}",
            idSistema = "APPSNRPANDRO",
            idIdioma = ViewUtils.deviceGuid()
        )) {
            is Success -> {
                if (result.data.resultCode == "1") {
                    // The cancelled account's stored sign-in goes too, so Alerta Registral asks to sign in again.
                    repository.userPreferences.clear()
                    Success(result.data.resultCode == "1")
                } else {
                    // Preferences are cleared only on resultCode "1"; a rejected cancellation
                    // keeps them and returns the server's resultMessage, or "" if there is none.
                    Failure(Exception(result.data.resultMessage ?: ""))
                }
            }
            is Failure -> {
                Failure(Exception(result.exception.message ?: ""))
            }
        }
    }
}
