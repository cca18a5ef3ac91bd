/*
 * Requests payment keys for one PaymentItem on the payment repository's dispatcher, then publishes
 * them to paymentResults or posts the error.
 */
package mivedor.support

import app.api.Result
import app.person.getPaymentKeys
import app.payment.model.BasicPaymentData
import app.payment.model.PaymentItem
import pe.gob.jalvavel.appandroid.ui.services.vehicle.payment.MiveDorViewModel
import kotlinx.coroutines.withContext

class GetPaymentKeysCoroutine(
    private val viewModel: MiveDorViewModel,
    private val item: PaymentItem,
    private val keyIndex: Int
) {
    suspend operator fun invoke() {
        val result = withContext(viewModel.paymentRepository.dispatcher) {
            viewModel.paymentRepository.getPaymentKeys(
                item.amount,
                keyIndex,
                BasicPaymentData(
                    item.name,
                    item.firstLastname,
                    item.secondLastname,
                    item.email
                )
            )
        }
        when (result) {
            is Result.Success -> {
                // Loading is switched off only in this branch; the failure branch calls postError
                // alone.
                viewModel.loading.value = false
                viewModel.paymentResults.value = result.data
            }
            is Result.Failure -> viewModel.postError(result.exception)
        }
    }
}
