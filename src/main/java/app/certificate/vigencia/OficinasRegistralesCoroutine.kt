/*
 * Fetches every registration office into registrationOffices, using the same loading and postError
 * pattern as the registry-book loader; it takes no area or type, so it does not depend on any
 * earlier selection.
 */
package app.certificate.vigencia

import app.api.Result
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificatevigenciapoderpersjur.CertificadoVigenciaPoderPersJuridicaViewModel

suspend fun oficinasRegistralesCoroutine(viewModel: CertificadoVigenciaPoderPersJuridicaViewModel) {
    viewModel.loading.value = true

    viewModel.repository
        .getRegistrationOffices()
        .let {
            when (it) {
                is Result.Success -> {
                    viewModel.loading.value = false
                    viewModel.registrationOffices.value = it.data
                }
                is Result.Failure -> viewModel.postError(it.exception)
            }
        }
}
