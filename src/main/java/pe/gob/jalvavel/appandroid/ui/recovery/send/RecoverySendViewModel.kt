/*
 * Holds one-shot success and loading events, and switches loading off whenever an error is posted.
 */
package pe.gob.jalvavel.appandroid.ui.recovery.send

import app.ui.error.ErrorViewModel
import app.input.SingleLiveEvent
import app.core.di.DependencyHolder

class RecoverySendViewModel(val repository: DependencyHolder) : ErrorViewModel() {

    val sendSuccess = SingleLiveEvent<Boolean>()
    val isLoading = SingleLiveEvent<Boolean>()

    /**
     * Loading is cleared before the base class handles the error, so an error does not leave it
     * true.
     */
    override fun postError(err: Exception) {
        isLoading.value = false
        super.postError(err)
    }
}
