/*
 * Builds an add-entry request from a search result and the view model's current selections, then
 * sends it through the view model's repository. Loading is switched on first. On success it is
 * switched off and partidaAdded receives the returned data; on failure the exception goes to
 * postError.
 */
package app.alerta

import app.api.Result
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.AddPartidaRequest
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.BuscarPartidaItemResponse
import pe.gob.jalvavel.appandroid.ui.alerta.partidas.add.AlertaPartidaAddViewModel

class AddPartidaCoroutine(
    private val viewModel: AlertaPartidaAddViewModel,
    private val response: BuscarPartidaItemResponse,
    private val documento: String?,
) {

    suspend operator fun invoke() {
        viewModel.loadingState.value = true

        response.apply {
            // Removes every space from the plate before it goes into the request, so "ABC 123"
            // becomes "ABC123"; a null plate stays null.
            placa = placa?.replace(" ", "")
        }

        // A missing office or document type falls back to an empty string rather than null.
        val zona = viewModel.selectedOffice.value?.regPubId ?: ""
        val sede = viewModel.selectedOffice.value?.oficRegId ?: ""
        val tipoDocumentoPersona = viewModel.selectedDocumentType.value?.id ?: ""
        // The document value is sent only when the selected subtype id is "S"; any other or
        // missing subtype sends null.
        val documentId =  if ((viewModel.selectedSubtype.value?.id ?: "") == "S") documento else null

        val body = AddPartidaRequest(
            nuPart = response.numPartida,
            coArea = tipoDocumentoPersona,
            coRegi = zona,
            nuPartSarp = documentId,
            numPlaca = response.placa,
            coLibr = response.codLibro,
            coSede = sede
        )

        when (val result = viewModel.repository.addPartida(body)) {
            is Result.Success -> {
                val partidaEnd = result.data
                viewModel.loadingState.value = false
                viewModel.partidaAdded.value = partidaEnd
            }
            is Result.Failure -> { // En cualquier error o fallo
                viewModel.postError(result.exception)
            }
        }
    }

}
