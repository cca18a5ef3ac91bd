/*
 * Runs a search request through the repository with loading raised; on success it saves the same
 * request to history, and on failure it passes the exception to postError.
 */
package ixmerix

import androidx.lifecycle.viewModelScope
import app.api.Result
import app.di.getSearch
import kotlinx.coroutines.launch
import pe.gob.jalvavel.appandroid.core.model.TiveDocument
import pe.gob.jalvavel.appandroid.data.tive.request.IxmeRixRequest
import pe.gob.jalvavel.appandroid.ui.services.tive.search.SearchTiveViewModel

suspend fun getSearchLambda(viewModel: SearchTiveViewModel, request: IxmeRixRequest) {
    viewModel.loading.postValue(true)

    // The repository runs the search on its own dispatcher
    when (val result = viewModel.repository.getSearch(request)) {
        is Result.Success -> {
            val document = result.data as TiveDocument

            // Launched in viewModelScope, so this function returns without waiting; the history
            // save then clears loading and sets searchDone for the success path.
            viewModel.viewModelScope.launch {
                saveHistoryLambda(viewModel, request)
            }


        }
        is Result.Failure -> {
            val result = result.exception

            viewModel.postError(result)
        }
    }
}
