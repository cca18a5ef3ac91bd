package app.state3

import app.api.Result
import pe.gob.jalvavel.appandroid.core.dto.PropertyDTO
import pe.gob.jalvavel.appandroid.data.property.request.PropertyRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The property search Retrofit API (ServiceBundle.source, built by AppComponent): the properties
 * registered under a person's document.
 */
interface RemoteSource {
    @POST("getPropertyList")
    suspend fun getPropertyList(
        @Header("Authorization") token: String,
        @Header("deviceId") deviceId: String,
        @Body request: PropertyRequest,
    ): Result<PropertyDTO>
}
