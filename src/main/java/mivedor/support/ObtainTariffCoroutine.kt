/*
 * Looks up a vehicle tariff for the given request on the repository's dispatcher. On success it
 * clears loading and stores the returned monto in errorMessage; on failure it posts the exception.
 */
package mivedor.support

import app.api.Result
import app.vehicle.remote.ObtainTariff
import pe.gob.jalvavel.appandroid.data.vehicle.request.ConsultaVehicularCostoRequest
import pe.gob.jalvavel.appandroid.ui.services.vehicle.payment.MiveDorViewModel
import kotlinx.coroutines.withContext

class ObtainTariffCoroutine(
    private val viewModel: MiveDorViewModel,
    private val request: ConsultaVehicularCostoRequest
) {
    suspend operator fun invoke() {
        // The lookup runs on the repository dispatcher, and the when branches run back on the
        // caller's context once withContext returns.
        val result = withContext(viewModel.repository.dispatcher) {
            ObtainTariff(viewModel.repository, request)
        }
        when (result) {
            is Result.Success -> {
                viewModel.loading.value = false
                viewModel.errorMessage.value = result.data.monto
            }
            is Result.Failure -> viewModel.postError(result.exception)
        }
    }
}
