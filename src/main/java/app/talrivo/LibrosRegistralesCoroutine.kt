/*
 * Fetches the registral books for a certificate type's area and posts them to libraryBooks, with
 * loading raised first and failures passed to postError.
 */
package app.talrivo

import pe.gob.jalvavel.appandroid.core.model.CertificateType
import pe.gob.jalvavel.appandroid.core.model.LibroRegistral
import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.talrivo.TalriVoViewModel
import app.api.Result
import app.payment.getLibrosRegistrales

suspend fun TalriVoViewModel.getLibrosRegistrales(certificateType: CertificateType?) {
    loading.postValue(true)
    // With no certificate type, the lookup still runs, using an empty area id.
    val areaId = certificateType?.areaId ?: ""

    // The repository switches to its own dispatcher internally
    when (val result = repository.getLibrosRegistrales(areaId)) {
        is Result.Success -> {
            loading.postValue(false)

            val books = result.data as List<LibroRegistral>
            libraryBooks.postValue(books)
        }
        is Result.Failure -> {
            postError(result.exception)
        }
        else -> {}
    }

}
