/*
 * Sends a save-process request built straight from a literal certificate and person fields the
 * caller has already split up, and returns the api reply mapped to a SaveProcess or the original
 * failure. The person type arrives as a code string, and no properties are set after construction.
 * The whole request therefore comes from this one constructor call.
 */
package app.certificate.remote

import app.payment.CertificateRemoteRepository
import app.api.Result
import app.input.ViewUtils
import app.payment.SaveProcess
import pe.gob.jalvavel.appandroid.core.model.LiteralCertificate
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import pe.gob.jalvavel.appandroid.data.certificate.request.SaveProcessRequest
suspend fun CertificateRemoteRepository.saveProcessCoroutine(
    idUser: String,
    literalCertificate: LiteralCertificate,
    registrationOffice: RegistrationOffice?,
    personType: String,
    naturalSurname: String,
    naturalLastname: String,
    naturalFirstName: String,
    legalSocialReason: String,
    legalDocumentType: String,
    legalDocumentNumber: String,
    naturalDocumentType: String,
    naturalDocumentNumber: String,
    sunatNumber: String,
    sunatDate: String,
): Result<SaveProcess> {
    // The office code joins regPubId and oficRegId, so "A" and "B" give "AB", and a null office
    // gives "nullnull". Only the exact code "N" keeps naturalFirstName, and only the exact code
    // "J" keeps legalSocialReason. Any other code, such as "n", blanks both slots, while the
    // surnames are sent whatever the code.
    val saveProcessRequest = SaveProcessRequest(
        idUser,
        literalCertificate.areaRegisDescription,
        literalCertificate.codLibro,
        "${registrationOffice?.regPubId}${registrationOffice?.oficRegId}",
        literalCertificate.certNumber,
        literalCertificate.fichaId,
        literalCertificate.plateNumber,
        personType,
        naturalSurname,
        naturalLastname,
        if (personType == "N") naturalFirstName else "",
        if (personType == "J") legalSocialReason else "",
        legalDocumentType,
        legalDocumentNumber,
        "",
        "",
        naturalDocumentType,
        naturalDocumentNumber,
        sunatNumber,
        sunatDate,
        "",
        "",
    )

    return when (val result = api.saveProcess(
                token = "Bearer ${tokenStore.getToken()}",
                deviceId = ViewUtils.deviceId(),
                request = saveProcessRequest,
                apiKey = "APP_ID_PLACEHOLDER"
            )) {
        is Result.Failure -> {
            Result.Failure(result.exception)
        }
        is Result.Success -> {
            Result.Success(result.data.toDomain())
        }
    }
}
