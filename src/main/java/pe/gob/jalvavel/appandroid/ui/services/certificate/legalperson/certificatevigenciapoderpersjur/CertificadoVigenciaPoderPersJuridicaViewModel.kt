/*
 * Stores one certificate screen's state in single-delivery events: loading, the office, book and
 * certificate-type lists each paired with its selection, search enablement, names and a Partida
 * result. It performs no requests; callers go through the public repository. Failures clear
 * loading before reaching ErrorViewModel.
 */
package pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificatevigenciapoderpersjur

import app.ui.error.ErrorViewModel
import app.input.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.payment.Partida
import pe.gob.jalvavel.appandroid.core.model.ItemSpinner
import pe.gob.jalvavel.appandroid.core.model.LibroRegistral
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import app.payment.CertificateRemoteRepository

@HiltViewModel
class CertificadoVigenciaPoderPersJuridicaViewModel @Inject constructor(
    val repository: CertificateRemoteRepository
): ErrorViewModel() {
    val loading = SingleLiveEvent<Boolean>()
    val registrationOffices = SingleLiveEvent<List<RegistrationOffice>>()
    val selectedOffice = SingleLiveEvent<RegistrationOffice>()
    val legalBooks = SingleLiveEvent<List<LibroRegistral>>()
    @JvmField val selectedLegalBook = SingleLiveEvent<LibroRegistral>()
    @JvmField val certificateTypes = SingleLiveEvent<List<ItemSpinner>>()
    val selectedCertificateType = SingleLiveEvent<ItemSpinner>()
    val searchEnabled = SingleLiveEvent<Boolean>()
    val names = SingleLiveEvent<List<String>>()
    val validityResult = SingleLiveEvent<Partida>()
    fun currentOffice(): RegistrationOffice? {
        return selectedOffice.value
    }
    /**
     * An unselected type gives a null id, so the method returns false.
     */
    fun isSpecialType(): Boolean {
        return selectedCertificateType.value?.id == "02"
    }
    /**
     * Sets loading to false before delegating, so a failure ends the loading state.
     */
    override fun postError(err: Exception) {
        loading.value = false
        super.postError(err)
    }
}
