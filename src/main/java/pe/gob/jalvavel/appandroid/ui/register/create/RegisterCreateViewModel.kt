/*
 * Backs the registration form: on creation it fills the gender list locally, then loads document
 * types and regions from RegisterRepository one after the other in a single coroutine.
 * validateData hands the form to RegisterValidationJob. validateDocument checks a document number
 * with the repository, picking the call from the document type code. Results go out through
 * SingleLiveEvent fields, and isLoading is raised before a document check and lowered on success
 * or through postError, which also publishes the exception message.
 */
package pe.gob.jalvavel.appandroid.ui.register.create

import androidx.lifecycle.viewModelScope
import app.api.Result
import app.register.validation.RegisterValidationJob
import dagger.hilt.android.lifecycle.HiltViewModel
import app.ui.error.ErrorViewModel
import app.input.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.payment.DocumentCE
import app.payment.DocumentDNI
import app.payment.DocumentReference
import app.payment.NamedValue
import pe.gob.jalvavel.appandroid.core.model.RegisterInformation
import app.registration.remote.RegisterRepository
import app.registration.remote.getDocumentTypes
import app.registration.remote.getRegions
import app.registration.remote.validateDocumentCe
import app.registration.remote.validateDocumentDni
import javax.inject.Inject

@HiltViewModel
class RegisterCreateViewModel @Inject constructor(
    private val repository: RegisterRepository
) : ErrorViewModel() {

    /**
     * Does not call the base implementation, so every failure here surfaces only as errorMessage,
     * after loading has been cleared.
     */
    override fun postError(err: Exception) {
        isLoading.setValue(false)
        errorMessage.setValue(err.message)
    }

    val regions = SingleLiveEvent<List<NamedValue>>()
    val documentTypes = SingleLiveEvent<List<DocumentReference>>()
    val genders = SingleLiveEvent<List<NamedValue>>()
    val lastDocumentNumber = SingleLiveEvent<String>()
    /**
     * Null when the exception carried no message, because postError passes err.message through
     * unchanged.
     */
    val errorMessage = SingleLiveEvent<String?>()
    val registerInformation = SingleLiveEvent<RegisterInformation>()
    val registrationResult = SingleLiveEvent<DocumentDNI>()
    val validationResult = SingleLiveEvent<DocumentCE>()
    val isLoading = SingleLiveEvent<Boolean>()

    init {
        // The two genders the registry records, by their codes.
        genders.setValue(listOf(NamedValue("M", "Masculino"), NamedValue("F", "Femenino")))
        // Regions are requested only after the document-type call returns, and a failure in the
        // first call still lets the second run, each failure reporting through postError on its
        // own.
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

    /** Checks the form (RegisterValidationJob); a valid form comes back as registerInformation. */
    fun validateData(information: RegisterInformation, termsAgreed: Boolean) {
        // The job receives this view model itself, so its outcome is published through this
        // model's fields.
        viewModelScope.launch(block = RegisterValidationJob(this, information, termsAgreed, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * The document type code picks the call: "09" sends both number and issue date, while "03"
     * sends only the number and ignores issueDate.
     */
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
                            // A DNI success lands here and a CE success goes to validationResult,
                            // so observers tell which check finished by which event fires.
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
