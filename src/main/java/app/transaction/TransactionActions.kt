package app.transaction

import android.content.Context
import android.util.Base64
import app.api.Result
import app.history.model.TransactionListItem
import app.input.deviceId
import java.io.File
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.data.transaction.dto.TransactionDTO
import pe.gob.jalvavel.appandroid.data.transaction.dto.TransactionStatusDTO
import transaction.TransactionStatus

/** The transactions service's calls as the screens make them (AppDependencies is the repository). */

private val AppDependencies.bearer: String get() = "Bearer ${settings.token()}"

/** The user's transactions as rows of the history. */
object GetTransactionsAction {
    suspend operator fun invoke(repository: AppDependencies): Result<List<TransactionListItem>> =
        when (val result = repository.repository.getTransactions(repository.bearer, deviceId())) {
            is Result.Success -> Result.Success(result.data.map { it.toListItem(repository.context) })
            is Result.Failure -> Result.Failure(result.exception)
        }
}

/** A request's status, by its request number. */
class GetTransactionStatusAction(private val repository: AppDependencies, private val requestId: String) {
    suspend operator fun invoke(): Result<TransactionStatus> =
        repository.repository.getTransactionStatus(repository.bearer, deviceId(), requestId).toStatus(repository.context)
}

/** A publicity request's status, by its year and number. */
class GetApplicationStatusAction(private val repository: AppDependencies, private val year: String, private val number: String) {
    suspend operator fun invoke(): Result<TransactionStatus> =
        repository.repository.getApplicationStatus(repository.bearer, deviceId(), year, number).toStatus(repository.context)
}

/** Withdraws a request (desistimiento). */
class DropProcessAction(private val repository: AppDependencies, private val requestId: String) {
    suspend operator fun invoke(): Result<Int> =
        repository.repository.dropProcess(repository.bearer, deviceId(), requestId, "APPSNRPANDRO")
}

/** The document of a request, saved as a PDF file; its path. */
suspend fun AppDependencies.getDocument(requestId: String): String =
    save("documento_$requestId.pdf", repository.getDocument(bearer, deviceId(), requestId))

/** The receipt (boleta informativa) of a transaction, saved as a PDF file; its path. */
suspend fun AppDependencies.getNewWindowDocument(transactionId: String): String =
    save("boleta_$transactionId.pdf", repository.getNewWindowDocument(bearer, deviceId(), transactionId))

private suspend fun AppDependencies.save(name: String, result: Result<TransactionDocumentDTO>): String {
    val document = when (result) {
        is Result.Success -> result.data
        is Result.Failure -> throw result.exception
    }
    return withContext(dispatcher) {
        val file = File(context.cacheDir, name)
        file.writeBytes(Base64.decode(document.document, Base64.DEFAULT))
        file.path
    }
}

private fun Result<TransactionStatusDTO>.toStatus(context: Context): Result<TransactionStatus> = when (this) {
    is Result.Success -> Result.Success(data.buildDisplay(context))
    is Result.Failure -> Result.Failure(exception)
}

/**
 * A history row. Type "1..." is a vehicle receipt (boleta informativa: its button opens the PDF),
 * "2" a search by name (no button), any other a request (its button opens the status). The
 * publicity number is kept as "number - year": the row shows its parts in reverse.
 */
private fun TransactionDTO.toListItem(context: Context): TransactionListItem {
    val kind = type.orEmpty()
    val receipt = kind.startsWith("1")
    val nameSearch = kind == "2"
    return TransactionListItem(
        id ?: 0,
        kind,
        context.getString(
            when {
                receipt -> R.string.transaction_title_receipt
                nameSearch -> R.string.transaction_title_name_search
                else -> R.string.transaction_title_request
            }
        ),
        id?.toString().orEmpty(),
        serviceLabel.orEmpty(),
        if (aaPubl.isNullOrEmpty() || nuPubl.isNullOrEmpty()) "" else "$nuPubl - $aaPubl",
        date.orEmpty(),
        ammount,
        context.getString(if (receipt) R.string.transaction_see_receipt else R.string.transaction_see_request),
        kind,
        when {
            receipt -> R.color.transaction_receipt
            nameSearch -> R.color.transaction_name_search
            else -> R.color.transaction_request
        },
    )
}
