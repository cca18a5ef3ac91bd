/*
 * Searches partidas for the add screen. It builds a request from the selected office, document
 * type and subtype, runs the repository search on the repository's dispatcher, and then either
 * publishes the partidas or posts the error.
 */
package app.alerta

import app.api.Result
import alerta.remote.searchPartida
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.BuscarPartidaRequest
import pe.gob.jalvavel.appandroid.ui.alerta.partidas.add.AlertaPartidaAddViewModel

suspend fun AlertaPartidaAddViewModel.searchPartida(partidaNumber: String, searchType: String, searchText: String) {
    loadingState.value = true
    // The subtype id decides which field gets partidaNumber. For example, subtype "F" fills ficha
    // and leaves partida, tomo and partiSarp null. Document type "24000" forces tipo to "V". Any
    // missing selection is sent as an empty string.
    val data = BuscarPartidaRequest(
        ofic = selectedOffice.value?.oficRegId ?: "",
        region = selectedOffice.value?.regPubId ?: "",
        area = selectedDocumentType.value?.id ?: "",
        tipo = if (selectedDocumentType.value?.id == "24000") "V" else selectedSubtype.value?.id ?: "",
        partida = partidaNumber.takeIf { selectedSubtype.value?.id == "P" },
        ficha = partidaNumber.takeIf { selectedSubtype.value?.id == "F" },
        tomo = partidaNumber.takeIf { selectedSubtype.value?.id == "T" },
        foja = searchType,
        partiSarp = partidaNumber.takeIf { selectedSubtype.value?.id == "S" },
        placa = searchText
    )
    val result = withContext(repository.dispatcher) {
        repository.searchPartida(data)
    }
    when (result) {
        is Result.Success -> {
            loadingState.value = false
            partidas.value = result.data
        }
        is Result.Failure -> {
            postError(result.exception)
        }
    }
}
