/*
 * Loads the transaction history on the repository dispatcher into transactions and sends failures
 * to postError.
 */
package app.transactions.history

import app.api.Result
import app.transaction.GetTransactionsAction
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.ui.transactions.history.TransactionHistoryViewModel

// Usa GetTransactionsAction(repository)
suspend fun TransactionHistoryViewModel.getTransactions() {
    // failed starts true and is reset only on success, so it stays true if the call fails or is
    // cancelled.
    failed.value = true
    when(val result = withContext(repository.dispatcher) {
        GetTransactionsAction(repository)
    }) {
        is Result.Success -> {
            failed.value = false
            transactions.value = result.data
        }
        is Result.Failure -> postError(result.exception)
    }
}
