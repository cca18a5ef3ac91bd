/*
 * Raises the loading flag, fetches libros registrales for the given certificate's area on the
 * repository's dispatcher, and then either publishes the list to legalBooks with loading cleared
 * or hands the exception to postError.
 */
package app.certificate

import app.payment.getLibrosRegistrales

import app.api.Result
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.core.model.CertificateType
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciaorganodirectivo.CertificadoVigenciaOrganoDirectivoViewModel

suspend fun CertificadoVigenciaOrganoDirectivoViewModel.loadLibrosRegistrales(selectedCertificate: CertificateType?) {
    loading.value = true
    // A null certificate or a null areaId becomes an empty area ID, and that is still sent to the
    // repository.
    val areaID = selectedCertificate?.areaId ?: ""
    when (val res = withContext(repository.dispatcher) {
        repository.getLibrosRegistrales(areaID)
    }) {
        is Result.Success -> {
            loading.value = false
            legalBooks.value = res.data
        }
        is Result.Failure -> {
            postError(res.exception)
        }
    }
}
