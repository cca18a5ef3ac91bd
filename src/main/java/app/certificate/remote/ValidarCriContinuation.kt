package app.certificate.remote

import app.payment.CertificateRemoteRepository
import app.api.Result
import app.input.ViewUtils
import pe.gob.jalvavel.appandroid.data.certificate.request.ValidarCriRequest

/**
 * Sends a ValidarCriRequest to validarCri, where field names differ between the two sides.
 */
class ValidarCriContinuation(
    private val repository: CertificateRemoteRepository,
    private val request: ValidarCriRequest
) {
    /**
     * Pairings: officeId to registrationOfficeId, registryId to registrationZoneId, criType to
     * books, partidaType to partidaNumber, groupCode to bookCode.
     */
    suspend operator fun invoke() =
        when (val result = repository.api.validarCri(
            authorization = "Bearer ${repository.tokenStore.getToken()}",
            deviceId = ViewUtils.deviceId(),
            areaId = request.areaId,
            registrationOfficeId = request.officeId,
            registrationZoneId = request.registryId,
            partNumber = request.partNumber,
            books = request.criType,
            partidaNumber = request.partidaType,
            bookCode = request.groupCode,
            medium = "APPSNRPANDRO"
        )) {
            is Result.Success -> Result.Success(result.data.toDomain())
            is Result.Failure -> Result.Failure(result.exception)
        }
}
