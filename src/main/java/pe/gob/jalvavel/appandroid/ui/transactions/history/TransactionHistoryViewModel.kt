/*
 * Holds the history screen's one-shot events, the transaction list and a failure flag, on top of
 * ErrorViewModel's error handling.
 */
package pe.gob.jalvavel.appandroid.ui.transactions.history

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.ui.error.ErrorViewModel
import app.input.SingleLiveEvent
import app.transaction.AppDependencies
import app.history.model.TransactionListItem

@HiltViewModel
class TransactionHistoryViewModel @Inject constructor(
        val repository: AppDependencies) : ErrorViewModel() {

    val transactions = SingleLiveEvent<List<TransactionListItem>>()
    val failed = SingleLiveEvent<Boolean>()

    /**
     * Sets failed to false before handing the error to the base class.
     */
    override fun postError(err: Exception) {
        failed.value = false
        super.postError(err)
    }
}
