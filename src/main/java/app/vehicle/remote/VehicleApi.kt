/*
 * Declares five Retrofit suspend calls on the vehicle service, each sending the Authorization and
 * deviceId headers and declared to return app.api.Result rather than the raw response. Four of
 * them POST a request body. The fifth reads the state of a receipt by GET on the path
 * generateReceipt posts to, with the guid as an extra segment.
 */
package app.vehicle.remote

import app.api.Result
import pe.gob.jalvavel.appandroid.core.dto.VehicleDataDTO
import pe.gob.jalvavel.appandroid.core.dto.VehicleReceiptAsyncDTO
import pe.gob.jalvavel.appandroid.data.vehicle.request.ConsultaVehicularCostoRequest
import pe.gob.jalvavel.appandroid.data.vehicle.request.ConsultaVehicularCostoResponse
import pe.gob.jalvavel.appandroid.data.vehicle.request.VehicleGenerateReceiptRequest
import pe.gob.jalvavel.appandroid.data.vehicle.request.VehicleReceiptRequest
import pe.gob.jalvavel.appandroid.data.vehicle.request.VehicleRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The vehicle query service of the new UI (DispatcherHolder.scope): the plate check, the vehicle's
 * data, the receipt's tariff and the paid receipt. Paths follow the old RegistryRest operations
 * where the same operation exists there (getTarifaNC, boletaInformativaAndroid).
 */
interface VehicleApi {

    /**
     * Paths have no leading slash, so Retrofit resolves them relative to the base URL's path.
     */
    @POST("getVehicleData")
    suspend fun getVehicleData(
        @Header("Authorization") token: String,
        @Header("deviceId") deviceId: String,
        @Body request: VehicleReceiptRequest,
    ): Result<VehicleDataDTO>

    @POST("getVehicleInformation")
    suspend fun getVehicleInformation(
        @Header("Authorization") token: String,
        @Header("deviceId") deviceId: String,
        @Body request: VehicleRequest,
    ): Result<VehicleDataDTO>

    /**
     * The Kotlin name differs from the path; the server only sees getTarifaNC.
     */
    @POST("getTarifaNC")
    suspend fun getTariff(
        @Header("Authorization") token: String,
        @Header("deviceId") deviceId: String,
        @Body request: ConsultaVehicularCostoRequest,
    ): Result<ConsultaVehicularCostoResponse>

    @POST("boletaInformativaAndroid")
    suspend fun generateReceipt(
        @Header("Authorization") token: String,
        @Header("deviceId") deviceId: String,
        @Body request: VehicleGenerateReceiptRequest,
    ): Result<VehicleReceiptAsyncDTO>

    /**
     * Retrofit URL-encodes the guid by default, so a value holding a slash stays one segment.
     */
    @GET("boletaInformativaAndroid/{guid}")
    suspend fun getReceiptStatus(
        @Header("Authorization") token: String,
        @Header("deviceId") deviceId: String,
        @Path("guid") guid: String,
    ): Result<VehicleReceiptAsyncDTO>
}
