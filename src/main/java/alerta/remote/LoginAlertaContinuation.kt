/*
 * Signs in to Alerta with an email and password sent alongside the stored bearer token, and on
 * success stores the email, the password and the returned LoginResponse in user preferences before
 * returning it.
 */
package alerta.remote

import app.api.Result
import app.api.Result.Failure
import app.api.Result.Success
import app.input.ViewUtils
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.LoginResponse
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.UserRequest

internal class LoginAlertaContinuation(
    private val repository: PartidaRepository,
    private val email: String,
    private val password: String,
) {
    suspend fun execute(): Result<LoginResponse> {
        return when (val result = repository.service.loginAlerta(
                UserRequest(email, password),
                "Bearer ${repository.userPreferences.token}",
                ViewUtils.deviceGuid(),
                "APPSNRPANDRO"
        )) {
            is Success -> {
                // Preferences change only after a Success reply and no resultCode is checked
                // first; a Failure leaves the credentials stored earlier as they were.
                repository.userPreferences.apply {
                    saveEmailAlerta(email)
                    saveUserAlerta(password)
                    saveUser(result.data)
                }
                Success(result.data)
            }
            is Failure -> Failure(Exception(result.exception.message ?: ""))
        }
    }
}
