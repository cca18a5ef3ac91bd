/*
 * Fetches every mandato with the shared bearer, device and entity headers. The response carries no
 * result code to check, so any list the API returns is passed on as Success, even an empty one. A
 * transport failure keeps only its message.
 */
package alerta.remote

import app.api.Result
import app.input.ViewUtils
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.MandatoItemResponse

// BEGIN:extensions-SelectAllMandatosContinuation
suspend fun PartidaRepository.selectAllMandatos(): Result<List<MandatoItemResponse>> = withContext(dispatcher) {
    val token = tokenProvider.token()
    val bearerHeader = "Bearer $token"
    val deviceId = ViewUtils.deviceId()
    val entidad = "APPSNRPANDRO"

    val servicioResult = api.selectAllMandatos(bearerHeader, deviceId, entidad)

    if (servicioResult is Result.Failure) {
        return@withContext Result.Failure(Exception(servicioResult.exception.message ?: ""))
    }

    val response = (servicioResult as Result.Success).data
    Result.Success(response)
}
// END:extensions-SelectAllMandatosContinuation
