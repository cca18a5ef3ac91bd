/*
 * Holds the state of a literal certificate department screen: a loading flag and lists of
 * registration offices, certificate services and literal certificates. Each is a SingleLiveEvent,
 * and the repository is exposed for callers to fetch with.
 */
package pe.gob.jalvavel.appandroid.ui.services.certificate.certificatedeparture

import app.payment.CertificateRemoteRepository
import app.input.SingleLiveEvent
import app.ui.error.ErrorViewModel
import pe.gob.jalvavel.appandroid.core.model.CertificateService
import pe.gob.jalvavel.appandroid.core.model.LiteralCertificate
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice

class CertificateLiteralDepartmentViewModel(
    val repository: CertificateRemoteRepository,
) : ErrorViewModel() {

    val loading = SingleLiveEvent<Boolean>()
    val registrationOffices = SingleLiveEvent<List<RegistrationOffice>>()
    val certificateServices = SingleLiveEvent<List<CertificateService>>()
    val literalCertificates = SingleLiveEvent<List<LiteralCertificate>>()

    /**
     * Sets loading to false before passing the error on, so a failed request never leaves the
     * loading flag set.
     */
    override fun postError(err: Exception) {
        loading.value = false
        super.postError(err)
    }
}
