/*
 * Requests payment keys for an already saved certificate request and publishes them, with its
 * SaveProcess, on the view model. For a legal person the buyer's names and email come from
 * repository.buildPerson, and otherwise from the PaymentItem. They go with the amount and
 * solicitudId to getPaymentKeys on the repository dispatcher.
 */
package app.payments.certificate

import android.util.Log
import app.api.Result
import app.payment.SaveProcess
import app.payment.model.BasicPaymentData
import app.payment.model.PaymentItem
import app.payment.model.PersonType
import app.payment.model.VisaNetItem
import app.person.getPaymentKeys
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.ui.payments.certificatepayment.CertificatePaymentViewModel

internal class GetPaymentKeysJob(
    private val viewModel: CertificatePaymentViewModel,
    private val personData: PaymentItem,
    private val processResponse: SaveProcess
) {
    suspend operator fun invoke() {
        val repository = viewModel.paymentRepository
        val amount = personData.amount
        val id = processResponse.solicitudId
        // Only PERSON_LEGAL switches to the repository's person; every other type uses
        // personData's own fields.
        val person =
            if (personData.type == PersonType.PERSON_LEGAL) {
                val legalPerson = repository.buildPerson("")
                BasicPaymentData(
                    legalPerson.name,
                    legalPerson.firstLastname,
                    legalPerson.secondLastname,
                    legalPerson.email
                )
            } else {
                BasicPaymentData(
                    personData.name,
                    personData.firstLastname,
                    personData.secondLastname,
                    personData.email
                )
            }

        when (val payResult = withContext(
            repository.dispatcher
        ) {
            repository.getPaymentKeys(amount, id, person)
        }) {
            is Result.Success -> {
                viewModel.loading.value = false
                // The saved process is published before paymentKeys, so anything reacting to the
                // keys finds it already set.
                viewModel.saveProcessResult.value = processResponse
                viewModel.paymentKeys.value = payResult.data as VisaNetItem
                Log.d(viewModel.tag, "onPaymentKeySuccess")
            }

            is Result.Failure -> viewModel.postError(payResult.exception)
        }
    }
}
