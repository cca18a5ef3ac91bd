/*
 * Runs account cancellation through the repository, raising the loading flag first, then either
 * publishing the cancelled outcome or passing the failure exception to postError.
 */
package app.ui.click

import app.api.Result
import kotlinx.coroutines.CoroutineScope
import pe.gob.jalvavel.appandroid.ui.alerta.account.AlertaAccountDetailViewModel

// Body of the coroutine launched by AlertaAccountDetailViewModel.cancelAccount
class CancelAccountSuspendLambda(val model: AlertaAccountDetailViewModel) {
    suspend fun invokeSuspend(scope: CoroutineScope) {
        model.loading.value = true

        val result = model.repository.cancelAccount()

        if (result is Result.Success) {
            // On success, loading drops to false first, and a true result also clears successEvent
            // before cancelled is set.
            val success = result.data as Boolean
            model.loading.value = false
            if (success) {
                model.successEvent.value = null
            }
            model.cancelled.value = success
        } else if (result is Result.Failure) {
            model.postError(result.exception)
        }
    }
}
