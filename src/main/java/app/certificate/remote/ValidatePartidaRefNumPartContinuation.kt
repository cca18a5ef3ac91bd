/*
 * Retrieves a partida by office code, reference number, part number and area code from the
 * repository's API. It wraps the mapped domain data on success and keeps the exception on failure.
 */
package app.certificate.remote

import app.payment.CertificateRemoteRepository
import app.api.Result
import app.input.ViewUtils

class ValidatePartidaRefNumPartContinuation(
    private val repository: CertificateRemoteRepository,
    private val officeCode: String,
    private val refNumber: String,
    private val partNumber: String,
    private val areaCode: String
) {
    /**
     * All four strings are forwarded unchanged, with no check for blank values.
     */
    suspend operator fun invoke() =
        when (val result = repository.api.getPartidaByRefNumPart(
            officeCode = officeCode,
            refNumber = refNumber,
            partNumber = partNumber,
            areaCode = areaCode,
            authorization = "Bearer ${repository.tokenStore.getToken()}",
            deviceId = ViewUtils.deviceId(),
            medium = "APPSNRPANDRO"
        )) {
            is Result.Success -> Result.Success(result.data.toDomain())
            is Result.Failure -> Result.Failure(result.exception)
        }
}
