/*
 * Loads the document-type list for the given endpoint on the repository's dispatcher, raising the
 * loading flag meanwhile; success clears it and publishes the list to certificates, and failure
 * goes to postError.
 */
package valrotro

import app.api.Result.Failure
import app.api.Result.Success
import app.payment.getDocTypeList
import pe.gob.jalvavel.appandroid.ui.services.certificate.property.valrotro.CertifiedValroTroViewModel
import kotlinx.coroutines.withContext

suspend fun getDocumentType(
    model: CertifiedValroTroViewModel,
    endPoint: String
) {
    model.loading.value = true
    val result = withContext(model.repository.dispatcher) { model.repository.getDocTypeList(endPoint) }
    if(result is Success) {
        model.loading.value = false
        model.certificates.value = result.data
    } else if(result is Failure) {
        model.postError(result.exception)
    }
}
