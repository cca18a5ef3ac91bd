/*
 * Loads seat details through the variant that takes office, area and service number. It runs on
 * the repository's dispatcher and then publishes the seats or posts the error.
 */
package app.seatdetail

import app.api.Result
import app.certificate.remote.getDetalleAsientosRmc
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.ui.services.certificate.seatdetail.SeatDetailViewModel

suspend fun SeatDetailViewModel.getSeatsDetailRMC(
    oficina: String,
    area: String,
    numeroIdentificacionServicio: String
)
{
    this.isLoading.value = true
    when (val result = withContext(this.repository.dispatcher) { this@getSeatsDetailRMC.repository.getDetalleAsientosRmc(oficina,area,numeroIdentificacionServicio) }) {
        is Result.Success -> {
            val r = result.data
            isLoading.value = false
            // This writes the same seats field as getSeatsDetail, so whichever call finishes last
            // sets the list.
            seats.value = r
        }
        is Result.Failure -> postError(result.exception)
    }
}
