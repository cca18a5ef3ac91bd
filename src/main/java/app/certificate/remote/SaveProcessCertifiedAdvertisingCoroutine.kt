/*
 * Builds a save-process request for a certified-advertising certificate from the chosen
 * certificate type, registry office and paying person, sends it through the repository's api, and
 * maps the reply to a SaveProcess. The request is first made through the constructor. Seven
 * properties are then overwritten with the form values. Only after that is the suspending call
 * made, so the call always sees the final values. A failure is passed on with its exception
 * unchanged.
 */
package app.certificate.remote

import app.payment.CertificateRemoteRepository
import app.api.Result
import app.input.ViewUtils
import app.payment.SaveProcess
import app.payment.model.PaymentItem
import app.payment.model.PersonType
import pe.gob.jalvavel.appandroid.core.model.CertificateType
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import pe.gob.jalvavel.appandroid.data.certificate.request.SaveProcessRequest
suspend fun CertificateRemoteRepository.saveProcessCertifiedAdvertisingCoroutine(
    certificateType: CertificateType?,
    registrationOffice: RegistrationOffice?,
    selectedPerson: PaymentItem?,
    documentNumber: String,
    sunatNumber: String,
    codigoReferencia: String,
    sunatDate: String,
    plateNumber: String,
    caseFile: String,
    expedientNumber: String,
    idUser: String
): Result<SaveProcess> {
    // The office code joins regPubId and oficRegId with no separator, so "A" and "B" give "AB",
    // and a null office gives the text "nullnull". The person type is "N" only for PERSON_NATURAL
    // and "J" for any other type or a null person. The name fills the natural slot only for
    // PERSON_NATURAL and the legal slot only for PERSON_LEGAL; otherwise that slot gets "".
    val saveProcessRequest =
        SaveProcessRequest(
            certificateType?.certificateId,
            registrationOffice?.regPubId,
            "",
            "${registrationOffice?.regPubId}${registrationOffice?.oficRegId}",
            "",
            "",
            "",
            if (selectedPerson?.type == PersonType.PERSON_NATURAL) "N" else "J",
            selectedPerson?.firstLastname,
            selectedPerson?.secondLastname,
            if (selectedPerson?.type == PersonType.PERSON_NATURAL) selectedPerson?.name else "",
            if (selectedPerson?.type == PersonType.PERSON_LEGAL) selectedPerson?.name else "",
            documentNumber,
            selectedPerson?.documentNumber,
            selectedPerson?.email,
            "",
            certificateType?.preOffice,
            "",
            "",
            "",
            "",
            "",
        )
    // These assignments run after construction, so they replace whatever the constructor put into
    // these properties.
    saveProcessRequest.naturalPersonType = sunatNumber
    saveProcessRequest.naturalPaternalSurname = codigoReferencia
    saveProcessRequest.naturalMaternalSurname = sunatDate
    saveProcessRequest.naturalFirstName = plateNumber
    saveProcessRequest.naturalBusinessName = caseFile
    saveProcessRequest.naturalDocumentType = expedientNumber
    saveProcessRequest.naturalDocumentNumber = idUser

    // The token is read from tokenStore at call time and prefixed with "Bearer ".
    return when (
        val result =
            api.saveProcess(
                token = "Bearer ${tokenStore.getToken()}",
                deviceId = ViewUtils.deviceId(),
                request = saveProcessRequest,
                apiKey = "APP_ID_PLACEHOLDER"
            )
    ) {
        is Result.Failure -> {
            Result.Failure(result.exception)
        }
        is Result.Success -> {
            Result.Success(result.data.toDomain())
        }
    }
}
