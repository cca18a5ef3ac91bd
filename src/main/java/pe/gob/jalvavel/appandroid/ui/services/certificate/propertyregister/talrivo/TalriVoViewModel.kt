package pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.talrivo

import app.payment.CertificateRemoteRepository
import app.input.SingleLiveEvent
import app.payment.Partida
import app.ui.error.ErrorViewModel
import pe.gob.jalvavel.appandroid.core.model.ItemSpinner
import pe.gob.jalvavel.appandroid.core.model.LibroRegistral
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice

/**
 * Fields are internal so the fragment's handlers can observe and drive them directly.
 */
class TalriVoViewModel(val repository: CertificateRemoteRepository) : ErrorViewModel() {

    val loading = SingleLiveEvent<Boolean>()
    val offices = SingleLiveEvent<List<RegistrationOffice>>()
    @JvmField val selectedOffice = SingleLiveEvent<RegistrationOffice>()
    @JvmField val certificateTypes = SingleLiveEvent<List<ItemSpinner>>()
    @JvmField val selectedCertificateType = SingleLiveEvent<ItemSpinner>()
    val libraryBooks = SingleLiveEvent<List<LibroRegistral>>()
    @JvmField val selectedBook = SingleLiveEvent<LibroRegistral>()
    val formState = SingleLiveEvent<Partida>()

    /**
     * loading.value = false runs before the base handling, so every error path passes false to loading
     * first.
     */
    override fun postError(err: Exception) {
        loading.value = false
        super.postError(err)
    }

    // Type "01" is searched by number instead of tomo and folio
    fun isSpecialTypeSelected() = selectedCertificateType.value?.id == "01"
}
