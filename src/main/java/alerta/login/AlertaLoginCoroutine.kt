/*
 * Logs in through the repository on its dispatcher, raising loading first; on success it sets
 * success and clears loading, and a failure's exception goes to postError.
 */
package alerta.login

import alerta.remote.loginAlerta
import app.api.Result
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.ui.alerta.login.AlertaLoginViewModel

suspend fun AlertaLoginViewModel.loginCoroutine(username:String,password:String) {
    loading.value = true
    when (val result = withContext(repository.dispatcher) {
        repository.loginAlerta(username,password)
    }) {
        is Result.Success -> {
            success.value=true
            loading.value = false
        }
        is Result.Failure -> postError(result.exception)
    }
}
