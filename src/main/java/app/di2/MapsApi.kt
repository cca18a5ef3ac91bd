package app.di2

import app.api.Result
import pe.gob.jalvavel.appandroid.data.maps.request.DirectionsResponse
import pe.gob.jalvavel.appandroid.data.maps.request.ListOfficeResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/** The offices and routes Retrofit API (ServiceContext.config, built by AppComponent). */
interface MapsApi {
    /** The registry's offices, with their place, type, phones and opening hours. */
    @GET("/jalvavel/app-jalvavel/appsunarp_servicios/mapa/oficinas")
    suspend fun getOffices(@Header("Host") host: String): Result<ListOfficeResponse>

    /** A route between two points ("lat,lng"), in the form of Google's directions answer. */
    @GET("/jalvavel/app-jalvavel/appsunarp_servicios/mapa/rutas")
    suspend fun getDirections(
        @Query("origin") origin: String,
        @Query("destination") destination: String,
        @Query("key") key: String,
        @Query("mode") mode: String,
        @Header("Host") host: String
    ): Result<DirectionsResponse>
}
