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
    // With no type selected, id_tipodoc is sent as an empty string.
    val tipodoc = this.selectedDocumentTypeItem.value
    val request = AddMandatoRequest(
        nombres = nombre,
        apaterno = ape_paterno,
        amaterno = ape_materno,
        id_tipodoc = tipodoc?.id ?: "",
        numero_documento = numero_documento
    )

    // The call runs on the repository dispatcher; the result is handled back on the caller's
    // context.
    when (val result = withContext(this.repository.dispatcher) { AddMandatoRequestCoroutine(repository,request) }) {
        is Result.Success -> {
            val r = result.data
            loading.value = false
            isValid.value = r
        }
        is Result.Failure -> postError(result.exception)
    }

}
