/*
 * Saves one certificate request through the repository and, on success, passes the returned data
 * on to the view model's payment-key step. A call first sets the view model's loading flag and
 * then runs saveProcessCertifiedAdvertisingCoroutine on the repository dispatcher. Back in the
 * caller's context, it branches on the Result: success goes to
 * CertificatePaymentViewModel.fetchPaymentKeys with the same payer, and failure goes to postError.
 */
package app.payments.certificate

import app.api.Result
import app.certificate.remote.saveProcessCertifiedAdvertisingCoroutine
import kotlinx.coroutines.withContext
import app.payment.model.PaymentItem
import pe.gob.jalvavel.appandroid.core.model.CertificateType
import pe.gob.jalvavel.appandroid.core.model.LegalRecord
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import pe.gob.jalvavel.appandroid.ui.payments.certificatepayment.CertificatePaymentViewModel

/**
 * Holds all inputs for a single save call. The text fields reach the repository in a different
 * order than they are declared here, so match them by name when editing either list.
 */
class SaveProcessLegalPersonCoroutine(
    private val viewModel: CertificatePaymentViewModel,
    private val payer: PaymentItem,
    private val firstText: String,
    private val secondText: String,
    private val thirdText: String,
    private val fourthText: String,
    private val legalRecord: LegalRecord,
    private val certificateType: CertificateType,
    private val registrationOffice: RegistrationOffice,
    private val sixthText: String,
    private val fifthText: String,
    private val seventhText: String,
    private val eighthText: String
) {

    suspend operator fun invoke() {
        this.viewModel.loading.value = true

        // withContext suspends this coroutine, runs the block on the repository dispatcher and
        // returns its value, so the when below sees a finished Result.
        val response = withContext(viewModel.repository.dispatcher) {
            // The positional order passed is certificateType, registrationOffice, payer,
            // fifthText, sixthText, secondText, thirdText, fourthText, seventhText, eighthText,
            // firstText.
            this@SaveProcessLegalPersonCoroutine.viewModel.repository.saveProcessCertifiedAdvertisingCoroutine(
                this@SaveProcessLegalPersonCoroutine.certificateType,
                this@SaveProcessLegalPersonCoroutine.registrationOffice,
                this@SaveProcessLegalPersonCoroutine.payer,
                this@SaveProcessLegalPersonCoroutine.fifthText,
                this@SaveProcessLegalPersonCoroutine.sixthText,
                this@SaveProcessLegalPersonCoroutine.secondText,
                this@SaveProcessLegalPersonCoroutine.thirdText,
                this@SaveProcessLegalPersonCoroutine.fourthText,
                this@SaveProcessLegalPersonCoroutine.seventhText,
                this@SaveProcessLegalPersonCoroutine.eighthText,
                this@SaveProcessLegalPersonCoroutine.firstText
            )
        }
        when (response) {
            is Result.Success -> {
                // The payer that was sent to the save is reused here, together with the data the
                // save returned.
                CertificatePaymentViewModel.fetchPaymentKeys(this@SaveProcessLegalPersonCoroutine.viewModel,
                    this@SaveProcessLegalPersonCoroutine.payer,
                    response.data)
            }
            is Result.Failure -> {
                this@SaveProcessLegalPersonCoroutine.viewModel.postError(response.exception)
            }
        }
    }
}
