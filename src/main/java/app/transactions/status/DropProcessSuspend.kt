/*
 * Drops the transaction's process by running DropProcessAction on the repository's dispatcher. On
 * success it ignores the returned data, sets loading to false and sets success to true. On failure
 * it passes the exception to postError and leaves loading unchanged.
 */
package app.transactions.status

import app.api.Result
import app.transaction.DropProcessAction
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.ui.transactions.status.TransactionStatusViewModel

suspend fun TransactionStatusViewModel.dropProcess(
    transactionId: String,
) {
    when (val result =
        withContext(repository.dispatcher) {
            DropProcessAction(
                repository,
                transactionId,
            ).invoke()
        }) {
        is Result.Success ->
            result.data.let {
                loading.value = false
                success.value = true
            }
        is Result.Failure -> postError(result.exception)
    }
}
