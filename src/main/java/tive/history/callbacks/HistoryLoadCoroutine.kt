/*
 * Fetches the history list through getResponse on the view model's repository and stores it in
 * historyList, clearing isLoading only on success and sending failures to postError.
 */
package tive.history.callbacks

import app.api.Result
import app.di.getResponse
import pe.gob.jalvavel.appandroid.ui.services.tive.history.TiveHistoryViewModel

class HistoryLoadCoroutine(private val viewModel: TiveHistoryViewModel) {
    suspend operator fun invoke() {
        viewModel.isLoading.value = true
        when (val result = viewModel.repository.getResponse()) {
            is Result.Success -> {
                viewModel.isLoading.value = false
                viewModel.historyList.value = result.data
            }
            is Result.Failure -> viewModel.postError(result.exception)
        }
    }
}
