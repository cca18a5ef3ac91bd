/*
 * Queries receipt status by a status string on the repository's dispatcher. It then forwards
 * success data, with the payment and the VisaNetResult, to MiveDorViewModel.generateReceipt, or
 * posts the failure through postError.
 */
package mivedor.support

import android.util.Log
import app.api.Result
import app.vehicle.remote.GenerateReceiptAsyncStatus
import pe.gob.jalvavel.appandroid.core.dto.VisaNetResult
import pe.gob.jalvavel.appandroid.core.model.MiveDor
import pe.gob.jalvavel.appandroid.ui.services.vehicle.payment.MiveDorViewModel
import kotlinx.coroutines.withContext

class GenerateReceiptAsyncStatusCoroutine(
    private val viewModel: MiveDorViewModel,
    private val status: String,
    private val payment: MiveDor,
    private val result: VisaNetResult
) {
    suspend operator fun invoke() {
        Log.e("generateReceipt", "generateReceiptAsyncStatus")
        // Only status goes to the remote call; payment and the VisaNetResult field are kept just
        // for the generateReceipt step after it.
        val result = withContext(viewModel.repository.dispatcher) {
            GenerateReceiptAsyncStatus(viewModel.repository, status)
        }
        when (result) {
            is Result.Success -> {
                MiveDorViewModel.generateReceipt(viewModel, result.data, payment, this.result)
            }
            is Result.Failure -> viewModel.postError(result.exception)
        }
    }
}
