/*
 * Calls the remote validarCri endpoint once per invocation through the repository's API client and
 * token store. A successful response is converted to its domain form, and any failure's exception
 * is passed through unchanged.
 */
package app.certificate.remote

import app.payment.CertificateRemoteRepository
import app.api.Result
import app.input.ViewUtils
import pe.gob.jalvavel.appandroid.data.certificate.request.ValidarCriRequest

class ValidarCriContinuation(
    private val repository: CertificateRemoteRepository,
    private val request: ValidarCriRequest
) {
    /**
     * The token is read anew on each call and sent as a Bearer header, and the request fields are
     * forwarded as they are.
     */
    suspend operator fun invoke() =
        when (val result = repository.api.validarCri(
            authorization = "Bearer ${repository.tokenStore.getToken()}",
            deviceId = ViewUtils.deviceId(),
            areaId = request.areaRegId,
            registrationOfficeId = request.oficRegId,
            registrationZoneId = request.regPubId,
            partNumber = request.numPart,
            books = request.tipoCRI,
            partidaNumber = request.typePartida,
            bookCode = request.codGrupo,
            medium = "APPSNRPANDRO"
        )) {
            is Result.Success -> Result.Success(result.data.toDomain())
            is Result.Failure -> Result.Failure(result.exception)
        }
}
