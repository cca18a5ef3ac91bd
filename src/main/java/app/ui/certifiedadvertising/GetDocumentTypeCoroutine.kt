/*
 * Fetches the document-type list for the given argument on the repository dispatcher. On success
 * it publishes the list to certificateItems and clears isLoading; on failure the exception goes to
 * postError.
 */
package app.ui.certifiedadvertising

import app.payment.getDocTypeList

import app.api.Result
import kotlinx.coroutines.withContext
import app.payment.DocumentReference
import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.certifiedadvertising.CertifiedAdvertisingViewModel

suspend fun CertifiedAdvertisingViewModel.onGetDocumentType(documentType: String) {
    isLoading.value = true
    when (val result = withContext(repository.dispatcher) {
        repository.getDocTypeList(documentType)
    }) {
        is Result.Success -> {
            isLoading.value = false
            certificateItems.value= result.data as List<DocumentReference>
        }
        is Result.Failure -> postError(result.exception)
    }
}
