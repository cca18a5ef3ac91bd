/*
 * Checks a tomo and input text against an office and certificate type and, on success, publishes
 * the returned names in the view model.
 */
package norbefen

import app.api.Result
import app.certificate.remote.validatePartidaTomo
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.core.model.CertificateType
import pe.gob.jalvavel.appandroid.core.model.LegalRecord
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.norbefen.CertifiedNorbefenViewModel

class PartidaTomoValidation(
    private val viewModel: CertifiedNorbefenViewModel,
    private val input: String,
    private val record: LegalRecord,
    private val certificateType: CertificateType,
    private val office: RegistrationOffice,
    private val number: String,
    private val tomo: String
) {
    suspend operator fun invoke() {
        viewModel.isLoading.value = true
        // The repository call runs on its dispatcher; its Result is matched here after withContext
        // returns to the caller's context.
        when (val result = withContext(viewModel.repository.dispatcher) {
            viewModel.repository.validatePartidaTomo(tomo, input, office, certificateType)
        }) {
            is Result.Success -> {
                // The success payload is the names value; it is published unchanged to
                // viewModel.names after the loading flag is cleared.
                val nameResult = result.data
                viewModel.isLoading.value = false
                viewModel.names.value = nameResult
            }
            is Result.Failure -> viewModel.postError(result.exception)
        }
    }
}
