/*
 * Holds the observable state of the certificate form as SingleLiveEvents for the offices, a
 * loading flag, a message and the payment state, which the fragment observes.
 */
package pe.gob.jalvavel.appandroid.ui.services.certificate.property.boats

import app.payment.CertificateRemoteRepository
import app.input.SingleLiveEvent
import app.payment.Partida
import app.ui.error.ErrorViewModel
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice

class CertifiedBoatsViewModel(
    val repository: CertificateRemoteRepository,
) : ErrorViewModel() {
    val registrationOffices: SingleLiveEvent<List<RegistrationOffice>> = SingleLiveEvent()
    val isLoading: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val message: SingleLiveEvent<String> = SingleLiveEvent()
    val paymentState = SingleLiveEvent<Partida?>()

    /**
     * Clears the loading flag before the base error handling runs.
     */
    override fun postError(err: Exception) {
        isLoading.value = false
        super.postError(err)
    }
}
