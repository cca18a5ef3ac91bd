/*
 * Holds the history screen's one-shot event streams. On any reported error, it sets the loading
 * flag to false before the shared error handling runs.
 */
package pe.gob.jalvavel.appandroid.ui.services.tive.history

import app.di.Dependencies
import app.input.SingleLiveEvent
import app.ui.error.ErrorViewModel
import pe.gob.jalvavel.appandroid.data.tive.request.IxmeRixRequest

class TiveHistoryViewModel(
    val repository: Dependencies,
) : ErrorViewModel() {
    val historyList = SingleLiveEvent<List<IxmeRixRequest>>()
    val isLoading = SingleLiveEvent<Boolean>()
    val errorMessage = SingleLiveEvent<String>()

    override fun postError(err: Exception) {
        isLoading.value = false
        super.postError(err)
    }
}
