/*
 * Checks a partida and tomo against the api for an office and certificate area, returning the api
 * data unchanged inside a new Success.
 */
package app.certificate.remote

import app.payment.CertificateRemoteRepository
import app.api.Result
import app.input.ViewUtils
import pe.gob.jalvavel.appandroid.core.model.CertificateType
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice

/**
 * office must not be null, since office!! throws NullPointerException before any request is made;
 * its regPubId and oficRegId are both sent.
 */
suspend fun CertificateRemoteRepository.validatePartidaTomo(
    partida: String?,
    tomo: String,
    office: RegistrationOffice?,
    type: CertificateType?,
) =
    when (
        val result = api.getPartidaNumber(
            partida.toString(),
            tomo,
            office!!.regPubId,
            office.oficRegId,
            type?.areaId.toString(),
            "Bearer ${tokenStore.getToken()}",
            ViewUtils.deviceId(),
            "APPSNRPANDRO",
        )
    ) {
        is Result.Success -> Result.Success(result.data)
        is Result.Failure -> Result.Failure(result.exception)
    }
