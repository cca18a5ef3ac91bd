/*
 * Validates a partida number and verification code against the remote CGV endpoint for a given
 * office and certificate type. It returns the domain form on success or the original exception on
 * failure.
 */
package app.certificate.remote

import app.payment.CertificateRemoteRepository
import app.api.Result
import app.input.ViewUtils
import pe.gob.jalvavel.appandroid.core.model.CertificateType
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice

class ValidatePartidaCgvContinuation(
    private val partidaNumber: String,
    private val verificationCode: String,
    private val certificateType: CertificateType?,
    private val office: RegistrationOffice?,
    private val repository: CertificateRemoteRepository,
) {
    /**
     * office must be non-null, or !! throws NullPointerException before any request is made; a
     * null certificateType makes libroAreaId the text "null".
     */
    suspend operator fun invoke() =
        when (val result = repository.api.getPartidaCgv(
            areaId = office!!.regPubId,
            officeId = office.oficRegId,
            libroAreaId = certificateType?.codGrupoLibroArea.toString(),
            partidaNumber = partidaNumber,
            securityCode = verificationCode,
            authorization = "Bearer ${repository.tokenStore.getToken()}",
            deviceId = ViewUtils.deviceId(),
            medium = "APPSNRPANDRO"
        )) {
            is Result.Success -> Result.Success(result.data.toDomain())
            is Result.Failure -> Result.Failure(result.exception)
        }
}
