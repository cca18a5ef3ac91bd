/*
 * Runs a history search with the given request and raises isLoading before awaiting getResponse;
 * on failure the exception goes to postError.
 */
package tive.history.callbacks

import app.api.Result
import app.di.getResponse
import pe.gob.jalvavel.appandroid.data.tive.request.IxmeRixRequest
import pe.gob.jalvavel.appandroid.ui.services.tive.history.TiveHistoryViewModel

class HistorySearchCoroutine(
    private val viewModel: TiveHistoryViewModel,
    private val request: IxmeRixRequest,
) {
    suspend operator fun invoke() {
        viewModel.isLoading.value = true
        when (val result = viewModel.repository.getResponse(request)) {
            is Result.Success -> {
                viewModel.isLoading.value = false
                // Success writes the response's documento into errorMessage, not historyList, so
                // this search never replaces the loaded list.
                viewModel.errorMessage.value = result.data.documento
            }
            is Result.Failure -> viewModel.postError(result.exception)
        }
    }
}
