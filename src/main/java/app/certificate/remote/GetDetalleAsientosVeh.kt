/*
 * Calls getSeatDetailsVehicle with zone, office, book and number plus the bearer header, device id
 * and fixed app id; each result goes through toDisplayModel and a failure is rewrapped with its
 * exception.
 */
package app.certificate.remote

import app.payment.CertificateRemoteRepository
import app.api.Result
import app.input.ViewUtils
import app.payment.SeatDetail

suspend fun CertificateRemoteRepository.getDetalleAsientosVeh(
    zone: String,
    office: String,
    book: String,
    number: String,
): Result<List<SeatDetail>> =
    when (
        val result = api.getSeatDetailsVehicle(
            zone,
            office,
            book,
            number,
            "Bearer ${tokenStore.getToken()}",
            ViewUtils.deviceId(),
            "APPSNRPANDRO",
        )
    ) {
        is Result.Success -> Result.Success(result.data.map { it.toDisplayModel() })
        is Result.Failure -> Result.Failure(result.exception)
    }
