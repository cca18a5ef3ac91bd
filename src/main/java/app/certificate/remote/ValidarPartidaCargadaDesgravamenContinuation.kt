/*
 * Queries the repository's API for a partida's encumbrance data using the fields of a
 * ValidarPartidaCargadaDesgravamenRequest. A success is mapped to the domain model, and a failure
 * is rewrapped with the same exception.
 */
package app.certificate.remote

import app.payment.CertificateRemoteRepository
import app.api.Result
import app.input.ViewUtils
import pe.gob.jalvavel.appandroid.data.certificate.request.ValidarPartidaCargadaDesgravamenRequest

class ValidarPartidaCargadaDesgravamenContinuation(
    private val repository: CertificateRemoteRepository,
    private val request: ValidarPartidaCargadaDesgravamenRequest
) {
    /**
     * Each invocation reads the token and device id again. Here regPubId is sent as areaId and
     * areaRegId as registrationZoneId.
     */
    suspend operator fun invoke() =
        when (val result = repository.api.getPartidaEncumbrance(
            authorization = "Bearer ${repository.tokenStore.getToken()}",
            deviceId = ViewUtils.deviceId(),
            areaId = request.regPubId,
            registrationOfficeId = request.oficRegId,
            registrationZoneId = request.areaRegId,
            partNumber = request.numPart,
            groupCode = request.codGrupo,
            bookId = request.codigoLibro,
            searchType = request.tipoBusqueda,
            medium = "APPSNRPANDRO"
        )) {
            is Result.Success -> Result.Success(result.data.toDomain())
            is Result.Failure -> Result.Failure(result.exception)
        }
}
