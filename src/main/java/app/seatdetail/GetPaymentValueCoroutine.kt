/*
 * Fetches a payment value for an account number and payment type on the repository's dispatcher.
 * On success it clears loading and publishes the amount; on failure it posts the exception.
 */
package app.seatdetail

import app.api.Result
import app.payment.getPaymentValue
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.ui.services.certificate.seatdetail.SeatDetailViewModel

suspend fun SeatDetailViewModel.getPaymentValue(numerocuenta: String, tipopago: String)
{
    this.isLoading.value = true
    // Only the repository call leaves the caller's context.
    when (val result = withContext(this.repository.dispatcher) { this@getPaymentValue.repository.getPaymentValue(numerocuenta, tipopago) }) {
        is Result.Success -> {
            val r = result.data
            isLoading.value = false
            amount.value = r
        }
        is Result.Failure -> postError(result.exception)
    }
}
