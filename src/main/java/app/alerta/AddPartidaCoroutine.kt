package app.alerta

import app.api.Result
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.AddPartidaRequest
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.BuscarPartidaItemResponse
import pe.gob.jalvavel.appandroid.ui.alerta.partidas.add.AlertaPartidaAddViewModel

/**
 * This sends one add request built from the view model selections and the picked search result.
 */
class AddPartidaCoroutine(
    private val viewModel: AlertaPartidaAddViewModel,
    private val response: BuscarPartidaItemResponse,
    private val documento: String?,
) {

    suspend operator fun invoke() {
        viewModel.loading.j(true)

        response.apply {
            // This mutates the response passed in. For example, "ABC 123" becomes "ABC123" before
            // it is sent.
            plateNumber = plateNumber?.replace(" ", "")
        }

        // A missing office or document type is sent as an empty string, not null.
        val zona = viewModel.selectedOffice.d()?.zoneCode ?: ""
        val sede = viewModel.selectedOffice.d()?.officeCode ?: ""
        val tipoDocumentoPersona = viewModel.selectedDocumentType.d()?.id ?: ""
        // The document is sent only for subtype "S". Any other subtype sends null even when
        // documento is set.
        val documentId =  if ((viewModel.selectedSubtype.d()?.id ?: "") == "S") documento else null

        val body = AddPartidaRequest(
            subscribedEntryNumber = response.entryNumber,
            personIdType = tipoDocumentoPersona,
            ueZone = zona,
            personId = documentId,
            registrationOfficeCode = response.plateNumber,
            areaCode = response.bookCode,
            ueOffice = sede
        )

        when (val result = viewModel.repository.addPartida(body)) {
            is Result.Success -> {
                val partidaEnd = result.data
                // Loading is cleared before partidaAdded is posted. The failure branch leaves that
                // to postError.
                viewModel.loading.j(false)
                viewModel.partidaAdded.j(partidaEnd)
            }
            is Result.Failure -> { // En cualquier error o fallo
                viewModel.postError(result.exception)
            }
        }
    }

}
