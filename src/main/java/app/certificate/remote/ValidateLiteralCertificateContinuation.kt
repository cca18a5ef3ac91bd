/*
 * Fetches literal certificates for a registry item through the repository's API, sending the
 * LiteralCertificateRequest fields with a Bearer token, the device id and a fixed medium string.
 * On success, each response item becomes a LiteralCertificate, and an empty response list yields
 * an empty successful list. On failure, the original exception is returned.
 */
package app.certificate.remote

import app.payment.CertificateRemoteRepository
import app.api.Result
import app.input.ViewUtils
import app.payment.LiteralCertificateRequest
import pe.gob.jalvavel.appandroid.core.model.LiteralCertificate

/**
 * Holds one request and runs it only when invoked; invoking the same instance again issues a new
 * call with a freshly read token.
 */
class ValidateLiteralCertificateContinuation(
    private val repository: CertificateRemoteRepository,
    private val request: LiteralCertificateRequest
) {
    /**
     * Request fields go out under different API names, for example groupCode is sent as
     * plateNumber and itemNumber as role, so this mapping has to match the API's parameters.
     */
    suspend operator fun invoke(): Result<List<LiteralCertificate>> =
        when (val result = repository.api.getLiteralCertificates(
            areaId = request.registryId,
            officeId = request.officeRegistryId,
            registryZone = request.areaRegistryId,
            plateNumber = request.groupCode,
            category = request.itemType,
            role = request.itemNumber,
            certificateType = request.serviceCode,
            registrationType = request.registrationTypeCode,
            authorization = "Bearer ${repository.tokenStore.getToken()}",
            deviceId = ViewUtils.deviceId(),
            medium = "APPSNRPANDRO"
        )) {
            is Result.Success ->
                Result.Success(result.data.map {
                    // Null text fields become empty strings, so the domain list holds no nulls.
                    // enable is always true for items built here.
                    LiteralCertificate(
                        officeCode = it.officeCode.orEmpty(),
                        officeName = it.officeName.orEmpty(),
                        zoneCode = it.zoneCode.orEmpty(),
                        certNumber = it.certNumber.orEmpty(),
                        plateNumber = it.plateNumber.orEmpty(),
                        fichaId = it.recordSheetId.orEmpty(),
                        tomoId = it.volumeId.orEmpty(),
                        fojaId = it.pageId.orEmpty(),
                        address = it.address.orEmpty(),
                        areaRegisDescription = it.areaRegisDescription.orEmpty(),
                        codLibro = it.bookCode.orEmpty(),
                        libroDescription = it.libroDescription.orEmpty(),
                        regPubSiglas = it.regPubAcronym.orEmpty(),
                        baja = it.deactivation.orEmpty(),
                        codigoGla = it.glaCode.orEmpty(),
                        enable = true
                    )
                })

            is Result.Failure -> Result.Failure(result.exception)
        }
}
