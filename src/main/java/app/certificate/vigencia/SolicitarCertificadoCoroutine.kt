/*
 * Handles a certificate request for a reference number at the selected office, choosing one of two
 * paths by the selected certificate type's id. Type "00" validates the partida directly and fills
 * validityResult; any other id first resolves the real partida number and fills names. Both paths
 * read the selected office's ids and send failures to postError.
 */
package app.certificate.vigencia

import app.certificate.remote.ValidatePartidaRefNumPartContinuation

import app.payment.obtenerNumPartidaReal

import app.api.Result
import pe.gob.jalvavel.appandroid.core.model.CertificateType
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificatevigenciapoderpersjur.CertificadoVigenciaPoderPersJuridicaViewModel

suspend fun solicitarCertificadoCoroutine(
    viewModel: CertificadoVigenciaPoderPersJuridicaViewModel,
    certificateType: CertificateType?,
    referenceNumber: String
) {
    viewModel.loading.value = true
    // The path is chosen from viewModel.selectedCertificateType, not from the certificateType
    // parameter, which only supplies the area id.
    val isSimplified = viewModel.selectedCertificateType.value?.id=="00"
    if(!isSimplified)
    {

        // Id "01" gives request code "1"; any other id, including a null selected type, gives "2".
        val requestCode = if (viewModel.selectedCertificateType.value?.id == "01") "1" else "2"

        val result =
            viewModel.repository.obtenerNumPartidaReal(
                requestCode,
                referenceNumber,
                viewModel.selectedOffice.value?.regPubId ?: "",
                viewModel.selectedOffice.value?.oficRegId ?: "",
                certificateType?.areaId ?: ""
            )
        when (result) {
            is Result.Success -> {
                viewModel.loading.value = false
                viewModel.names.value = result.data
            }
            is Result.Failure -> viewModel.postError(result.exception)
        }
    } else
    {
        // This call takes oficRegId before regPubId and is invoked at once with ().
        val result = ValidatePartidaRefNumPartContinuation(
            viewModel.repository,
            viewModel.selectedOffice.value?.oficRegId ?: "",
            viewModel.selectedOffice.value?.regPubId ?: "",
            referenceNumber,
            certificateType?.areaId ?: ""
        )()
        when (result) {
            is Result.Success -> {
                viewModel.loading.value = false
                viewModel.validityResult.value = result.data
            }
            is Result.Failure -> viewModel.postError(result.exception)
        }
    }

}
