/*
 * Fetches a receipt for the payment on the repository's dispatcher. On success it hands the data
 * to MiveDorViewModel.generateReceipt, together with the stored VisaNetResult; on failure it posts
 * the exception through postError.
 */
package mivedor.support

import app.api.Result
import app.vehicle.remote.GenerateReceiptAsync
import pe.gob.jalvavel.appandroid.core.dto.VisaNetResult
import pe.gob.jalvavel.appandroid.core.model.MiveDor
import pe.gob.jalvavel.appandroid.ui.services.vehicle.payment.MiveDorViewModel
import kotlinx.coroutines.withContext

class GenerateReceiptAsyncCoroutine(
    private val viewModel: MiveDorViewModel,
    private val payment: MiveDor,
    private val result: VisaNetResult
) {
    suspend operator fun invoke() {
        // The local result shadows the constructor field, so the VisaNetResult field is reached
        // below as this.result.
        val result = withContext(viewModel.repository.dispatcher) {
            GenerateReceiptAsync(viewModel.repository, payment)
        }

        when (result) {
            is Result.Success -> {
                MiveDorViewModel.generateReceipt(viewModel, result.data, payment, this.result)
            }
            is Result.Failure -> viewModel.postError(result.exception)
        }
    }
}
