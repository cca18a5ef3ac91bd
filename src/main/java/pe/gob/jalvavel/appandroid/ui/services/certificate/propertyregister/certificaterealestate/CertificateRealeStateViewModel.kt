/*
 * Holds the certificate screen's state as SingleLiveEvent streams that the fragment observes:
 * loading, offices, the selected office and the validation result. Errors go through the
 * ErrorViewModel base, with loading switched off first.
 */
package pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.certificaterealestate

import app.payment.CertificateRemoteRepository
import app.input.SingleLiveEvent
import app.payment.Partida
import app.ui.error.ErrorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import app.preferences.UserPreferences
/**
 * View-model delegate for pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.certificaterealestate.CertificateRealeStateFragment
 */
@HiltViewModel
class CertificateRealeStateViewModel @Inject constructor(
    val repository: CertificateRemoteRepository,
    preferences: UserPreferences,
) : ErrorViewModel() {

    val loading: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val method: SingleLiveEvent<String> = SingleLiveEvent()
    val offices: SingleLiveEvent<List<RegistrationOffice>> = SingleLiveEvent()
    /**
     * Read directly by the fragment when search is pressed; if it was never set, the request is
     * built with empty office ids.
     */
    @JvmField val selectedOffice: SingleLiveEvent<RegistrationOffice> = SingleLiveEvent()
    val resultState: SingleLiveEvent<Partida> = SingleLiveEvent()

    /**
     * Every error first hands false to loading, then falls through to the base handling.
     */
    override fun postError(err: Exception) {
        loading.value = false
        super.postError(err)
    }
}
