/*
 * Fetches a status for TransactionStatusViewModel using one of two actions, each run on the
 * repository's dispatcher. On success it sets loading to false and stores the data in status. On
 * failure it passes the exception to postError.
 */
package app.transactions.status

import app.api.Result
import app.transaction.GetApplicationStatusAction
import app.transaction.GetTransactionStatusAction
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.ui.transactions.status.TransactionStatusViewModel

suspend fun TransactionStatusViewModel.getTransactionStatus(
    workflowId: String,
    origin: String,
) {
    when (val result =
        when {
            // A non-empty workflowId selects GetApplicationStatusAction with both values. For
            // example, with workflowId "" only origin is passed, to GetTransactionStatusAction.
            workflowId.isNotEmpty() ->
                withContext(repository.dispatcher) {
                    GetApplicationStatusAction(
                        repository,
                        workflowId,
                        origin,
                    ).invoke()
                }
            else ->
                withContext(repository.dispatcher) {
                    // In this branch workflowId is unused, and origin is the only identifier sent.
                    GetTransactionStatusAction(
                        repository,
                        origin,
                    ).invoke()
                }
        }) {
        is Result.Success ->
            result.data.let {
                loading.value = false
                status.value = it
            }
        is Result.Failure -> postError(result.exception)
    }
}
