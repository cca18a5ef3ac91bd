/*
 * Holds the observable state of a certificate request screen as SingleLiveEvents for the
 * registration offices, a loading flag, a message, the registration result and the payment state;
 * the only behaviour it defines is in postError.
 */
package pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.pelmetec

import app.payment.CertificateRemoteRepository
import app.input.SingleLiveEvent
import app.payment.Partida
import app.payment.SaveProcess
import app.ui.error.ErrorViewModel
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice

class CertifiedPelmeTecViewModel(
    val repository: CertificateRemoteRepository,
) : ErrorViewModel() {
    val registrationOffices: SingleLiveEvent<List<RegistrationOffice>> = SingleLiveEvent()
    val isLoading: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val message: SingleLiveEvent<String> = SingleLiveEvent()
    val registrationResult: SingleLiveEvent<SaveProcess> = SingleLiveEvent()
    val paymentState = SingleLiveEvent<Partida?>()

    /**
     * Turns the loading flag off before the base class handles the error.
     */
    override fun postError(err: Exception) {
        isLoading.value = false
        super.postError(err)
    }
}
