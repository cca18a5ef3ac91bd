/*
 * Fetches the books for one registration on the repository's dispatcher and publishes them in
 * booksByOffice, or passes the failure to postError.
 */
package norbefen

import app.api.Result
import app.certificate.remote.getBooks
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.norbefen.CertifiedNorbefenViewModel

class BooksLoader(
    private val viewModel: CertifiedNorbefenViewModel,
    private val registration: String,
) {
    suspend operator fun invoke() {
        viewModel.isLoading.value = true
        // The fetch runs on the repository dispatcher, while the state writes after it stay on the
        // caller's context.
        when (val response = withContext(viewModel.repository.dispatcher) {
            viewModel.repository.getBooks(registration)
        }) {
            is Result.Success -> {
                viewModel.isLoading.value = false
                viewModel.booksByOffice.value = response.data
            }
            is Result.Failure -> viewModel.postError(response.exception)
        }
    }
}
