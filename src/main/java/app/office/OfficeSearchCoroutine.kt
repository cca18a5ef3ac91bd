/*
 * Loads the office list on the repository's dispatcher and publishes it to the view model. On
 * success it clears loading and stores the data, while a failure goes only to postError.
 */
package app.office

import app.api.Result
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.ui.office.OfficeSearchViewModel

@JvmSuppressWildcards
object OfficeSearchCoroutine {
    suspend operator fun invoke(viewModel: OfficeSearchViewModel) {

        when (val result = withContext(viewModel.repository.dispatcher) {
            viewModel.repository.getOffices()
        }) {
            is Result.Success -> {
                viewModel.loading.value = false
                viewModel.officesResult.value = result.data
            }
            is Result.Failure -> {
                viewModel.postError(result.exception)
            }
        }
    }
}
