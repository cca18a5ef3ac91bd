/*
 * Asks the repository, on its dispatcher, to send a new validation code to the phone. On success
 * it publishes the returned data to successEvent and sets resendEnabled to false. On failure it
 * passes the exception to postError.
 */
package app.alerta.validate

import alerta.remote.sendValidationCode
import app.api.Result
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.ui.alerta.validatecode.AlertaValidateCodeViewModel

suspend fun AlertaValidateCodeViewModel.resendCode(phone: String) {
    resendEnabled.value = true
    when (val result =
        withContext(repository.dispatcher) {
            repository.sendValidationCode(phone)
        }) {
        is Result.Success ->
            result.data.let {
                successEvent.value = it
                resendEnabled.value = false
            }
        is Result.Failure -> postError(result.exception)
    }
}
