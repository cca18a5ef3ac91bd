/*
 * Fetches the document types for a person kind, then passes a filtered list to
 * CertificatePaymentViewModel.moveDniToFront, or passes the error to postError. The request runs
 * on the repository dispatcher, and the result is handled back in the calling coroutine.
 * loadDocumentTypes starts the job in viewModelScope, so it is cancelled with the view model.
 */
package app.payments.certificate

import app.api.Result
import app.payment.DocumentReference
import app.payment.getDocTypeList
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.ui.payments.certificatepayment.CertificatePaymentViewModel

internal class GetDocumentTypeJob(
    private val viewModel: CertificatePaymentViewModel,
    private val documentKind: String
) {
    suspend operator fun invoke() {
        viewModel.loading.value = true
        when (val listResult = withContext(
            viewModel.repository.dispatcher
        ) {
            viewModel.repository.getDocTypeList(documentKind)
        }) {
            is Result.Success -> {
                val list = listResult.data as List<DocumentReference>
                when (documentKind) {
                    "N" -> {
                        // Kind "N" keeps only the items whose personId is also "N".
                        CertificatePaymentViewModel.moveDniToFront(viewModel, list.filter { it.personId == documentKind })
                    }

                    "J" -> {
                        // Kind "J" keeps items with id "05" or named "R.U.C." or "RUC"; any other
                        // kind passes the whole list unfiltered.
                        CertificatePaymentViewModel.moveDniToFront(viewModel,
                            list.filter { it.id == "05" || it.name == "R.U.C." || it.name == "RUC" })
                    }

                    else -> {
                        CertificatePaymentViewModel.moveDniToFront(viewModel, list)
                    }
                }
            }

            is Result.Failure -> viewModel.postError(listResult.exception)
        }

    }
}

/** Starts GetDocumentTypeJob in the view model's scope (the person type switch calls it from Java). */
fun CertificatePaymentViewModel.loadDocumentTypes(documentKind: String) {
    viewModelScope.launch { GetDocumentTypeJob(this@loadDocumentTypes, documentKind)() }
}
