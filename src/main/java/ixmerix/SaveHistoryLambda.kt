/*
 * Saves a search request to history and turns the outcome into loading and searchDone updates:
 * success, or the one failure message matched below, marks the search done, while any other
 * failure only clears loading.
 */
package ixmerix

import app.api.Result
import app.di.saveHistory
import pe.gob.jalvavel.appandroid.data.tive.request.IxmeRixRequest
import pe.gob.jalvavel.appandroid.ui.services.tive.search.SearchTiveViewModel

suspend fun saveHistoryLambda(viewModel: SearchTiveViewModel, request: IxmeRixRequest) {
    viewModel.loading.postValue(true)

    // The repository stores the query on its own dispatcher
    when (val result = viewModel.repository.saveHistory(request)) {
        is Result.Success -> {
            viewModel.loading.postValue(false)
            viewModel.searchDone.postValue(true)
        }
        is Result.Failure -> {
            val result = result.exception

            // An already registered query counts as a completed search
            if (result.message == "Ya se encuentra registrada la consulta TIVe. ") {
                viewModel.loading.postValue(false)
                viewModel.searchDone.postValue(true)
            } else {
                result.message

                viewModel.loading.postValue(false)
            }
        }
    }
}
