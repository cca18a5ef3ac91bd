/*
 * Sends the search for the code the user entered and picks one of two requests by the selected
 * certificate type id. Id "00" runs ValidatePartidaRefNumPartContinuation and fills
 * validityResult, and any other id, including no selection, calls obtenerNumPartidaReal and fills
 * names. Both paths read zone and office from selectedOffice and area from certificateType, each
 * defaulting to an empty string.
 */
package app.certificate.legalperson

import app.certificate.remote.ValidatePartidaRefNumPartContinuation
import app.payment.obtenerNumPartidaReal

import androidx.lifecycle.viewModelScope
import app.api.Result
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.core.model.CertificateType
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciapoderpj.CertificadoVigenciaPoderPJViewModel

fun CertificadoVigenciaPoderPJViewModel.submitRequestTask(
    certificateType: CertificateType?,
    codeRequest: String
) {
    viewModelScope.launch {
        loading.value = true
        // option is true only when the selected id is exactly "00", so a null selection takes the
        // first branch.
        val option  = if (selectedCertificateType.value?.id == "00") {
            true
        } else {
            false
        }
        if (!option) {
            // For example "01" sends "1", while "02", any other id or a null selection sends "2".
            val id = if (selectedCertificateType.value?.id == "01") "1" else "2"
            val zoneId = selectedOffice.value?.regPubId ?: ""
            val officeId = selectedOffice.value?.oficRegId ?: ""
            val areaId = certificateType?.areaId ?: ""

            val result = withContext(repository.dispatcher) {
                repository.obtenerNumPartidaReal(id, codeRequest, zoneId, officeId, areaId)
            }
            if (result is Result.Success) {
                loading.value = false
                names.value = result.data
            } else if (result is Result.Failure) {
                postError((result.exception))
            }
        } else {
            val zoneId = selectedOffice.value?.regPubId ?: ""
            val officeId = selectedOffice.value?.oficRegId ?: ""
            val areaId = certificateType?.areaId ?: ""

            val result = withContext(repository.dispatcher) {
                // The continuation is built and invoked at once on repository.dispatcher, and its
                // arguments run officeId before zoneId, the reverse of the obtenerNumPartidaReal
                // call above.
                ValidatePartidaRefNumPartContinuation(repository, officeId, zoneId, codeRequest, areaId)()
            }
            if (result is Result.Success) {
                loading.value = false
                validityResult.value = result.data
            } else if (result is Result.Failure) {
                postError((result.exception))
            }
        }
    }
}
