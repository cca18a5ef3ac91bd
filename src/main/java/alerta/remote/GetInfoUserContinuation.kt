/*
 * Fetches the signed-in user's info with the stored bearer token, hands the returned LoginResponse
 * to user preferences, and passes it back unchanged.
 */
package alerta.remote

import app.api.Result
import app.api.Result.Failure
import app.api.Result.Success
import app.input.ViewUtils
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.LoginResponse

internal class GetInfoUserContinuation(
    private val repository: PartidaRepository
) {
    suspend fun execute(): Result<LoginResponse> {
        return when (val result = repository.service.getInfoUser(
            token = "Bearer ${repository.userPreferences.token}",
            idSistema = "APPSNRPANDRO",
            idIdioma = ViewUtils.deviceGuid()
        )) {
            is Success -> {
                // Unlike the calls that check resultCode, any Success reply is passed to saveUser
                // before it is returned.
                repository.userPreferences.saveUser(result.data)

                Success(result.data)
            }
            is Failure -> Failure(Exception(result.exception.message ?: ""))
        }
    }
}
