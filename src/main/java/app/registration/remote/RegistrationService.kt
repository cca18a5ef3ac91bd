/*
 * Declares the Retrofit endpoints of the registration flow: sending and checking an SMS code,
 * listing document types and regions, registering the user, and validating a CE or DNI number.
 * Each method suspends, sets the Host header from its host argument and returns a Result wrapping
 * the DTO, so the repository extensions branch on Success and Failure. The guid reaches the server
 * either in the URL path, for the GET lists, or inside the request body.
 */
package app.registration.remote

import app.api.Result
import pe.gob.jalvavel.appandroid.core.dto.DocumentCeDTO
import pe.gob.jalvavel.appandroid.core.dto.DocumentDniDTO
import pe.gob.jalvavel.appandroid.core.dto.DocumentTypeDTO
import pe.gob.jalvavel.appandroid.data.common.ServiceResponse
import pe.gob.jalvavel.appandroid.data.registration.register.CeRequest
import pe.gob.jalvavel.appandroid.data.registration.register.DniRequest
import pe.gob.jalvavel.appandroid.data.registration.register.RegisterRequest
import pe.gob.jalvavel.appandroid.data.registration.sendSMS.SMSRequest
import pe.gob.jalvavel.appandroid.data.registration.validateSMS.ValidationSMSRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

// Security headers X-IBM-Client-Id
interface RegistrationService {
    @POST("/jalvavel/app-jalvavel/appsunarp_servicios/registro/usuario/solicitud")
    @Headers(
        value = [
            "Content-Type: application/json",
            "X-IBM-Client-Id: YOUR_CLIENT_ID"
        ]
    )
    /**
     * Of all these endpoints, only this one also states the JSON Content-Type. The guid in its
     * response is what sendSms stores under the "guid" key.
     */
    suspend fun sendSms(
        @Body request: SMSRequest,
        @Header("Host") host: String
    ): Result<ServiceResponse>

    @POST("/jalvavel/app-jalvavel/appsunarp_servicios/registro/usuario/solicitud/valida")
    @Headers(
        value = ["X-IBM-Client-Id: YOUR_CLIENT_ID"]
    )
    /**
     * The body carries the code and the stored guid. When responseId is "1", validateSMS replaces
     * that stored guid with the one returned.
     */
    suspend fun validateSms(
        @Body smsRequest: ValidationSMSRequest,
        @Header("Host") host: String
    ): Result<ServiceResponse>

    @GET("/jalvavel/app-jalvavel/appsunarp_servicios/parametros/registro/tipoDocumentos/{guid}")
    @Headers(
        value = ["X-IBM-Client-Id: YOUR_CLIENT_ID"]
    )
    /**
     * {guid} is filled from a non-null String. The shown caller sends an empty string when no guid
     * is stored.
     */
    suspend fun getDocumentTypes(
        @Path("guid") guid: String,
        @Header("Host") host: String
    ): Result<List<DocumentTypeDTO>>

    @POST("/jalvavel/app-jalvavel/appsunarp_servicios/registro/usuario")
    @Headers(
        value = ["X-IBM-Client-Id: YOUR_CLIENT_ID"]
    )
    /**
     * The reply's responseId decides the outcome, and the guid in the body may be null.
     */
    suspend fun registerUser(
        @Body registerRequest: RegisterRequest,
        @Header("Host") host: String
    ): Result<ServiceResponse>

    /**
     * The regions a person registering can give, as the registry lists them; guid as for the
     * document types.
     */
    @GET("/jalvavel/app-jalvavel/appsunarp_servicios/parametros/registro/regiones/{guid}")
    @Headers(
        value = ["X-IBM-Client-Id: YOUR_CLIENT_ID"]
    )
    suspend fun getRegions(
        @Path("guid") guid: String,
        @Header("Host") host: String
    ): Result<List<RegionDTO>>

    @POST("/jalvavel/app-jalvavel/appsunarp_servicios/registro/usuario/valida/ce")
    @Headers(
        value = ["X-IBM-Client-Id: YOUR_CLIENT_ID"]
    )
    /**
     * Returns the holder's data for a CE number. The guid in the body is null when none is stored.
     */
    suspend fun validateCe(
        @Body ceRequest: CeRequest,
        @Header("Host") host: String
    ): Result<DocumentCeDTO>

    /**
     * Same request shape as validateCe, plus the DNI's issue date. Callers pass the nullable stored
     * guid.
     */
    @POST("/jalvavel/app-jalvavel/appsunarp_servicios/registro/usuario/valida/dni")
    @Headers(
        value = ["X-IBM-Client-Id: YOUR_CLIENT_ID"]
    )
    suspend fun validateDni(
        @Body dniRequest: DniRequest,
        @Header("Host") host: String
    ): Result<DocumentDniDTO>
}
