/*
 * Loads the certificate services for a service key with the same bearer, device id and app id
 * headers, mapping each item to CertificateService; a failure is rewrapped with its exception.
 */
package app.certificate.remote

import app.payment.CertificateRemoteRepository
import app.api.Result
import app.input.ViewUtils
import pe.gob.jalvavel.appandroid.core.model.CertificateService

suspend fun CertificateRemoteRepository.getCertificateService(serviceKey: String): Result<List<CertificateService>> =
    when (
        val result = api.getCertificateServices(
            serviceKey,
            "Bearer ${tokenStore.getToken()}",
            ViewUtils.deviceId(),
            "APPSNRPANDRO",
        )
    ) {
        is Result.Success -> Result.Success(
            result.data.map {
                // Fields are renamed here, for example serviceId to id, and nulls become empty
                // strings.
                CertificateService(
                    id = it.serviceId.orEmpty(),
                    registrationTypeId = it.registrationTypeCode.orEmpty(),
                    description = it.serviceDescription.orEmpty(),
                )
            },
        )

        is Result.Failure -> Result.Failure(result.exception)
    }
