/*
 * Saves a certificate process through saveProcessCoroutine on the repository dispatcher. For a
 * free certificate it then publishes the result directly; otherwise it continues to payment keys.
 * The payer's type, names, document and amount come from the PaymentItem. name, lastName and
 * documentNumber are passed as separate arguments after them.
 */
package app.payments.certificate

import app.api.Result
import app.payment.SaveProcess
import app.payment.model.PaymentItem
import app.payment.model.PersonType
import app.certificate.remote.saveProcessCoroutine
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.core.model.LiteralCertificate
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import pe.gob.jalvavel.appandroid.ui.payments.certificatepayment.CertificatePaymentViewModel

internal class SaveProcessJob(
    private val viewModel: CertificatePaymentViewModel,
    private val type: String,
    private val certificate: LiteralCertificate,
    private val person: PaymentItem,
    private val name: String,
    private val lastName: String,
    private val documentNumber: String,
    private val office: RegistrationOffice,
    private val extra: String
) {
    suspend operator fun invoke() {
        viewModel.loading.value = true

        // Only PERSON_NATURAL maps to "N"; every other person type is sent as "J".
        val personType = if (person.type == PersonType.PERSON_NATURAL) "N" else "J"
        when (val saveResult = withContext(
            viewModel.repository.dispatcher
        ) {
            viewModel.repository.saveProcessCoroutine(
                type,
                certificate,
                office,
                personType,
                person.firstLastname,
                person.secondLastname,
                person.name,
                person.name,
                extra,
                person.documentNumber,
                person.amount,
                name,
                lastName,
                documentNumber)
        }) {
            is Result.Success -> {
                // The amount is compared as text. "0.0" publishes saveResult and skips payment,
                // while "0" or "0.00" still goes to fetchPaymentKeys with the saved process.
                when (person.amount == "0.0") {
                    true -> viewModel.saveResult.value = saveResult.data as SaveProcess
                    false -> CertificatePaymentViewModel.fetchPaymentKeys(viewModel, person,
                        saveResult.data as SaveProcess)
                }
            }

            is Result.Failure -> viewModel.postError(saveResult.exception)
        }
    }
}
