/*
 * send marks loading, then runs SendRetrievalCoroutine for the transaction id and the type in
 * viewModelScope; a success clears loading and publishes the result's Boolean to sent, and a
 * failure goes through postError.
 */
package pe.gob.jalvavel.appandroid.ui.transactions.clarification

import androidx.lifecycle.viewModelScope
import app.api.Result
import app.input.SingleLiveEvent
import app.transaction.AppDependencies
import app.transaction.SendRetrievalCoroutine
import app.ui.error.ErrorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Sends a request's correction (SUB) or clarification (ACL) and tells the screen when it is sent. */
@HiltViewModel
class CertificateClarificationViewModel @Inject constructor(
    val repository: AppDependencies
) : ErrorViewModel() {

    val loading = SingleLiveEvent<Boolean>()
    val sent = SingleLiveEvent<Boolean>()

    fun send(transId: String, type: String) {
        loading.value = true
        // viewModelScope runs on the main dispatcher, so loading and sent can be set through value
        // rather than posted.
        viewModelScope.launch {
            when (val result = SendRetrievalCoroutine(repository, transId, type)) {
                is Result.Success -> {
                    loading.value = false
                    sent.value = result.data
                }
                is Result.Failure -> postError(result.exception)
            }
        }
    }

    /**
     * Overridden so a failure hides the loading indicator before the exception is handed to
     * ErrorViewModel.
     */
    override fun postError(err: Exception) {
        loading.value = false
        super.postError(err)
    }
}
