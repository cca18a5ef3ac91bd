/*
 * Fetches seat details for a zone, office and number through getSeatDetailsRmc, with the bearer
 * header, device id and fixed app id, and maps each entry to a SeatDetail with toDisplayModel; a
 * failure keeps its exception.
 */
package app.certificate.remote

import app.payment.CertificateRemoteRepository
import app.api.Result
import app.input.ViewUtils
import app.payment.SeatDetail

suspend fun CertificateRemoteRepository.getDetalleAsientosRmc(
    zone: String,
    office: String,
    number: String,
): Result<List<SeatDetail>> =
    when (
        val result = api.getSeatDetailsRmc(
            zone,
            office,
            number,
            "Bearer ${tokenStore.getToken()}",
            ViewUtils.deviceId(),
            "APPSNRPANDRO",
        )
    ) {
        is Result.Success -> Result.Success(result.data.map { it.toDisplayModel() })
        is Result.Failure -> Result.Failure(result.exception)
    }
