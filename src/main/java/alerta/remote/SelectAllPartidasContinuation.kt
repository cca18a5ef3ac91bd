/*
 * Fetches every partida with the shared bearer, device and entity headers. Unlike searchPartida,
 * an empty list is still returned as Success. The only failure case is a transport failure, which
 * is re-wrapped so that only its message is kept.
 */
package alerta.remote

import app.api.Result
import app.input.ViewUtils
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.PartidaItemResponse

// BEGIN:extensions-SelectAllPartidasContinuation
suspend fun PartidaRepository.selectAllPartidas(): Result<List<PartidaItemResponse>> = withContext(dispatcher) {
    val token = tokenProvider.token()
    val bearerHeader = "Bearer $token"
    val deviceId = ViewUtils.deviceId()
    val entidad = "APPSNRPANDRO"

    val servicioResult = api.selectAllPartidas(bearerHeader, deviceId, entidad)

    if (servicioResult is Result.Failure) {
        return@withContext Result.Failure(Exception(servicioResult.exception.message ?: ""))
    }

    val response = (servicioResult as Result.Success).data
    Result.Success(response)
}
// END:extensions-SelectAllPartidasContinuation
