/*
 * Fetches registration offices for the boat certificate screen after raising isLoading. On success
 * it lowers isLoading and stores the offices, while a failure hands the exception to postError.
 */
package app.services

import app.api.Result
import pe.gob.jalvavel.appandroid.ui.services.certificate.property.boats.CertifiedBoatsViewModel

@JvmSuppressWildcards
object CertifiedBoatsSpinnersCoroutine {
    suspend operator fun invoke(viewModel: CertifiedBoatsViewModel) {
        viewModel.isLoading.value = true

        val result = viewModel.repository.getRegistrationOffices()

        when (result) {
            is Result.Success -> {
                viewModel.isLoading.value = false
                viewModel.registrationOffices.value = result.data
            }
            is Result.Failure -> viewModel.postError(result.exception)
        }
    }
}
