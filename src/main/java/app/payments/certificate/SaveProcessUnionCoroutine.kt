/*
 * Saves one certificate request through saveProcessCertifiedAdvertisingCoroutine and passes the
 * outcome to the shared view model. A call sets loading, does the repository work on the
 * repository dispatcher and then branches on the Result. Success goes to
 * CertificatePaymentViewModel.fetchPaymentKeys with the same payer and the returned data, and
 * failure goes to postError.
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
 * Holds all inputs for a single save call. The order of the text fields here differs from their
 * order in the repository call below.
 */
class SaveProcessUnionCoroutine(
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

        // withContext switches to the repository dispatcher for the request only. The when runs
        // after it returns, in the caller's context.
        val response = withContext(viewModel.repository.dispatcher) {
            // eighthText appears without the this@ label, but it still names this class's property
            // because nothing in the lambda shadows it. The order is certificateType,
            // registrationOffice, payer, fifthText, sixthText, secondText, thirdText, fourthText,
            // seventhText, eighthText, firstText.
            this@SaveProcessUnionCoroutine.viewModel.repository.saveProcessCertifiedAdvertisingCoroutine(
                this@SaveProcessUnionCoroutine.certificateType,
                this@SaveProcessUnionCoroutine.registrationOffice,
                this@SaveProcessUnionCoroutine.payer,
                this@SaveProcessUnionCoroutine.fifthText,
                this@SaveProcessUnionCoroutine.sixthText,
                this@SaveProcessUnionCoroutine.secondText,
                this@SaveProcessUnionCoroutine.thirdText,
                this@SaveProcessUnionCoroutine.fourthText,
                this@SaveProcessUnionCoroutine.seventhText,
                eighthText,
                this@SaveProcessUnionCoroutine.firstText
            )
        }
        when (response) {
            is Result.Success -> {
                // The payer sent to the save is reused together with the returned data.
                CertificatePaymentViewModel.fetchPaymentKeys(this@SaveProcessUnionCoroutine.viewModel, this@SaveProcessUnionCoroutine.payer, response.data)
            }
            is Result.Failure -> {
                this@SaveProcessUnionCoroutine.viewModel.postError(response.exception)
            }
        }
    }
}
