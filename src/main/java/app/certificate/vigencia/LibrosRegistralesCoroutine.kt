/*
 * Fetches the registry books for the chosen certificate's area and publishes them to legalBooks on
 * the view model, with loading raised around the request and failures handed to postError.
 */
package app.certificate.vigencia

import app.payment.getLibrosRegistrales

import app.api.Result
import pe.gob.jalvavel.appandroid.core.model.CertificateType
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificatevigenciapoderpersjur.CertificadoVigenciaPoderPersJuridicaViewModel

suspend fun librosRegistralesCoroutine(viewModel: CertificadoVigenciaPoderPersJuridicaViewModel,  certificateType: CertificateType?) {
    viewModel.loading.value = true

    // A null certificateType still sends the request, with an empty area id.
    viewModel.repository
        .getLibrosRegistrales(certificateType?.areaId ?: "")
        .let {
            when (it) {
                is Result.Success -> {
                    // Only this success branch clears loading here; the failure branch leaves
                    // loading to postError.
                    viewModel.loading.value = false
                    viewModel.legalBooks.value = it.data
                }
                is Result.Failure -> viewModel.postError(it.exception)
            }
        }
}
