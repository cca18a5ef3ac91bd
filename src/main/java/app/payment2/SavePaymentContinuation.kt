package app.payment2

import android.content.Context
import app.api.Result
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.core.dto.VisaNetResult
import pe.gob.jalvavel.appandroid.data.payment.SavePaymentRequest
import pe.gob.jalvavel.appandroid.ui.transactions.payment.PaymentViewModel
import app.payment.model.PaymentSource

suspend fun PaymentViewModel.savePayment(context: Context, result: VisaNetResult, paymentId: Int, errorMessage: String, paymentResultData: String) {
    // Marks processing before the save; only success clears it here.
    processing.value = true
    val item = preference.profileInfo.value
    // A missing token or expiry time from the result is sent as an empty string. Provider data is
    // built from the current profile info.
    val basicData = SavePaymentRequest(
        paymentId,
        "YOUR_APP_ID",
        result.data.token ?: "",
        result.data.expiryTime ?: "",
        result.providerData(item)
    )
    val transactionResult = withContext(repository.dispatcher) {
        // The save is recorded under PaymentSource.TRANSACTIONS. A missing status message is sent
        // as an empty string.
        repository.savePayment(
            data = basicData,
            context = context,
            resultMessage = result.status.message ?: "",
            error = errorMessage,
            token = paymentResultData,
            paymentSource = PaymentSource.TRANSACTIONS
        )
    }
    when (transactionResult) {
        is Result.Success -> {
            processing.value = false
            paymentResult.value = transactionResult.data
        }
        is Result.Failure -> {
            postError(exception = transactionResult.exception)
        }
    }
}
