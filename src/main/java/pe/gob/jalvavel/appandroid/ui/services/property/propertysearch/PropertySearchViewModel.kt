/*
 * Loads the document types from the registration repository and hands them, together with a
 * loading flag, to the fragment as one-shot SingleLiveEvents. loadInitialData raises the flag,
 * publishes the types on success and lowers the flag again. A failure result or a thrown exception
 * goes to postError instead. dniDocument and ceDocument are declared here but never set in this
 * class.
 */
package pe.gob.jalvavel.appandroid.ui.services.property.propertysearch

import androidx.lifecycle.viewModelScope
import app.ui.error.ErrorViewModel
import app.input.SingleLiveEvent
import kotlinx.coroutines.launch
import app.payment.DocumentCE
import app.payment.DocumentDNI
import app.payment.DocumentReference
import app.api.Result
import app.registration.remote.RegisterRepository
import app.registration.remote.getDocumentTypes

class PropertySearchViewModel(val repository: RegisterRepository) : ErrorViewModel() {
    val isLoading = SingleLiveEvent<Boolean>()
    val documentTypes = SingleLiveEvent<List<DocumentReference>>()
    val dniDocument = SingleLiveEvent<DocumentDNI>()
    val ceDocument = SingleLiveEvent<DocumentCE>()

    fun loadInitialData() {
        viewModelScope.launch {
            try {
                isLoading.value = true
                when (val result = repository.getDocumentTypes()) {
                    is Result.Success -> {
                        documentTypes.value = result.data
                        isLoading.value = false
                    }
                    is Result.Failure -> postError(result.exception)
                }
            } catch (e: Exception) {
                postError(e)
            }
        }
    }

    /**
     * Overriding here makes every error path clear the loading flag before the base error handling
     * runs.
     */
    override fun postError(err: Exception) {
        isLoading.value = false
        super.postError(err)
    }
}
