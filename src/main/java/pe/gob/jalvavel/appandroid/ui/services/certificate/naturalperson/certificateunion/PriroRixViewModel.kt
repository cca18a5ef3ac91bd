/*
 * Loads document types and registration offices, and submits the certificate request, exposing
 * each result through a SingleLiveEvent that the fragment observes. Each request runs in
 * viewModelScope, so it is cancelled when the view model is cleared. Failures go through
 * postError, which turns loading off before the base class handles them.
 */
package pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.certificateunion

import androidx.lifecycle.viewModelScope
import app.ui.error.ErrorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.payment.DocumentReference
import javax.inject.Inject
import kotlinx.coroutines.launch
import pe.gob.jalvavel.appandroid.core.model.LegalRecord
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import app.registration.remote.RegisterRepository
import app.payment.CertificateRemoteRepository
import app.payment.getDocTypeList
import app.api.Result
import app.certificate.remote.requestCertificate
import app.input.SingleLiveEvent

@HiltViewModel
class PriroRixViewModel
    @Inject
    constructor(
        private val repository: CertificateRemoteRepository,
        userRegister: RegisterRepository,
    ) : ErrorViewModel() {
        val persons = SingleLiveEvent<List<DocumentReference>>()

        val registrationOffices = SingleLiveEvent<List<RegistrationOffice>>()

        val loading = SingleLiveEvent<Boolean>()

        val message = SingleLiveEvent<String>()

        val applyResult = SingleLiveEvent<Boolean>()

        val personResult = SingleLiveEvent<Boolean>()

        // The fragment passes "N". On success the list is posted to persons; on failure it goes to
        // postError.
        fun requestDocumentType(type: String) {
            viewModelScope.launch {
                when (val result = repository.getDocTypeList(type)) {
                    is Result.Success -> persons.postValue(result.data)
                    is Result.Failure -> postError(result.exception)
                }
            }
        }

        // Fills registrationOffices for the office dropdown, with failures routed the same way.
        fun requestSpinners() {
            viewModelScope.launch {
                when (val result = repository.getRegistrationOffices()) {
                    is Result.Success -> registrationOffices.postValue(result.data)
                    is Result.Failure -> postError(result.exception)
                }
            }
        }

        // Sets loading to true, posts the string returned by requestCertificate as the message,
        // then sets loading to false. postValue lets these updates come from any thread.
        fun requestApply(
            legalRecord: LegalRecord?,
            registrationOffice: RegistrationOffice?,
            documentType: String,
            documentNumber: String,
            firstLastname: String,
            secondLastname: String,
            names: String,
        ) {
            viewModelScope.launch {
                loading.postValue(true)
                message.postValue(
                    repository.requestCertificate(
                        legalRecord,
                        registrationOffice,
                        documentType,
                        documentNumber,
                        firstLastname,
                        secondLastname,
                        names,
                    ),
                )
                loading.postValue(false)
            }
        }

        // Hides the loading overlay for any failed request before the base class handles the
        // error.
        override fun postError(err: Exception) {
            loading.postValue(false)
            super.postError(err)
        }
    }
