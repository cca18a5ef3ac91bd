package app.data.remote

import app.api.Result
import pe.gob.jalvavel.appandroid.data.profile.information.dto.ProfileDTO
import pe.gob.jalvavel.appandroid.data.profile.information.request.ProfileRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/** The profile service: the signed-in user's information, sent with the device's data. */
interface ProfileService {
    @POST("/jalvavel/app-jalvavel/appsunarp_servicios/userApp")
    suspend fun getUserInformation(
        @Body request: ProfileRequest,
        @Header("Authorization") authorization: String,
        @Header("Host") host: String
    ): Result<ProfileDTO>
}
