package app.payments.certificate

import app.api.Result
import app.certificate.remote.GetDocTypeListSuspend
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.core.model.DocumentType
import pe.gob.jalvavel.appandroid.ui.payments.certificatepayment.CertificatePaymentViewModel

internal class GetDocumentTypeJob(
    private val viewModel: CertificatePaymentViewModel,
    private val documentKind: String
) {
    suspend operator fun invoke() {
        viewModel.loading.value = true
        // The list is fetched on the repository's dispatcher. Loading is never cleared by this
        // job.
        when (val listResult = withContext(
            viewModel.repository.dispatcher,
            GetDocTypeListSuspend(
                viewModel.repository,
                documentKind
            )
        )) {
            is Result.Success -> {
                // This cast is unchecked for the element type, so a wrong element fails only when
                // it is used.
                val list = listResult.data as List<DocumentType>
                when (documentKind) {
                    "N" -> {
                        // "N" keeps only the types whose personId equals "N".
                        with(viewModel) { list.filter { it.personId == documentKind }.moveDniToFront() }
                    }

                    "J" -> {
                        with(viewModel) {
                            // "J" keeps entries with id "05" or either spelling of the RUC name.
                            list.filter { it.id == "05" || it.name == "R.U.C." || it.name == "RUC" }
                                .moveDniToFront()
                        }
                    }

                    else -> {
                        // Any other kind keeps the full list, reordered the same way.
                        with(viewModel) { list.moveDniToFront() }
                    }
                }
            }

            is Result.Failure -> viewModel.postError(listResult.exception)
        }

    }
}
