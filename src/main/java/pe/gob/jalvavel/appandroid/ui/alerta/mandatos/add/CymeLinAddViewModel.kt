/*
 * Holds the form state for the add screen: loading and validity events, the document-type list
 * (kept in a private field and exposed through a getter) and the selected type. Posting an error
 * first sets loading to false, then runs the base error handling.
 */
package pe.gob.jalvavel.appandroid.ui.alerta.mandatos.add

import app.ui.error.ErrorViewModel
import app.input.SingleLiveEvent
import pe.gob.jalvavel.appandroid.core.model.ItemSpinner
import alerta.remote.PartidaRepository

class CymeLinAddViewModel constructor(
    val repository: PartidaRepository
) : ErrorViewModel() {

    val loading = SingleLiveEvent<Boolean>()

    val isValid = SingleLiveEvent<Boolean>()

    private val _documentTypes = SingleLiveEvent<List<ItemSpinner>>()

    val documentTypes: SingleLiveEvent<List<ItemSpinner>>
        get() = _documentTypes

    val selectedDocumentTypeItem = SingleLiveEvent<ItemSpinner>()

    override fun postError(err: Exception) {
        loading.value = false
        super.postError(err)
    }

}
