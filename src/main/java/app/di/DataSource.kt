package app.di

import app.api.Result
import pe.gob.jalvavel.appandroid.core.dto.TiveDocumentDTO
import pe.gob.jalvavel.appandroid.data.tive.request.IxmeRixRequest
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap

/**
 * The TIVE service's Retrofit API (Dependencies.dataSource, built by AppComponent), on the paths
 * of the old TIVe client (APIClientServiceTIVe): the document of a search, keeping a search in the
 * user's history, and that history.
 */
interface DataSource {
    @GET("/app/tive_search_pdf/")
    suspend fun getSearch(
        @Header("Authorization") token: String,
        @Header("deviceId") deviceId: String,
        @QueryMap query: Map<String, String>,
    ): Result<TiveDocumentDTO>

    @GET("/app/tive_save_history/")
    suspend fun saveHistory(
        @Header("Authorization") token: String,
        @Header("deviceId") deviceId: String,
        @QueryMap query: Map<String, String>,
    ): Result<TiveDocumentDTO>

    @GET("/app/tive_history_pdf/")
    suspend fun getHistory(
        @Header("Authorization") token: String,
        @Header("deviceId") deviceId: String,
    ): Result<List<IxmeRixRequest>>
}
