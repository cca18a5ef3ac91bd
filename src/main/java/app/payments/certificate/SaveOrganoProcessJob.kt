/*
 * Saves a certificate request from a ready SaveProcessRequest. On success it moves on to fetch
 * payment keys for personData with the returned SaveProcess; a failure goes to postError.
 */
package app.payments.certificate

import app.api.Result
import app.payment.SaveProcess
import app.payment.model.PaymentItem
import pe.gob.jalvavel.appandroid.data.certificate.request.SaveProcessRequest
import pe.gob.jalvavel.appandroid.ui.payments.certificatepayment.CertificatePaymentViewModel

internal class SaveOrganoProcessJob(
    private val viewModel: CertificatePaymentViewModel,
    private val request: SaveProcessRequest,
    private val personData: PaymentItem
) {
    suspend operator fun invoke() {
        viewModel.loading.value = true
        // There is no withContext here, so the call runs in the caller's context unless the
        // repository switches context itself.
        when (val processResult = viewModel.repository.guardarSolicitudCertificate(request)) {
            is Result.Success -> {
                CertificatePaymentViewModel.fetchPaymentKeys(viewModel, personData, processResult.data as SaveProcess)
            }

            is Result.Failure -> viewModel.postError(processResult.exception)
        }
    }
}
