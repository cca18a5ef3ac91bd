package app.property

import app.api.Result
import app.registration.remote.validateDocumentCe
import app.registration.remote.validateDocumentDni
import pe.gob.jalvavel.appandroid.ui.services.property.propertysearch.PropertySearchViewModel

/**
 * The property search's validate step, for searches run in place: type "09" (DNI) is checked with
 * its issue date and answers on dniDocument, type "03" (CE) answers on ceDocument; any other type
 * does nothing. Loading is shown while the check runs; a failure goes to postError, which clears it.
 */
class SearchPropertiesCoroutine(
    private val viewModel: PropertySearchViewModel,
    private val documentType: String,
    private val issueDate: String,
    private val documentNumber: String
) {
    suspend operator fun invoke() {
        val repository = viewModel.repository
        if (documentType == "09") {
            viewModel.isLoading.value = true
            when (val result = repository.validateDocumentDni(issueDate, documentNumber)) {
                is Result.Success -> {
                    viewModel.dniDocument.value = result.data
                    viewModel.isLoading.value = false
                }
                is Result.Failure -> viewModel.postError(result.exception)
            }
        } else if (documentType == "03") {
            viewModel.isLoading.value = true
            when (val result = repository.validateDocumentCe(documentNumber)) {
                is Result.Success -> {
                    viewModel.ceDocument.value = result.data
                    viewModel.isLoading.value = false
                }
                is Result.Failure -> viewModel.postError(result.exception)
            }
        }
    }
}
