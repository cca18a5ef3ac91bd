/*
 * Holds the certified-advertising screen's state as single-delivery events for certificate items,
 * registration offices, a loading flag and an error message, and exposes the repository for
 * callers to load data into them.
 */
package pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.certifiedadvertising

import app.payment.CertificateRemoteRepository
import app.ui.error.ErrorViewModel
import app.payment.DocumentReference
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import app.registration.remote.RegisterRepository
import app.input.SingleLiveEvent

class CertifiedAdvertisingViewModel(
    val repository: CertificateRemoteRepository,
    userRegister: RegisterRepository
) : ErrorViewModel() {
    val certificateItems = SingleLiveEvent<List<DocumentReference>>()
    val registrationOffices = SingleLiveEvent<List<RegistrationOffice>>()

    val isLoading = SingleLiveEvent<Boolean>()
    val errorMessage = SingleLiveEvent<String>()

    init {
        // Two more events are created here, but no reference to them is kept
        SingleLiveEvent<Any>()
        SingleLiveEvent<Any>()
    }

    /**
     * Clears the loading flag before the base class handles the error, so a failed request does
     * not leave the loading flag set to true.
     */
    override fun postError(err: Exception) {
        isLoading.value = false
        super.postError(err)
    }
}
