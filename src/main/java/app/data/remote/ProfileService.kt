package app.data.remote

import app.api.Result
import pe.gob.jalvavel.appandroid.data.profile.information.dto.ProfileDTO
import pe.gob.jalvavel.appandroid.data.common.ServiceResponse
import pe.gob.jalvavel.appandroid.data.profile.information.request.ProfileRequest
import pe.gob.jalvavel.appandroid.data.profile.information.request.UpdateUserInformationRequest
import pe.gob.jalvavel.appandroid.data.profile.information.request.UploadPhotoRequest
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

    /** Changes the user's data (the service's code "1": done, else its message says why). */
    @POST("/jalvavel/app-jalvavel/appsunarp_servicios/userApp/updt")
    suspend fun updateUserInformation(
        @Body request: UpdateUserInformationRequest,
        @Header("Authorization") authorization: String,
        @Header("Host") host: String
    ): Result<ServiceResponse>

    /** Changes the user's photo (Base64), on the same service as the data. */
    @POST("/jalvavel/app-jalvavel/appsunarp_servicios/userApp/updt")
    suspend fun uploadPhoto(
        @Body request: UploadPhotoRequest,
        @Header("Authorization") authorization: String,
        @Header("Host") host: String
    ): Result<ServiceResponse>
}
