/*
 * Loads the data for a certificate request and publishes each answer through SingleLiveEvents that
 * the screen observes. Every public method launches a coroutine in viewModelScope and returns its
 * Job. Each one follows the same path: it sets isLoading to true and awaits one repository call.
 * On Result.Success it clears isLoading and posts the data to its own field; on Result.Failure it
 * calls postError, which also clears isLoading. No method depends on another having run first.
 */
package pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.validityofpower

import androidx.lifecycle.viewModelScope
import app.api.Result
import app.certificate.remote.getBooks
import app.certificate.remote.validatePartidaTomo
import app.certificate.remote.validatePartidaVigencia
import app.payment.CertificateRemoteRepository
import app.input.SingleLiveEvent
import app.payment.Partida
import app.payment.SaveProcess
import app.ui.error.ErrorViewModel
import kotlinx.coroutines.launch
import pe.gob.jalvavel.appandroid.core.model.BooksByOffice
import pe.gob.jalvavel.appandroid.core.model.CertificateType
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice

class CertifiedValidityOfpowerViewModel(
    val repository: CertificateRemoteRepository,
) : ErrorViewModel() {
    val registrationOffices = SingleLiveEvent<List<RegistrationOffice>>()
    val booksByOffice = SingleLiveEvent<List<BooksByOffice>>()
    val isLoading = SingleLiveEvent<Boolean>()
    val message = SingleLiveEvent<String>()
    val registrationResult = SingleLiveEvent<SaveProcess>()
    val paymentState = SingleLiveEvent<Partida?>()
    val names = SingleLiveEvent<List<String>>()

    /** Loads the registration offices into [registrationOffices]. */
    fun getSpinners() = viewModelScope.launch {
        isLoading.value = true
        when (val result = repository.getRegistrationOffices()) {
            is Result.Success -> {
                isLoading.value = false
                registrationOffices.value = result.data
            }
            is Result.Failure -> postError(result.exception)
        }
    }

    /** Loads the books of the certificate's area into [booksByOffice]. */
    fun getBooks(areaId: String) = viewModelScope.launch {
        isLoading.value = true
        when (val result = repository.getBooks(areaId)) {
            is Result.Success -> {
                isLoading.value = false
                booksByOffice.value = result.data
            }
            is Result.Failure -> postError(result.exception)
        }
    }

    /** Validates the partida by its number; the answer goes to [paymentState]. */
    fun validatePartida(office: RegistrationOffice?, type: CertificateType?, number: String) = viewModelScope.launch {
        isLoading.value = true
        // office and type are passed on as they are, null included.
        when (val result = repository.validatePartidaVigencia(office, type, number)) {
            is Result.Success -> {
                isLoading.value = false
                paymentState.value = result.data
            }
            is Result.Failure -> postError(result.exception)
        }
    }

    /** Looks the partida up by tomo and folio; the holders found go to [names]. */
    fun searchByTomo(office: RegistrationOffice?, type: CertificateType?, tomo: String, folio: String) = viewModelScope.launch {
        isLoading.value = true
        // The repository takes tomo and folio before office and type, which is the reverse of this
        // method's own parameter order.
        when (val result = repository.validatePartidaTomo(tomo, folio, office, type)) {
            is Result.Success -> {
                isLoading.value = false
                names.value = result.data
            }
            is Result.Failure -> postError(result.exception)
        }
    }

    /**
     * Overridden so every failure path in this class ends with isLoading false, because the
     * success branches are the only other place it is cleared.
     */
    override fun postError(err: Exception) {
        isLoading.value = false
        super.postError(err)
    }
}
