package app.certificate.remote

import app.payment.CertificateRemoteRepository
import app.api.Result
import app.input.ViewUtils
import pe.gob.jalvavel.appandroid.core.model.CertificateType
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice

/**
 * office must be non-null: office!! throws NullPointerException before the api is called.
 */
suspend fun CertificateRemoteRepository.validatePartidaVigencia(
    office: RegistrationOffice?,
    type: CertificateType?,
    number: String,
) =
    when (
        val result = api.validatePartidaByRefNumPart(
            office!!.regPubId,
            office.oficRegId,
            type?.areaId.toString(),
            number,
            "Bearer ${tokenStore.getToken()}",
            ViewUtils.deviceId(),
            "APPSNRPANDRO",
        )
    ) {
        is Result.Success -> Result.Success(result.data.toDomain())
        is Result.Failure -> Result.Failure(result.exception)
    }
