/*
 * Looks up supporting partida data for a partida number in a registration office, using the
 * certificate type's area and book group, and converts the API result into a domain Result.
 */
package app.certificate.remote

import app.payment.CertificateRemoteRepository
import app.api.Result
import app.input.ViewUtils
import pe.gob.jalvavel.appandroid.core.model.CertificateType
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice

class ValidatePartidaContinuation(
    private val repository: CertificateRemoteRepository,
    private val office: RegistrationOffice?,
    private val certificateType: CertificateType?,
    private val partidaNumber: String
) {
    /**
     * A null office throws NullPointerException at !!. A null certificateType sends
     * certificateTypeId as the text "null" but groupCode as null. idPartidaElectronica is always
     * the fixed "-".
     */
    suspend operator fun invoke() =
        when (val result = repository.api.getSupportPartida(
            areaId = office!!.regPubId,
            officeId = office.oficRegId,
            certificateTypeId = certificateType?.areaId.toString(),
            groupCode = certificateType?.codGrupoLibroArea,
            partidaNumber = partidaNumber,
            idPartidaElectronica = "-",
            authorization = "Bearer ${repository.tokenStore.getToken()}",
            deviceId = ViewUtils.deviceId(),
            medium = "APPSNRPANDRO"
        )) {
            is Result.Success -> Result.Success(result.data.toDomain())
            is Result.Failure -> Result.Failure(result.exception)
        }
}
