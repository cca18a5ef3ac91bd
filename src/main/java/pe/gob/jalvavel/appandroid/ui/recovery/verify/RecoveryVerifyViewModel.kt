/*
 * Holds the one-shot events the recovery-verify screen observes, and turns a failed request into
 * an error event for the fragment.
 */
package pe.gob.jalvavel.appandroid.ui.recovery.verify

import app.ui.error.ErrorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.input.SingleLiveEvent
import app.core.di.DependencyHolder

@HiltViewModel
class RecoveryVerifyViewModel @Inject constructor(
    val repository: DependencyHolder
) : ErrorViewModel() {

    val errorMessage = SingleLiveEvent<String>()
    val successMessage = SingleLiveEvent<String>()
    val statusMessage = SingleLiveEvent<String>()
    val infoMessage = SingleLiveEvent<String>()
    val isLoading = SingleLiveEvent<Boolean>()

    /**
     * Clears the loading flag before posting the message, so the overlay is already hidden when
     * the error reaches the screen.
     */
    override fun postError(err: Exception) {
        isLoading.value = false
        errorMessage.value = err.message
    }
}
