package pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.validityofpower

import app.payment.CertificateRemoteRepository
import app.input.SingleLiveEvent
import app.payment.Partida
import app.payment.SaveProcess
import app.ui.error.ErrorViewModel
import pe.gob.jalvavel.appandroid.core.model.BooksByOffice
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

    override fun postError(err: Exception) {
        // Loading is reset before delegating, so observers of the error never see the progress
        // indicator still active for a request that has failed.
        isLoading.value = false
        super.postError(err)
    }
}
