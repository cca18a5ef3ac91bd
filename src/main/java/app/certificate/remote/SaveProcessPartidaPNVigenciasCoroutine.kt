/*
 * Saves a process for a partida-based validity certificate. It builds the request from the
 * certificate type, office, partida and paying person, then sets the partida references and the
 * caller's extra values on named properties. It logs two of them and sends the request, returning
 * a SaveProcess or the original failure. Every property is set before the suspending call.
 */
package app.certificate.remote

import app.payment.CertificateRemoteRepository
import android.util.Log
import app.api.Result
import app.input.ViewUtils
import app.payment.Partida
import app.payment.SaveProcess
import app.payment.model.PaymentItem
import app.payment.model.PersonType
import pe.gob.jalvavel.appandroid.core.model.CertificateType
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import pe.gob.jalvavel.appandroid.data.certificate.request.SaveProcessRequest
suspend fun CertificateRemoteRepository.saveProcessPartidaPNVigenciasCoroutine(
    certificateType: CertificateType?,
    registrationOffice: RegistrationOffice?,
    partidaSelected: Partida,
    selectedPerson: PaymentItem?,
    idUser: String,
    caseFile: String,
    expedientYear: String,
    expedientNumber: String,
    codigoReferencia: String,
    sunatDate: String
): Result<SaveProcess> {
    // bookCode is passed here and is also assigned to codLibro below. The person type is "N" only
    // for PERSON_NATURAL, otherwise "J". The office code is regPubId followed by oficRegId, so "A"
    // and "B" give "AB".
    val saveProcessRequest =
        SaveProcessRequest(
            certificateType?.certificateId,
            registrationOffice?.regPubId,
            partidaSelected.bookCode,
            "${registrationOffice?.regPubId}${registrationOffice?.oficRegId}",
            partidaSelected.partidaNumber,
            "",
            "",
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
    // These override constructor values. refNumberMP fills both MP properties, and caseFile fills
    // both asiento and mpEntryNumber.
    saveProcessRequest.partidaReference = partidaSelected.refNumber
    saveProcessRequest.mpPartidaReference = partidaSelected.refNumberMP
    saveProcessRequest.asiento = caseFile
    saveProcessRequest.mpPartidaNumber = partidaSelected.refNumberMP
    saveProcessRequest.mpEntryNumber = caseFile
    saveProcessRequest.codLibro = partidaSelected.bookCode
    // expedientYear becomes folio, expedientNumber becomes volume, codigoReferencia becomes
    // vpPersonType and sunatDate becomes vesselName.
    saveProcessRequest.folio = expedientYear
    saveProcessRequest.volume = expedientNumber
    saveProcessRequest.vpPersonType = codigoReferencia
    saveProcessRequest.vesselName = sunatDate
    // Logs volume and folio at error level under the tags "Sp.tomo" and "Sp.folio". A null value
    // is logged as "null".
    Log.e("Sp.tomo", saveProcessRequest.volume.toString())
    Log.e("Sp.folio", saveProcessRequest.folio.toString())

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
