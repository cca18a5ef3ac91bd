/*
 * Fetches the user information on the repository's dispatcher. On success it clears loading and
 * sets refreshed to the isUpdateSuccess flag passed in; a failure goes to postError.
 */
package app.ui.click

import app.api.Result.Failure
import app.api.Result.Success
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.ui.alerta.account.AlertaAccountDetailViewModel

suspend fun AlertaAccountDetailViewModel.getInfoUser(
    isUpdateSuccess: Boolean
) {
    loading.value = true
    when (
        val res = withContext(repository.dispatcher) {
            repository.getInfoUser()
        }
    ) {
        is Success -> {
            loading.value = false
            refreshed.value = isUpdateSuccess
        }
        is Failure -> postError(res.exception)
    }
}
