/*
 * Fetches seat details for one entry identified by zone, office, book, number, four seat parts,
 * sheet and a detail key, and converts each result with toDisplayModel.
 */
package app.certificate.remote

import app.payment.CertificateRemoteRepository
import app.api.Result
import app.input.ViewUtils
import app.payment.SeatDetail

suspend fun CertificateRemoteRepository.getDetalleAsientos(
    zone: String,
    office: String,
    book: String,
    number: String,
    seatPartA: String,
    seatPartB: String,
    seatPartC: String,
    seatPartD: String,
    sheet: String,
    detailKey: String,
): Result<List<SeatDetail>> {
    // Named arguments pin each value to its api parameter, book going to registrationTypeCode,
    // sheet to shiftCode and detailKey to sectionId; only the four seat parts pass through
    // ViewUtils.normalizeSeatPart first.
    val result = api.getSeatDetails(
        zoneCode = zone,
        officeCode = office,
        registrationTypeCode = book,
        entityNumber = number,
        entityCodePartA = ViewUtils.normalizeSeatPart(seatPartA),
        entityCodePartB = ViewUtils.normalizeSeatPart(seatPartB),
        entityCodePartC = ViewUtils.normalizeSeatPart(seatPartC),
        entityCodePartD = ViewUtils.normalizeSeatPart(seatPartD),
        shiftCode = sheet,
        sectionId = detailKey,
        authorization = "Bearer ${tokenStore.getToken()}",
        deviceId = ViewUtils.deviceId(),
        businessAppId = "APPSNRPANDRO",
    )

    return when (result) {
        is Result.Success -> Result.Success(result.data.map { it.toDisplayModel() })
        is Result.Failure -> Result.Failure(result.exception)
    }
}
