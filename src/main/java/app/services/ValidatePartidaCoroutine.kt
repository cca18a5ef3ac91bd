/*
 * Validates a record number against the chosen certificate type and registration office, then
 * publishes the resulting payment state. isLoading is raised before the call. On success it is
 * lowered and the result is stored in paymentState, while a failure goes only to postError.
 */
package app.services

import app.api.Result
import app.certificate.remote.validaPartidaCgepCoroutine
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.core.model.CertificateType
import pe.gob.jalvavel.appandroid.core.model.LegalRecord
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import pe.gob.jalvavel.appandroid.ui.services.certificate.property.boats.CertifiedBoatsViewModel

@JvmSuppressWildcards
internal object ValidatePartidaCoroutine {
    suspend operator fun invoke(
        viewModel: CertifiedBoatsViewModel,
        partida: String,
        ocId: String,
        oficina: LegalRecord,
        tipoCertificadoSeleccionado: CertificateType,
        selectedOffice: RegistrationOffice
    ) {
        viewModel.isLoading.value = true

        // The validation runs on the repository's dispatcher, and the view model fields are
        // assigned after withContext returns to the caller's context.
        val result = withContext(viewModel.repository.dispatcher) {
            // partida is sent as fichaId and ocId as plateNumber.
            viewModel.repository.validaPartidaCgepCoroutine(
                fichaId = partida,
                plateNumber = ocId,
                certificateType = tipoCertificadoSeleccionado,
                registrationOffice = selectedOffice
            )
        }

        when (result) {
            is Result.Success -> {
                viewModel.isLoading.value = false
                viewModel.paymentState.value = result.data
            }
            is Result.Failure -> viewModel.postError(result.exception)
        }
    }
}
