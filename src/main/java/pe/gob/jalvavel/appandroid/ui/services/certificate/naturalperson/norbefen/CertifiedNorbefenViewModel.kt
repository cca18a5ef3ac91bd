/*
 * Holds the observable state of a certificate request screen as SingleLiveEvents: registration
 * offices, books per office, a loading flag, a message, the registration result, the payment state
 * and a list of names, which other code sets and observes.
 */
package pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.norbefen

import app.payment.CertificateRemoteRepository
import app.input.SingleLiveEvent
import app.payment.Partida
import app.payment.SaveProcess
import app.ui.error.ErrorViewModel
import pe.gob.jalvavel.appandroid.core.model.BooksByOffice
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice

class CertifiedNorbefenViewModel(
    val repository: CertificateRemoteRepository,
) : ErrorViewModel() {
    val registrationOffices: SingleLiveEvent<List<RegistrationOffice>> = SingleLiveEvent()
    val booksByOffice: SingleLiveEvent<List<BooksByOffice>> = SingleLiveEvent()
    val isLoading = SingleLiveEvent<Boolean>()
    val message = SingleLiveEvent<String>()
    val registrationResult = SingleLiveEvent<SaveProcess>()
    val paymentState = SingleLiveEvent<Partida?>()
    val names = SingleLiveEvent<List<String>>()

    /**
     * Clears the loading flag first, so a failed call does not leave the screen showing its
     * loading state.
     */
    override fun postError(err: Exception) {
        isLoading.value = false
        super.postError(err)
    }
}
