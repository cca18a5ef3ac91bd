/*
 * Looks up a partida through the api's getPartidaCga using the office codes, the certificate's
 * area code and two reference numbers. It returns the reply mapped to a Partida, or the original
 * failure.
 */
package app.certificate.remote

import app.payment.CertificateRemoteRepository
import app.api.Result
import app.input.ViewUtils
import app.payment.Partida
import pe.gob.jalvavel.appandroid.core.model.CertificateType
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice

/**
 * registrationOffice must not be null, since the `!!` below throws before any request is sent.
 * codArea is the text of codGrupoLibroArea, so a null certificate type gives "null".
 */
suspend fun CertificateRemoteRepository.validaPartidaCgaCoroutine(
        fichaId: String,
        plateNumber: String,
        certificateType: CertificateType?,
        registrationOffice: RegistrationOffice?
): Result<Partida> {
    // CodArea
    val codArea = "${certificateType?.codGrupoLibroArea}"
    // fichaId is sent as refNumber and plateNumber as refNumberMP. The remote IP goes in
    // forwarded, and the token is prefixed with "Bearer ".
    return when (
            val result =
                    api.getPartidaCga(
                            codigoEnte = registrationOffice!!.regPubId,
                            codigoReferencia = registrationOffice.oficRegId,
                            codArea = codArea,
                            refNumber = fichaId,
                            refNumberMP = plateNumber,
                            authHeader = "Bearer ${tokenStore.getToken()}",
                            forwarded = ViewUtils.getRemoteIp(),
                            clientRequestId = "APP_ID_PLACEHOLDER"
                    )
    ) {
        is Result.Failure -> {
            Result.Failure(result.exception)
        }
        is Result.Success -> {
            Result.Success(result.data.toDomain())
        }
    }
}
