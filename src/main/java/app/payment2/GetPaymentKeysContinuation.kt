package app.payment2

import app.api.Result
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.ui.transactions.payment.PaymentViewModel
import app.payment.model.BasicPaymentData
import app.payment.model.PaymentItem

suspend fun PaymentViewModel.getPaymentKeys(keys: PaymentItem, requestCode: Int) {
    // Only these four identity fields go into userInfo; total and requestCode are passed
    // separately.
    val paymentData = BasicPaymentData(
        codigoPlataforma = keys.codigoPlataforma,
        nombre = keys.nombre,
        numDocumento = keys.numDocumento,
        correoElectronico = keys.correoElectronico
    )
    val result = withContext(repository.dispatcher) {
        repository.getPaymentKeys(
            total = keys.total,
            requestCode = requestCode,
            userInfo = paymentData
        )
    }
    // Success clears processing and publishes the returned request; failure only posts the error.
    when (result) {
        is Result.Success -> {
            processing.value = false
            visaNetRequest.value = result.data
        }
        is Result.Failure -> {
            postError(exception = result.exception)
        }
    }
}
