/*
 * Requests certificate types for an office and area code, sending a bearer header, the device id
 * and a fixed app id, and maps each item to CertificateType. getAllCertificateTypes calls it with
 * two empty codes and unwraps the Result, so unlike getCertificateTypes it throws the failure's
 * exception instead of returning it.
 */
package app.certificate.remote

import app.payment.CertificateRemoteRepository
import app.api.Result
import app.input.ViewUtils
import pe.gob.jalvavel.appandroid.core.model.CertificateType

suspend fun CertificateRemoteRepository.getCertificateTypes(
    officeCode: String,
    areaCode: String,
): Result<List<CertificateType>> =
    when (
        val result = api.getCertificateTypes(
            officeCode,
            areaCode,
            "Bearer ${tokenStore.getToken()}",
            ViewUtils.deviceId(),
            "APPSNRPANDRO",
        )
    ) {
        is Result.Success -> Result.Success(
            result.data.map {
                // All eight fields are copied under the same names, each null becoming an empty
                // string through orEmpty.
                CertificateType(
                    areaId = it.areaId.orEmpty(),
                    serviceId = it.serviceId.orEmpty(),
                    certificateId = it.certificateId.orEmpty(),
                    name = it.name.orEmpty(),
                    preOffice = it.preOffice.orEmpty(),
                    codGrupoLibroArea = it.codGrupoLibroArea.orEmpty(),
                    type = it.type.orEmpty(),
                    descGrupoLibroArea = it.descGrupoLibroArea.orEmpty(),
                )
            },
        )

        is Result.Failure -> Result.Failure(result.exception)
    }

/**
 * Every certificate type, of any request type and area, as a plain list; a failure is thrown with
 * its exception.
 */
suspend fun CertificateRemoteRepository.getAllCertificateTypes(): List<CertificateType> =
    when (val result = getCertificateTypes("", "")) {
        is Result.Success -> result.data
        is Result.Failure -> throw result.exception
    }
