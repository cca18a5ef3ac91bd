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
class TalriVoViewModel(private val parameterRepository: CertificateRemoteRepository) : ErrorViewModel() {

    internal val loading = SingleLiveEvent<Boolean>()
    internal val offices = SingleLiveEvent<List<RegistrationOffice>>()
    internal val selectedOffice = SingleLiveEvent<RegistrationOffice>()
    internal val certificateTypes = SingleLiveEvent<List<ItemSpinner>>()
    internal val selectedCertificateType = SingleLiveEvent<ItemSpinner>()
    internal val libraryBooks = SingleLiveEvent<List<LibroRegistral>>()
    internal val selectedBook = SingleLiveEvent<LibroRegistral>()
    internal val formState = SingleLiveEvent<Partida>()

    /**
     * loading.j(false) runs before the base handling, so every error path passes false to loading
     * first.
     */
    override fun postError(err: Exception) {
        loading.j(false)
        super.postError(err)
    }

    // Type "01" is searched by number instead of tomo and folio
    internal fun isSpecialTypeSelected() = selectedCertificateType.value?.id == "01"
}
