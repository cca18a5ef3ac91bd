/*
 * Requests a new recovery code for a contact off the main thread and reports the outcome through
 * the view model's message fields.
 */
package app.recovery.verify

import app.api.Result
import app.core.di.RequestRecoveryCodeCoroutine
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.ui.recovery.verify.RecoveryVerifyViewModel

suspend fun RecoveryVerifyViewModel.resend(contact: String) {
    isLoading.value = true

    when (val result = withContext(repository.dispatcher) {
        RequestRecoveryCodeCoroutine(repository, contact)
    }) {
        is Result.Success -> {
            statusMessage.value = result.data
            isLoading.value = false
        }
        is Result.Failure -> {
            // Failures show the exception message as info instead of going through postError.
            // Loading is cleared on both branches.
            infoMessage.value = result.exception.message
            isLoading.value = false
        }
    }
}
