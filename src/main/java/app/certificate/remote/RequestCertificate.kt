/*
 * Builds one SaveProcessRequest from the chosen record, office and applicant and sends it with the
 * stored session token and this run's device id. The Result becomes a single display string, so a
 * failed call is never thrown to the caller: it becomes the exception's message, or an empty
 * string when that message is null.
 */
package app.certificate.remote

import app.api.Result
import app.input.ViewUtils
import app.payment.CertificateRemoteRepository
import pe.gob.jalvavel.appandroid.core.model.LegalRecord
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import pe.gob.jalvavel.appandroid.data.certificate.request.SaveProcessRequest

/**
 * Registers a natural person's certificate request (person type "N") in the chosen office and
 * returns the text to show: the saved request's description, or the error's message.
 */
suspend fun CertificateRemoteRepository.requestCertificate(
    legalRecord: LegalRecord?,
    registrationOffice: RegistrationOffice?,
    documentType: String,
    documentNumber: String,
    firstLastname: String,
    secondLastname: String,
    names: String,
): String {
    // Most positional fields go out empty. The office value is regPubId followed by oficRegId,
    // each replaced by "" when the office or the id is null. For example, ids "01" and "02" give
    // "0102", and a null office sends "".
    val request = SaveProcessRequest(
        "",
        legalRecord?.id,
        "",
        "${registrationOffice?.regPubId ?: ""}${registrationOffice?.oficRegId ?: ""}",
        "",
        "",
        "",
        "N",
        firstLastname,
        secondLastname,
        names,
        "",
        documentType,
        documentNumber,
        tokenStore.email(),
        "",
        "",
        "",
        "",
        "",
        "",
        "",
    )
    return when (val result = api.saveProcess("Bearer ${tokenStore.getToken()}", ViewUtils.deviceId(), request, "APP_ID_PLACEHOLDER")) {
        is Result.Success -> result.data.toDomain().descripcion
        is Result.Failure -> result.exception.message.orEmpty()
    }
}
