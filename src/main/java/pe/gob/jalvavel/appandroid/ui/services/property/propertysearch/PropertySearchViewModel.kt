package pe.gob.jalvavel.appandroid.ui.services.property.propertysearch

import androidx.lifecycle.viewModelScope
import app.ui.error.ErrorViewModel
import app.input.SingleLiveEvent
import kotlinx.coroutines.launch
import app.payment.DocumentCE
import app.payment.DocumentDNI
import app.payment.DocumentReference
import app.data.remote.ProfileRepository

class PropertySearchViewModel(private val repository: ProfileRepository) : ErrorViewModel() {
    val isLoading = SingleLiveEvent<Boolean>()
    val documentTypes = SingleLiveEvent<List<DocumentReference>>()
    val dniDocument = SingleLiveEvent<DocumentDNI>()
    val ceDocument = SingleLiveEvent<DocumentCE>()

    fun loadInitialData() {
        viewModelScope.launch {
            try {
                // On success the flag is cleared right after the types arrive; if the repository
                // call throws, documentTypes is left unchanged.
                isLoading.value = true
                documentTypes.value = repository.getDocumentTypes()
                isLoading.value = false
            } catch (e: Exception) {
                postError(e)
            }
        }
    }

    override fun postError(err: Exception) {
        // The loading flag is cleared before the error is passed on, so a failure never leaves
        // loading shown.
        isLoading.value = false
        super.postError(err)
    }
}
