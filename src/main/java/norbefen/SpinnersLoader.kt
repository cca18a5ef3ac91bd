/*
 * Fetches the registration offices on the caller's own coroutine context, with no dispatcher
 * switch, and publishes them in registrationOffices or forwards the failure to postError.
 */
package norbefen

import app.api.Result
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.norbefen.CertifiedNorbefenViewModel

class SpinnersLoader(
    private val viewModel: CertifiedNorbefenViewModel
) {
    suspend operator fun invoke() {
        viewModel.isLoading.value = true
        when (val response = viewModel.repository.getRegistrationOffices()) {
            is Result.Success -> {
                viewModel.isLoading.value = false
                viewModel.registrationOffices.value = response.data
            }
            is Result.Failure -> viewModel.postError(response.exception)
        }
    }
}
