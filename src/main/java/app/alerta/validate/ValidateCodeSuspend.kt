/*
 * Checks the user's code, with an optional email, by running ValidateCodeCall on the repository's
 * dispatcher. On success it stores the returned data in statusMessage and sets resendEnabled to
 * false. On failure it passes the exception to postError.
 */
package app.alerta.validate

import alerta.remote.ValidateCodeCall
import app.api.Result
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.ui.alerta.validatecode.AlertaValidateCodeViewModel

suspend fun AlertaValidateCodeViewModel.validateCode(code: String, email:String?) {
    resendEnabled.value = true
    // withContext suspends until the call returns, so the assignments below run back in the
    // caller's context.
    when (val result =
        withContext(repository.dispatcher) {
            ValidateCodeCall(
                repository = repository,
                validationCode = code,
                email = email,
            ).invoke()
        }) {
        is Result.Success ->
            result.data.let {
                statusMessage.value = it
                resendEnabled.value = false
            }
        is Result.Failure -> postError(result.exception)
    }
}
