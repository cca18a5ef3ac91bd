/*
 * Runs one certificate save through saveProcessCertifiedAdvertisingCoroutine and reports the
 * outcome through the shared view model. A call marks the view model as loading, performs the
 * repository call on the repository dispatcher and then resumes to branch on the Result. Success
 * passes the same payer and the returned data to CertificatePaymentViewModel.fetchPaymentKeys, and
 * failure passes the exception to postError.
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
 * Holds all inputs for a single save call. The text fields are forwarded by position in a
 * different order than they are declared, so match them by name when changing either side.
 */
class SaveProcessValroTroCoroutine(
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

    /**
     * Because of operator invoke, an instance is called like a function from a coroutine, and it
     * suspends until the repository call finishes.
     */
    suspend operator fun invoke() {
        this.viewModel.loading.value = true

        // withContext returns the block's Result once the dispatcher work completes, so the when
        // below always sees a finished response.
        val response = withContext(viewModel.repository.dispatcher) {
            // The positional order passed is certificateType, registrationOffice, payer,
            // fifthText, sixthText, secondText, thirdText, fourthText, seventhText, eighthText,
            // firstText.
            this@SaveProcessValroTroCoroutine.viewModel.repository.saveProcessCertifiedAdvertisingCoroutine(
                this@SaveProcessValroTroCoroutine.certificateType,
                this@SaveProcessValroTroCoroutine.registrationOffice,
                this@SaveProcessValroTroCoroutine.payer,
                this@SaveProcessValroTroCoroutine.fifthText,
                this@SaveProcessValroTroCoroutine.sixthText,
                this@SaveProcessValroTroCoroutine.secondText,
                this@SaveProcessValroTroCoroutine.thirdText,
                this@SaveProcessValroTroCoroutine.fourthText,
                this@SaveProcessValroTroCoroutine.seventhText,
                this@SaveProcessValroTroCoroutine.eighthText,
                this@SaveProcessValroTroCoroutine.firstText
            )
        }
        when (response) {
            is Result.Success -> {
                CertificatePaymentViewModel.fetchPaymentKeys(this@SaveProcessValroTroCoroutine.viewModel,
                    this@SaveProcessValroTroCoroutine.payer,
                    response.data)
            }
            is Result.Failure -> {
                this@SaveProcessValroTroCoroutine.viewModel.postError(response.exception)
            }
        }
    }
}
