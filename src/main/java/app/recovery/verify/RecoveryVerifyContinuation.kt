/*
 * Checks a recovery code on the repository dispatcher, then publishes the success message or
 * passes the failure to postError.
 */
package app.recovery.verify

import app.api.Result
import app.core.di.ValidateRecoveryCodeCoroutine
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.ui.recovery.verify.RecoveryVerifyViewModel

suspend fun RecoveryVerifyViewModel.verify(code: String) {
    isLoading.value = true

    when (val result = withContext(repository.dispatcher) {
        ValidateRecoveryCodeCoroutine(repository, code)
    }) {
        is Result.Success -> {
            successMessage.value = result.data
            isLoading.value = false
        }
        is Result.Failure -> {
            // Unlike in resend, this branch does not clear loading itself.
            postError(result.exception)
        }
    }
}
