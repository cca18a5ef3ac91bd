/*
 * Submits the directive-body certificate request, with loading raised, and chooses between two
 * repository calls based on the selected certificate type id. An id of "00" runs
 * ValidatePartidaRefNumPartContinuation and fills validityResult; every other id runs
 * obtenerNumPartidaReal and fills names. Both calls use the selected office's oficRegId and
 * regPubId and run on repository.dispatcher. On success they clear loading; on failure they route
 * the exception to postError.
 */
package app.certificate

import app.payment.obtenerNumPartidaReal

import app.api.Result
import app.certificate.remote.ValidatePartidaRefNumPartContinuation
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.core.model.CertificateType
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciaorganodirectivo.CertificadoVigenciaOrganoDirectivoViewModel

suspend fun CertificadoVigenciaOrganoDirectivoViewModel.solicitar(selectedCertificate: CertificateType?, entryNumber: String) {
    loading.value = true
    // The branch is decided by the view model's selectedCertificateType, while the
    // selectedCertificate argument only supplies areaID; a null type compares unequal to "00" and
    // so takes the false branch.
    val certTypeOrganoDirectivo = selectedCertificateType.value?.id == "00"
    val areaID = selectedCertificate?.areaId ?: ""
    when(certTypeOrganoDirectivo) {
        false -> {
            // Id "01" yields "1", and any other id that reaches this branch yields "2", including
            // a null type.
            val certTypeValue = when(selectedCertificateType.value?.id == "01") {
                true -> "1"
                else -> "2"
            }
            // Without a selected office, both values fall back to empty strings and are still
            // sent.
            val oficinaValue = selectedOffice.value?.oficRegId ?: ""
            val areaValue = selectedOffice.value?.regPubId ?: ""
            when (val res = withContext(repository.dispatcher) {
                repository.obtenerNumPartidaReal(certTypeValue, entryNumber, oficinaValue, areaValue, areaID)
            }) {
                is Result.Success -> {
                    loading.value = false
                    names.value = res.data
                }
                is Result.Failure -> {
                    postError(res.exception)
                }
            }
        }
        else -> {
            val oficinaValue = selectedOffice.value?.oficRegId ?: ""
            val areaValue = selectedOffice.value?.regPubId ?: ""
            when (val res = withContext(repository.dispatcher) {
                // The continuation is built with the repository, the office, the area, the entry
                // number and the areaID, and it is invoked immediately inside the dispatcher
                // context.
                ValidatePartidaRefNumPartContinuation(repository, oficinaValue, areaValue, entryNumber, areaID)()
            }) {
                is Result.Success -> {
                    loading.value = false
                    validityResult.value = res.data
                }
                is Result.Failure -> {
                    postError(res.exception)
                }
            }
        }
    }
}
