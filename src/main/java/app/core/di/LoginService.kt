package app.core.di

import app.api.Result
import pe.gob.jalvavel.appandroid.core.model.LogOut
import pe.gob.jalvavel.appandroid.core.model.User
import pe.gob.jalvavel.appandroid.data.common.ServiceResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/** The sign-in service: token, session check and the device's log out. */
interface LoginService {
    /** Password grant: answers the user's tokens, or 400 "Bad credentials". */
    @FormUrlEncoded
    @POST("/jalvavel/app-jalvavel/appsunarp_servicios/oauth/token")
    suspend fun login(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("grant_type") grantType: String,
        @Header("Host") host: String
    ): Result<User>

    /** 401 when the stored token is no longer valid. */
    @GET("/jalvavel/app-jalvavel/appsunarp_servicios/sesion")
    suspend fun checkSession(
        @Header("Authorization") authorization: String,
        @Header("Host") host: String
    ): Result<ServiceResponse>

    @POST("/jalvavel/app-jalvavel/appsunarp_servicios/deviceSessionApp")
    suspend fun logout(
        @Header("Authorization") authorization: String,
        @Header("Host") host: String
    ): Result<LogOut>
}
