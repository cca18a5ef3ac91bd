/*
 * Launches a coroutine on the view model's scope that fetches the registry books for the
 * certificate type's area and publishes them to legalBooks. The loading flag is raised first and
 * lowered only on success, while a failure goes to postError.
 */
package app.certificate.legalperson

import app.payment.getLibrosRegistrales

import androidx.lifecycle.viewModelScope
import app.api.Result
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.core.model.CertificateType
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciapoderpj.CertificadoVigenciaPoderPJViewModel

fun CertificadoVigenciaPoderPJViewModel.loadLegalBooksTask(certificateType: CertificateType?) {
    viewModelScope.launch {
        loading.value = true
        // A null certificate type or a null areaId becomes an empty area id, and the request is
        // still sent.
        val areaId = certificateType?.areaId ?: ""
        val result = withContext(repository.dispatcher) {
            repository.getLibrosRegistrales(areaId)
        }
        if (result is Result.Success) {
            loading.value = false
            legalBooks.value = result.data
        } else if (result is Result.Failure) {
            postError((result.exception))
        }
    }
}
