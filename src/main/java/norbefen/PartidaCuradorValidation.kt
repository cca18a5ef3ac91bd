/*
 * Validates a partida number for an office and certificate type, then stores the resulting payment
 * state in the view model. The loading flag is set first; on success it is cleared and
 * paymentState is set, and on failure the exception goes to postError instead.
 */
package norbefen

import app.api.Result
import app.certificate.remote.ValidatePartidaContinuation
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.core.model.CertificateType
import pe.gob.jalvavel.appandroid.core.model.LegalRecord
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.norbefen.CertifiedNorbefenViewModel

class PartidaCuradorValidation(
    private val viewModel: CertifiedNorbefenViewModel,
    private val input: String,
    private val record: LegalRecord,
    private val certificateType: CertificateType,
    private val office: RegistrationOffice,
    private val number: String
) {
    suspend operator fun invoke() {
        viewModel.isLoading.value = true
        // withContext returns the block's Result, so the when branches on the outcome once back on
        // the caller's context.
        when (val result = withContext(viewModel.repository.dispatcher) {
            // The curator's partida is validated as a natural-person partida of the office.
            ValidatePartidaContinuation(viewModel.repository, office, certificateType, number).invoke()
        }) {
            is Result.Success -> {
                val state = result.data
                viewModel.isLoading.value = false
                viewModel.paymentState.value = state
            }
            is Result.Failure -> viewModel.postError(result.exception)
        }
    }
}
