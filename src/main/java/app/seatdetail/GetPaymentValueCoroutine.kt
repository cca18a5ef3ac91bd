package app.seatdetail

import app.api.Result
import app.certificate.remote.GetPaymentValueSuspend
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.ui.services.certificate.seatdetail.SeatDetailViewModel

suspend fun SeatDetailViewModel.getPaymentValue(numerocuenta: String, tipopago: String)
{
    this.loading.value = true
    // Runs on the repository dispatcher. On success, loading clears and amount takes the response;
    // on failure, postError gets the exception.
    when (val result = withContext(this.repository.dispatcher) { GetPaymentValueSuspend(this@getPaymentValue.repository,numerocuenta,tipopago) }) {
        is Result.Success -> {
            val r = result.data
            loading.value = false
            amount.value = r
        }
        is Result.Failure -> postError(result.exception)
    }
}
