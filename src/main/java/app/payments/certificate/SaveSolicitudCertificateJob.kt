/*
 * Builds a SaveProcessRequest from the certificate type, the partida and the payer, then saves it
 * with guardarSolicitudCertificate. On success it goes on to fetch payment keys with the returned
 * SaveProcess. The request is filled positionally, so the argument order must match the
 * SaveProcessRequest constructor.
 */
package app.payments.certificate

import app.api.Result
import app.payment.Partida
import app.payment.SaveProcess
import app.payment.model.PaymentItem
import app.payment.model.PersonType
import pe.gob.jalvavel.appandroid.core.model.CertificateType
import pe.gob.jalvavel.appandroid.data.certificate.request.SaveProcessRequest
import pe.gob.jalvavel.appandroid.data.certificate.request.ValidarCriRequest
import pe.gob.jalvavel.appandroid.ui.payments.certificatepayment.CertificatePaymentViewModel

internal class SaveSolicitudCertificateJob(
    private val viewModel: CertificatePaymentViewModel,
    private val certificateType: CertificateType?,
    private val numero: String,
    private val person: Partida,
    private val suffix: String,
    private val validarRequest: ValidarCriRequest,
    private val personData: PaymentItem?,
    private val extra: String
) {
    suspend operator fun invoke() {
        viewModel.loading.value = true

        // When typePartida is "2", numPart goes to the second partida slot and "" to the first;
        // any other value does the reverse. "$numero$suffix" joins the two strings, so "100" and
        // "-A" give "100-A". A null personData sends "J", null surnames and document, and "" in
        // both name slots.
        val saveProcessRequest = SaveProcessRequest(
            certificateType?.certificateId ?: "",
            numero,
            person.bookCode,
            "$numero$suffix",
            if (validarRequest.typePartida != "2") validarRequest.numPart else "",
            if (validarRequest.typePartida == "2") validarRequest.numPart else "",
            "",
            if (personData?.type == PersonType.PERSON_NATURAL) "N" else "J",
            personData?.firstLastname,
            personData?.secondLastname,
            if (personData?.type == PersonType.PERSON_NATURAL) personData?.name else "",
            if (personData?.type == PersonType.PERSON_LEGAL) personData?.name else "",
            extra,
            personData?.documentNumber,
            viewModel.preferences.getStoredValue(),
            "",
            certificateType?.preOffice ?: "",
            "",
            "",
            "",
            "",
            ""
        )
        // This is set after construction but before the request is sent, so the save includes it.
        saveProcessRequest.partidaReference = person.refNumber
        when (val result = viewModel.repository.guardarSolicitudCertificate(saveProcessRequest)) {
            is Result.Success -> {
                // personData must be non-null when the save succeeds, or !! throws
                // NullPointerException before any keys are fetched.
                CertificatePaymentViewModel.fetchPaymentKeys(viewModel, personData!!, result.data as SaveProcess)
            }

            is Result.Failure -> viewModel.postError(result.exception)
        }
    }
}
