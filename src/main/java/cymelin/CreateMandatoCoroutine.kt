/*
 * Builds a mandate request from the entered names, document number and selected document type. It
 * sends the request on the repository's dispatcher, then stores the response in isValid or posts
 * the error.
 */
package cymelin

import alerta.remote.AddMandatoRequestCoroutine
import app.api.Result
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.AddMandatoRequest
import pe.gob.jalvavel.appandroid.ui.alerta.mandatos.add.CymeLinAddViewModel

suspend fun CymeLinAddViewModel.createMandato(
    ape_paterno: String,
    ape_materno: String,
    nombre: String,
    numero_documento: String
)
{
    loading.value = true
    // Nothing is checked before the request is sent. If no document type is selected, tiDocuIden
    // is sent as an empty string.
    val tipodoc = this.selectedDocumentTypeItem.value
    val request = AddMandatoRequest(
        noPersNatu = nombre,
        apPatePersNatu = ape_paterno,
        apMatePersNatu = ape_materno,
        tiDocuIden = tipodoc?.id ?: "",
        nuDocu = numero_documento
    )

    when (val result = withContext(this.repository.dispatcher) { AddMandatoRequestCoroutine(repository,request) }) {
        is Result.Success -> {
            val r = result.data
            loading.value = false
            // The response data is published as the validity flag, and loading is cleared only on
            // success.
            isValid.value = r
        }
        is Result.Failure -> postError(result.exception)
    }

}
