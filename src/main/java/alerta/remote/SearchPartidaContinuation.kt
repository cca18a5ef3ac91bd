/*
 * Runs a search with the given request, which may be null and is passed through as is, and returns
 * the matching items. Transport failures are re-wrapped so that only their message is kept.
 */
package alerta.remote

import app.api.Result
import app.input.ViewUtils
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.BuscarPartidaItemResponse
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.BuscarPartidaRequest

// BEGIN:extensions-SearchPartidaContinuation
suspend fun PartidaRepository.searchPartida(request: BuscarPartidaRequest?): Result<List<BuscarPartidaItemResponse>> = withContext(dispatcher) {
    val token = tokenProvider.token()
    val bearerHeader = "Bearer $token"
    val deviceId = ViewUtils.deviceId()
    val entidad = "APPSNRPANDRO"

    val servicioResult = api.searchPartida(request, bearerHeader, deviceId, entidad)

    if (servicioResult is Result.Failure) {
        return@withContext Result.Failure(Exception(servicioResult.exception.message ?: ""))
    }

    val response = (servicioResult as Result.Success).data
    // An empty list counts as a failure with a fixed message, so a Success from this function
    // always holds at least one item. The two list functions below do not apply this rule.
    if (response.isNotEmpty()) {
        Result.Success(response)
    } else {
        Result.Failure(Exception("No se encontraron partidas"))
    }
}
// END:extensions-SearchPartidaContinuation
