/*
 * Saves a process for a certificate tied to a selected partida. It fills the request from the
 * certificate type, office and paying person, then copies the partida's reference numbers, book
 * code and the expedient values into extra properties before calling the api. The result is
 * returned as a SaveProcess, or as the original failure.
 */
package app.certificate.remote

import app.payment.CertificateRemoteRepository
import app.api.Result
import app.input.ViewUtils
import app.payment.Partida
import app.payment.SaveProcess
import app.payment.model.PaymentItem
import app.payment.model.PersonType
import pe.gob.jalvavel.appandroid.core.model.CertificateType
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import pe.gob.jalvavel.appandroid.data.certificate.request.SaveProcessRequest
suspend fun CertificateRemoteRepository.saveProcessPartidaCoroutine(
    certificateType: CertificateType?,
    registrationOffice: RegistrationOffice?,
    partidaSelected: Partida,
    selectedPerson: PaymentItem?,
    idUser: String,
    caseFile: String,
    expedientYear: String,
    expedientNumber: String
): Result<SaveProcess> {
    // The person type is "N" only for PERSON_NATURAL and "J" otherwise, including a null person.
    // The office code concatenates regPubId and oficRegId, giving "nullnull" when the office is
    // null.
    val saveProcessRequest =
        SaveProcessRequest(
            certificateType?.certificateId,
            registrationOffice?.regPubId,
            "",
            "${registrationOffice?.regPubId}${registrationOffice?.oficRegId}",
            partidaSelected.partidaNumber,
            "",
            partidaSelected.plateNumber,
            if (selectedPerson?.type == PersonType.PERSON_NATURAL) "N" else "J",
            selectedPerson?.firstLastname,
            selectedPerson?.secondLastname,
            if (selectedPerson?.type == PersonType.PERSON_NATURAL) selectedPerson?.name else "",
            if (selectedPerson?.type == PersonType.PERSON_LEGAL) selectedPerson?.name else "",
            idUser,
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
    // Set after construction, so these override the constructor's values. refNumberMP feeds both
    // mpPartidaReference and mpPartidaNumber, and caseFile feeds both asiento and mpEntryNumber.
    saveProcessRequest.partidaReference = partidaSelected.refNumber
    saveProcessRequest.mpPartidaReference = partidaSelected.refNumberMP
    saveProcessRequest.asiento = caseFile
    saveProcessRequest.mpPartidaNumber = partidaSelected.refNumberMP
    saveProcessRequest.mpEntryNumber = caseFile
    // codLibro takes the partida's bookCode here, replacing whatever the constructor gave it.
    saveProcessRequest.codLibro = partidaSelected.bookCode
    // expedientYear goes into the caseFile property and expedientNumber into vesselName.
    saveProcessRequest.caseFile = expedientYear
    saveProcessRequest.vesselName = expedientNumber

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
