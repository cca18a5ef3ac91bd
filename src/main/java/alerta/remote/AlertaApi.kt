/*
 * Declares the Retrofit interface for the Alerta endpoints: each suspend function is one relative
 * path, resolved against the base URL of the Retrofit instance it was created from, with its
 * arguments sent as the request body, query parameters or headers. Callers in this package build
 * the Authorization value as "Bearer " plus the stored token, and pass a device id and the fixed
 * app id "APPSNRPANDRO". For GenericResponse answers, callers treat resultCode "1" as success and
 * otherwise turn resultMessage into the failure. Reads answer lists, and writes answer a
 * GenericResponse.
 */
package alerta.remote

import app.api.Result
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.AddMandatoRequest
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.AddPartidaRequest
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.BuscarPartidaItemResponse
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.BuscarPartidaRequest
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.CancelAccountRequest
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.DeleteMandatoRequest
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.DetailMandatoResponse
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.GenericResponse
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.LoginResponse
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.MandatoItemResponse
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.PartidaItemResponse
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.UpdateAccountRequest
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.UserRegisterAlertRequest
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.UserRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The Alerta Registral service (BuildConfig.urlRestAlertaService), used by PartidaRepository and
 * its extensions in this package. Login reuses the old service's loadUserByEmailAndPass path; the
 * other paths are named after their operation. Every call sends the bearer token of the app's
 * session, the device id and the app id; the service answers for the Alerta account signed in on
 * that session.
 */
interface AlertaApi {

    /**
     * The parameters idIdioma and idSistema fill the deviceId and appId headers whatever their
     * names say, here and in every method below.
     */
    @POST("loadUserByEmailAndPass")
    suspend fun loginAlerta(
        @Body userRequest: UserRequest,
        @Header("Authorization") token: String,
        @Header("deviceId") idIdioma: String,
        @Header("appId") idSistema: String,
    ): Result<LoginResponse>

    /**
     * Sends no body or query, so the account comes only from the Authorization header; it answers
     * the same LoginResponse shape as login.
     */
    @GET("getInfoUser")
    suspend fun getInfoUser(
        @Header("Authorization") token: String,
        @Header("deviceId") idIdioma: String,
        @Header("appId") idSistema: String,
    ): Result<LoginResponse>

    /** Starts a sign-up: codResult "1" for an e-mail already pending, "2" for a new one, "0" refused. */
    @GET("registerUser")
    suspend fun registerUser(
        @Query("email") email: String,
        @Header("Authorization") token: String,
        @Header("deviceId") idIdioma: String,
        @Header("appId") idSistema: String,
    ): Result<GenericResponse>

    /** Starts a password reset for a registered e-mail. */
    @GET("registerUserFallback")
    suspend fun registerUserFallback(
        @Query("email") email: String,
        @Header("Authorization") token: String,
        @Header("deviceId") idIdioma: String,
        @Header("appId") idSistema: String,
    ): Result<GenericResponse>

    /**
     * Completes a sign-up from the fields in the body; success is read from the answer's
     * resultCode.
     */
    @POST("createUserAlerta")
    suspend fun createUserAlerta(
        @Body userRegisterAlertRequest: UserRegisterAlertRequest,
        @Header("Authorization") token: String,
        @Header("deviceId") idIdioma: String,
        @Header("appId") idSistema: String,
    ): Result<GenericResponse>

    /** E-mails a validation code for the registration guid. */
    @GET("sendValidationCode")
    suspend fun sendValidationCode(
        @Query("guid") registroGuid: String,
        @Header("Authorization") token: String,
        @Header("deviceId") idIdioma: String,
        @Header("appId") idSistema: String,
    ): Result<GenericResponse>

    @GET("validateCode")
    suspend fun validateCode(
        @Query("guid") guid: String?,
        @Query("code") code: String,
        @Header("Authorization") token: String,
        @Header("deviceId") idIdioma: String,
        @Header("appId") idSistema: String,
    ): Result<GenericResponse>

    /**
     * The correo argument goes out as the guid query and newPass as password; a null for either
     * drops that parameter.
     */
    @GET("restorePass")
    suspend fun restorePass(
        @Query("guid") correo: String?,
        @Query("password") newPass: String?,
        @Header("Authorization") token: String,
        @Header("deviceId") idIdioma: String,
        @Header("appId") idSistema: String,
    ): Result<GenericResponse>

    /**
     * Changes the account that the token belongs to, using the fields in the body.
     */
    @POST("updateUser")
    suspend fun updateUser(
        @Body request: UpdateAccountRequest?,
        @Header("Authorization") token: String,
        @Header("deviceId") idIdioma: String,
        @Header("appId") idSistema: String,
    ): Result<GenericResponse>

    /**
     * PartidaRepository.cancelAccount wraps this call and answers Result<Boolean> rather than the
     * raw GenericResponse.
     */
    @POST("cancelAccount")
    suspend fun cancelAccount(
        @Body cancelAccountRequest: CancelAccountRequest,
        @Header("Authorization") token: String,
        @Header("deviceId") idIdioma: String,
        @Header("appId") idSistema: String,
    ): Result<GenericResponse>

    /**
     * Search criteria travel in the body; each hit comes back as one BuscarPartidaItemResponse.
     */
    @POST("searchPartida")
    suspend fun searchPartida(
        @Body request: BuscarPartidaRequest?,
        @Header("Authorization") token: String,
        @Header("deviceId") idIdioma: String,
        @Header("appId") idSistema: String,
    ): Result<List<BuscarPartidaItemResponse>>

    /**
     * Registers a partida to watch for the signed-in account.
     */
    @POST("addPartida")
    suspend fun addPartida(
        @Body addPartidaRequest: AddPartidaRequest,
        @Header("Authorization") token: String,
        @Header("deviceId") idIdioma: String,
        @Header("appId") idSistema: String,
    ): Result<GenericResponse>

    /**
     * Has no parameters besides the headers, so the list is scoped only by the token and sends no
     * paging.
     */
    @GET("selectAllPartidas")
    suspend fun selectAllPartidas(
        @Header("Authorization") token: String,
        @Header("deviceId") idIdioma: String,
        @Header("appId") idSistema: String,
    ): Result<List<PartidaItemResponse>>

    /**
     * Uses the same DeleteMandatoRequest body type as deleteMandato.
     */
    @POST("deletePartida")
    suspend fun deletePartida(
        @Body deleteMandatoRequest: DeleteMandatoRequest,
        @Header("Authorization") token: String,
        @Header("deviceId") idIdioma: String,
        @Header("appId") idSistema: String,
    ): Result<GenericResponse>

    /**
     * AddMandatoRequestCoroutine maps resultCode "1" to Success(true) and any other code to a
     * Failure carrying resultMessage, or "" when that is null.
     */
    @POST("addMandato")
    suspend fun addMandato(
        @Body addMandatoRequest: AddMandatoRequest,
        @Header("Authorization") token: String,
        @Header("deviceId") idIdioma: String,
        @Header("appId") idSistema: String,
    ): Result<GenericResponse>

    /**
     * Answers every mandate of the account in one list; PartidaRepository.getMandatos unwraps it
     * or throws.
     */
    @GET("selectAllMandatos")
    suspend fun selectAllMandatos(
        @Header("Authorization") token: String,
        @Header("deviceId") idIdioma: String,
        @Header("appId") idSistema: String,
    ): Result<List<MandatoItemResponse>>

    /**
     * PartidaRepository.deleteMandato builds the body as DeleteMandatoRequest(mandato.nuCont,
     * mandato.aaCont), with nuCont first.
     */
    @POST("deleteMandato")
    suspend fun deleteMandato(
        @Body deleteMandatoRequest: DeleteMandatoRequest,
        @Header("Authorization") token: String,
        @Header("deviceId") idIdioma: String,
        @Header("appId") idSistema: String,
    ): Result<GenericResponse>

    /** The notices sent for a contract (aaCont/nuCont) through one channel (EML, SMS) of one kind (MAN, PTD, PUB). */
    @GET("getNotificationDetail")
    suspend fun getNotificationDetail(
        @Query("aaCont") aaCont: String,
        @Query("nuCont") nuCont: String,
        @Query("tokenPublico") tokenPublico: String,
        @Query("idPublico") idPublico: String,
        @Header("Authorization") token: String,
        @Header("deviceId") idIdioma: String,
        @Header("appId") idSistema: String,
    ): Result<List<DetailMandatoResponse>>
}
