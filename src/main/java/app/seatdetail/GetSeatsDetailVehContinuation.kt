/*
 * Fetches the registry seat details of a vehicle on the repository dispatcher from SARP, seat and
 * plate identifiers, and publishes them as seats.
 */
package app.seatdetail

import app.api.Result
import app.certificate.remote.getDetalleAsientosVeh
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.ui.services.certificate.seatdetail.SeatDetailViewModel

suspend fun SeatDetailViewModel.getSeatsDetailVEH(
    idNumeroSARP: String,
    idAsientoRegistral: String,
    numPlaca: String,
    numeroPlacaIngresada: String
) {
    isLoading.value = true

    when(val result = withContext(repository.dispatcher) {
        repository.getDetalleAsientosVeh(idNumeroSARP, idAsientoRegistral, numPlaca, numeroPlacaIngresada)
    }) {
        is Result.Success -> {
            // Loading is cleared before seats is assigned, so observers see loading end just
            // before the data arrives.
            isLoading.value = false
            seats.value = result.data
        }
        is Result.Failure -> postError(result.exception)
    }
}
