package app.transaction

import app.api.Result
import pe.gob.jalvavel.appandroid.data.transaction.dto.TransactionDTO
import pe.gob.jalvavel.appandroid.data.transaction.dto.TransactionStatusDTO
import pe.gob.jalvavel.appandroid.data.common.ServiceResponse
import pe.gob.jalvavel.appandroid.data.transaction.request.TransactionRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The transactions service of the new UI (AppDependencies.repository): the user's transactions, a
 * request's status (by request number, or by publicity year and number), withdrawing a request,
 * its documents and a correction or clarification. The paths are the old RegistryRest operations
 * that do the same; every call sends the bearer token and the device id.
 */
interface TransactionApi {

    @GET("getTransacciones")
    suspend fun getTransactions(
        @Header("Authorization") token: String,
        @Header("deviceId") deviceId: String,
    ): Result<List<TransactionDTO>>

    @GET("solicitud/{requestId}")
    suspend fun getTransactionStatus(
        @Header("Authorization") token: String,
        @Header("deviceId") deviceId: String,
        @Path("requestId") requestId: String,
    ): Result<TransactionStatusDTO>

    @GET("solicitudPublicidad/{year}/{number}")
    suspend fun getApplicationStatus(
        @Header("Authorization") token: String,
        @Header("deviceId") deviceId: String,
        @Path("year") year: String,
        @Path("number") number: String,
    ): Result<TransactionStatusDTO>

    @GET("generaDesistimiento/{requestId}/{system}")
    suspend fun dropProcess(
        @Header("Authorization") token: String,
        @Header("deviceId") deviceId: String,
        @Path("requestId") requestId: String,
        @Path("system") system: String,
    ): Result<Int>

    @GET("solicitudDocumento/{requestId}")
    suspend fun getDocument(
        @Header("Authorization") token: String,
        @Header("deviceId") deviceId: String,
        @Path("requestId") requestId: String,
    ): Result<TransactionDocumentDTO>

    @GET("descargaBoletaInformativa/{transactionId}")
    suspend fun getNewWindowDocument(
        @Header("Authorization") token: String,
        @Header("deviceId") deviceId: String,
        @Path("transactionId") transactionId: String,
    ): Result<TransactionDocumentDTO>

    @POST("subsanarSolicitud")
    suspend fun sendCorrection(
        @Body request: TransactionRequest,
        @Header("Authorization") token: String,
        @Header("deviceId") deviceId: String,
    ): Result<ServiceResponse>
}
