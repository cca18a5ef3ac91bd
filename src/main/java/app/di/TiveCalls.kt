package app.di

import app.api.Result
import app.input.ViewUtils
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.core.dto.TiveDocumentDTO
import pe.gob.jalvavel.appandroid.core.model.TiveDocument
import pe.gob.jalvavel.appandroid.data.tive.request.IxmeRixRequest

/*
 * The TIVe repository's calls (the repository is Dependencies: the TIVE API, the user's
 * preferences and the IO dispatcher). Each call sends the session's bearer token and the device id.
 */

private fun Dependencies.bearer() = "Bearer ${store.token()}"

private fun IxmeRixRequest.query(): Map<String, String> = mapOf(
    "codigoZona" to codigoZona, "codigoOficina" to codigoOficina, "anioTitulo" to anioTitulo,
    "numeroTitulo" to numeroTitulo, "numeroPlaca" to numeroPlaca,
    "codigoVerificacion" to codigoVerificacion, "tipo" to tipo
)

@Suppress("UNCHECKED_CAST")
private fun Result<TiveDocumentDTO>.toDocument(): Result<TiveDocument> =
    if (this is Result.Success) Result.Success(TiveDocument(data.documento.orEmpty())) else this as Result<TiveDocument>

/** The TIVe document of a title or publicity, as a Base64 document. */
suspend fun Dependencies.getSearch(request: IxmeRixRequest): Result<TiveDocument> = withContext(dispatcher) {
    dataSource.getSearch(bearer(), ViewUtils.deviceId(), request.query()).toDocument()
}

/** Keeps a search in the user's history. */
suspend fun Dependencies.saveHistory(request: IxmeRixRequest): Result<TiveDocument> = withContext(dispatcher) {
    dataSource.saveHistory(bearer(), ViewUtils.deviceId(), request.query()).toDocument()
}

/** The user's history of searches. */
suspend fun Dependencies.getResponse(): Result<List<IxmeRixRequest>> = withContext(dispatcher) {
    dataSource.getHistory(bearer(), ViewUtils.deviceId())
}

/** The document of a search kept in the history. */
suspend fun Dependencies.getResponse(request: IxmeRixRequest): Result<TiveDocument> = getSearch(request)
