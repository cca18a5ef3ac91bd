/*
 * Backs the legal person certificate form with single-delivery events for offices, the chosen
 * office, loading, error messages, a registered user and a payment result. The fragment calls the
 * public repository directly and publishes into these events.
 */
package pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certifiedlegalperson

import app.ui.error.ErrorViewModel
import app.input.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import app.registration.remote.RegisterRepository
import app.payment.CertificateRemoteRepository

@HiltViewModel
class CertifiedLegalPersonViewModel @Inject constructor(
    val repository: CertificateRemoteRepository,
    private val userRegister: RegisterRepository
): ErrorViewModel() {
    val selectedOffice = SingleLiveEvent<RegistrationOffice>()
    val registrationOffices = SingleLiveEvent<List<RegistrationOffice>>()

    val loading = SingleLiveEvent<Boolean>()
    val errorMessage = SingleLiveEvent<String>()
    val registeredUser = SingleLiveEvent<Any>()
    val paymentResult = SingleLiveEvent<Any>()
    /**
     * Clearing loading before the base handler runs keeps a failed office load from leaving the
     * loading overlay visible.
     */
    override fun postError(err: Exception) {
        loading.value = false
        super.postError(err)
    }


}
