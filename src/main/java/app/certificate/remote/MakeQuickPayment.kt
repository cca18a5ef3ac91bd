package app.certificate.remote

import app.api.Result
import app.input.ViewUtils
import app.payment.CertificateRemoteRepository
import app.payment.Partida

/**
 * Validates the vehicle partida whose charges and liens are asked for, in the office given by its
 * name; a failure is thrown with its exception.
 */
suspend fun CertificateRemoteRepository.makeQuickPayment(registrationOffice: String, legalRecord: String): Partida =
    when (val result = api.getPartidaCgv(
        areaId = "",
        officeId = registrationOffice,
        libroAreaId = "",
        partidaNumber = legalRecord,
        securityCode = "",
        authorization = "Bearer ${tokenStore.getToken()}",
        deviceId = ViewUtils.deviceId(),
        medium = "APPSNRPANDRO"
    )) {
        is Result.Success -> result.data.toDomain()
        is Result.Failure -> throw result.exception
    }
