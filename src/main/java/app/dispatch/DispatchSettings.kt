package app.dispatch

import app.api.Result
import pe.gob.jalvavel.appandroid.data.solicitud.model.SolicitudNotiItemResponse
import retrofit2.http.GET
import retrofit2.http.Header

/** The notifications Retrofit API (DispatcherConfig.scope, built by AppComponent). */
interface DispatchSettings {
    /** The notices of the signed-in user's requests. */
    @GET("/jalvavel/app-jalvavel/appsunarp_servicios/getNotification")
    suspend fun getNotificaciones(
        @Header("Authorization") authorization: String,
        @Header("Host") host: String
    ): Result<List<SolicitudNotiItemResponse>>
}
