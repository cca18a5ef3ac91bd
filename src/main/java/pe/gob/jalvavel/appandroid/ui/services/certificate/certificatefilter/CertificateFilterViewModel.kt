/*
 * Holds the filter screen's state: a loading flag plus the certificate type and legal record
 * lists. Each is a SingleLiveEvent that the fragment fills through this repository.
 */
package pe.gob.jalvavel.appandroid.ui.services.certificate.certificatefilter

import app.payment.CertificateRemoteRepository
import app.input.SingleLiveEvent
import app.ui.error.ErrorViewModel
import pe.gob.jalvavel.appandroid.core.model.CertificateType
import pe.gob.jalvavel.appandroid.core.model.LegalRecord

class CertificateFilterViewModel(
    val repository: CertificateRemoteRepository,
) : ErrorViewModel() {

    val loading = SingleLiveEvent<Boolean>()
    val certificateTypes = SingleLiveEvent<List<CertificateType>>()
    val legalRecords = SingleLiveEvent<List<LegalRecord>>()

    /**
     * Clears loading before delegating, so every reported failure ends with loading false.
     */
    override fun postError(err: Exception) {
        loading.value = false
        super.postError(err)
    }
}
