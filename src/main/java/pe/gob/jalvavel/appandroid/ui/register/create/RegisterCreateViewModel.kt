package pe.gob.jalvavel.appandroid.ui.register.create

import androidx.lifecycle.viewModelScope
import api.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import app.ui.error.ErrorViewModel
import app.input.SingleLiveEvent
import kotlinx.coroutines.launch
import app.payment.DocumentCE
import app.payment.DocumentDNI
import app.payment.DocumentReference
import app.payment.NamedValue
import pe.gob.jalvavel.appandroid.core.model.RegisterInformation
import app.registration.remote.RegisterRepository
import javax.inject.Inject

@HiltViewModel
class RegisterCreateViewModel @Inject constructor(
    private val repository: RegisterRepository
) : ErrorViewModel() {

    /**
     * Loading is cleared before the message goes out, so the spinner never stays up over an error.
     * Errors surface through errorMessage, not the base class.
     */
    override fun postError(err: Exception) {
        isLoading.setValue(false)
        errorMessage.setValue(err.message)
    }

    val regions = SingleLiveEvent<List<DocumentReference>>()
    val documentTypes = SingleLiveEvent<List<NamedValue>>()
    val lastDocumentNumber = SingleLiveEvent<String>()
    val errorMessage = SingleLiveEvent<String?>()
    val registerInformation = SingleLiveEvent<RegisterInformation>()
    val registrationResult = SingleLiveEvent<DocumentDNI>()
    val validationResult = SingleLiveEvent<DocumentCE>()
    val isLoading = SingleLiveEvent<Boolean>()

    init {
        // Both lookups run in sequence in one coroutine. Regions are requested only after the
        // document-type result arrives, and a failure there does not stop the region request.
        viewModelScope.launch {
            repository.getDocumentTypes().also { result ->
                when (result) {
                    is Result.Success -> this@RegisterCreateViewModel.documentTypes.setValue(result.data)
                    is Result.Failure -> postError(result.exception)
                }
            }

            repository.getRegions().also { result ->
                when (result) {
                    is Result.Success -> this@RegisterCreateViewModel.regions.setValue(result.data)
                    is Result.Failure -> postError(result.exception)
                }
            }
        }
    }

    fun validateDocument(documentType: String, documentNumber: String, issueDate: String) {
        viewModelScope.launch {
            isLoading.setValue(true)
            // DNI
            if (documentType == "09") {
                repository.validateDocumentDni(
                    identificationDocumentIssueDate = issueDate,
                    identificationDocumentNumber = documentNumber
                ).also { result ->
                    when (result) {
                        is Result.Success -> {
                            // The result is posted before loading is cleared, so observers get the
                            // data before the spinner hides. On failure, postError clears loading
                            // instead.
                            registrationResult.setValue(result.data)
                            isLoading.setValue(false)
                        }

                        is Result.Failure -> postError(result.exception)
                    }
                }
            // CE
            } else if (documentType == "03") {
                repository.validateDocumentCe(ceDocument = documentNumber).also { result ->
                    when (result) {
                        is Result.Success -> {
                            validationResult.setValue(result.data)
                            isLoading.setValue(false)
                        }

                        is Result.Failure -> postError(result.exception)
                    }
                }
            }
        }
    }
}
