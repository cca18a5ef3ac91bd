/*
 * Validates a partida for the chosen registration office and certificate type and publishes the
 * outcome through the shared view model. Invoking it raises isLoading and awaits the validation.
 * On success it clears the flag and stores the data as paymentState; on failure it passes the
 * exception to postError.
 */
package app.pelmetec.coroutines

import app.certificate.remote.ValidatePartidaContinuation

import app.api.Result
import pe.gob.jalvavel.appandroid.core.model.CertificateType
import pe.gob.jalvavel.appandroid.core.model.LegalRecord
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.pelmetec.CertifiedPelmeTecViewModel

class PartidaValidationCoroutine(
    private val viewModel: CertifiedPelmeTecViewModel,
    private val partida: String,
    private val legalRecord: LegalRecord,
    private val certificateType: CertificateType,
    private val registrationOffice: RegistrationOffice,
) {
    suspend operator fun invoke() {
        viewModel.isLoading.value = true
        // The continuation is built and invoked in one expression, taking office, type and partida
        // in a different order from this constructor's parameters.
        when (val result = ValidatePartidaContinuation(
            viewModel.repository,
            registrationOffice,
            certificateType,
            partida,
        )()) {
            is Result.Success -> {
                viewModel.isLoading.value = false
                viewModel.paymentState.value = result.data
            }
            is Result.Failure -> viewModel.postError(result.exception)
        }
    }
}
