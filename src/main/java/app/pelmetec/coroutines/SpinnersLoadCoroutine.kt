/*
 * Loads the registration offices for the spinners into the shared view model, raising isLoading
 * before the repository call.
 */
package app.pelmetec.coroutines

import app.api.Result
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.pelmetec.CertifiedPelmeTecViewModel

class SpinnersLoadCoroutine(
    private val viewModel: CertifiedPelmeTecViewModel,
) {
    suspend operator fun invoke() {
        viewModel.isLoading.value = true
        when (val result = viewModel.repository.getRegistrationOffices()) {
            is Result.Success -> {
                viewModel.isLoading.value = false
                viewModel.registrationOffices.value = result.data
            }
            is Result.Failure -> viewModel.postError(result.exception)
        }
    }
}
