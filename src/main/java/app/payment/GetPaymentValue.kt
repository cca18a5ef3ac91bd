/*
 * Asks the API for the price of a service and returns it as a Double.
 */
package app.payment

import app.api.Result
import app.input.ViewUtils
import kotlinx.coroutines.withContext

suspend fun CertificateRemoteRepository.getPaymentValue(
    servId: String,
    servicePseudonim: String
): Result<Double> =
    withContext(dispatcher) {
        val result = api.calculatePayment(
            serviceId = servId,
            servicePseudonim = servicePseudonim,
            token = "Bearer ${tokenStore.token()}",
            cadenaBM = ViewUtils.deviceId()
        )
        when (result) {
            is Result.Failure -> Result.Failure(result.exception)
            is Result.Success -> {
                // A body that doesn't parse, such as "12,50" or "", gives 0.0 instead of a
                // failure. So 0.0 can't be told apart from an unreadable answer.
                val value = result.data.toDoubleOrNull() ?: 0.0
                Result.Success(value)
            }
        }
    }
