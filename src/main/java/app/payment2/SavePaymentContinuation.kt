package app.payment2

import android.content.Context
import app.api.Result
import app.person.savePayment
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.core.dto.VisaNetResult
import pe.gob.jalvavel.appandroid.data.payment.SavePaymentRequest
import pe.gob.jalvavel.appandroid.ui.transactions.payment.PaymentViewModel
import app.payment.model.PaymentSource

internal suspend fun PaymentViewModel.savePayment(context: Context, result: VisaNetResult, paymentId: Int, errorMessage: String, paymentResultData: String) {
    // Marks processing before the save; only success clears it here.
    processing.value = true
    // The detail is sent empty and a missing amount as an empty string; the card data carries
    // the signed-in user's id.
    val basicData = SavePaymentRequest(
        paymentId,
        "YOUR_APP_ID",
        "",
        result.data.amount ?: "",
        result.toNiubizRequest(preference.source.getUserId())
    )
    val transactionResult = withContext(repository.dispatcher) {
        // The save is recorded under PaymentSource.TRANSACTIONS. A missing action description is
        // sent as an empty string.
        repository.savePayment(
            data = basicData,
            context = context,
            resultMessage = result.data.actionDescription ?: "",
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
            postError(transactionResult.exception)
        }
    }
}
