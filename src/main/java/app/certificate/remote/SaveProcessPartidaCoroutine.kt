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
/**
 * Builds and submits a save request for a chosen partida. partidaSelected is non-null, while the
 * person, certificate type and office may each be null.
 */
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
    // The positional order must match the constructor. The book code is left empty here and set
    // after construction. The person type becomes "N" only for PERSON_NATURAL, and otherwise "J".
    val saveProcessRequest =
        SaveProcessRequest(
            certificateType?.certificateId,
            registrationOffice?.zoneCode,
            "",
            "${registrationOffice?.zoneCode}${registrationOffice?.officeName}",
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
    // refNumberMP fills both mpPartidaReference and mpPartidaNumber, and caseFile fills both
    // entryRecord and mpEntryNumber. expedientYear and expedientNumber go into caseFile and
    // vesselName.
    saveProcessRequest.mpNaturalDocumentNumber = partidaSelected.refNumber
    saveProcessRequest.mpPartidaReference = partidaSelected.refNumberMP
    saveProcessRequest.entryRecord = caseFile
    saveProcessRequest.mpPartidaNumber = partidaSelected.refNumberMP
    saveProcessRequest.mpEntryNumber = caseFile
    saveProcessRequest.bookCode = partidaSelected.bookCode
    saveProcessRequest.caseFile = expedientYear
    saveProcessRequest.vesselName = expedientNumber

    return when (
        val result =
            remoteDataSource.submitSaveProcess(
                request = saveProcessRequest,
                authHeader = "Bearer ${tokenStore.getToken()}",
                forwarded = ViewUtils.getRemoteIp(),
                clientRequestId = "APP_ID_PLACEHOLDER"
            )
    ) {
        is Result.Failure -> {
            Result.Failure(result.exception)
        }
        is Result.Success -> {
            // Maps the response to the domain SaveProcess. The failure branch keeps the original
            // exception.
            Result.Success(result.data.toDomain())
        }
    }
}
