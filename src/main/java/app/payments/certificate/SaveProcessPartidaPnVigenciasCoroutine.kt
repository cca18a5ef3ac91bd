/*
 * Saves one request built around a Partida through the repository and, on success, hands the
 * returned data to the view model's payment-key step. A call logs entityName, sets the view
 * model's loading flag and runs saveProcessPartidaPNVigenciasCoroutine on the repository
 * dispatcher. Once the call resumes, success leads to CertificatePaymentViewModel.fetchPaymentKeys
 * with the same payer, and failure leads to postError with the exception.
 */
package app.payments.certificate

import android.util.Log
import app.api.Result
import app.certificate.remote.saveProcessPartidaPNVigenciasCoroutine
import kotlinx.coroutines.withContext
import app.payment.model.PaymentItem
import app.payment.Partida
import pe.gob.jalvavel.appandroid.core.model.CertificateType
import pe.gob.jalvavel.appandroid.core.model.LegalRecord
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import pe.gob.jalvavel.appandroid.ui.payments.certificatepayment.CertificatePaymentViewModel

/**
 * Holds the inputs for a single save call. entityName is both logged and sent as the last
 * repository argument.
 */
class SaveProcessPartidaPnVigenciasCoroutine(
    private val entityName: String,
    private val viewModel: CertificatePaymentViewModel,
    private val partidaRequest: Partida,
    private val payer: PaymentItem,
    private val legalRecord: LegalRecord,
    private val certificateType: CertificateType,
    private val registrationOffice: RegistrationOffice,
    private val firstText : String,
    private val secondText : String,
    private val thirdText : String,
    private val fourthText: String,
    private val fifthText : String,
    private val sixthText : String
) {
    suspend operator fun invoke() {
        // Writes entityName to the error log under a fixed tag before any other work, so the entry
        // appears even when the request later fails.
        Log.e("nomEmb en CPvM", entityName)
        this.viewModel.loading.value = true

        // The repository call runs on its own dispatcher, and this coroutine resumes with its
        // Result once it completes.
        val response = withContext(viewModel.repository.dispatcher) {
            // Arguments are passed by position as certificateType, registrationOffice,
            // partidaRequest, payer, sixthText, secondText, fourthText, thirdText, firstText,
            // entityName, which is not the declaration order.
            this@SaveProcessPartidaPnVigenciasCoroutine.viewModel.repository.saveProcessPartidaPNVigenciasCoroutine(
                    this@SaveProcessPartidaPnVigenciasCoroutine.certificateType,
                    this@SaveProcessPartidaPnVigenciasCoroutine.registrationOffice,
                    this@SaveProcessPartidaPnVigenciasCoroutine.partidaRequest,
                    this@SaveProcessPartidaPnVigenciasCoroutine.payer,
                this@SaveProcessPartidaPnVigenciasCoroutine.sixthText,
                this@SaveProcessPartidaPnVigenciasCoroutine.secondText,
                this@SaveProcessPartidaPnVigenciasCoroutine.fourthText,
                this@SaveProcessPartidaPnVigenciasCoroutine.thirdText,
                this@SaveProcessPartidaPnVigenciasCoroutine.firstText,
                this@SaveProcessPartidaPnVigenciasCoroutine.entityName
            )
        }
        when (response) {
            is Result.Success -> {

                CertificatePaymentViewModel.fetchPaymentKeys(this@SaveProcessPartidaPnVigenciasCoroutine.viewModel,
                    this@SaveProcessPartidaPnVigenciasCoroutine.payer,
                    response.data)
            }
            is Result.Failure -> {
                // The Failure branch forwards only the exception, and payer is not involved.
                this@SaveProcessPartidaPnVigenciasCoroutine.viewModel.postError(response.exception)
            }
        }
    }
}
