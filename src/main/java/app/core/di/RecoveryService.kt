package app.core.di

import app.api.Result
import pe.gob.jalvavel.appandroid.data.common.ServiceResponse
import pe.gob.jalvavel.appandroid.data.login.passrecovery.PassCodeValidationRequest
import pe.gob.jalvavel.appandroid.data.login.passrecovery.PassRecoveryRequest
import pe.gob.jalvavel.appandroid.data.login.passrecovery.UpdatePasswordRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Password recovery (the old UI's recuperarClave, validarIngresoXRecuperacionClave and
 * updtUserPass): a code goes to the e-mail, the code is checked, the new password is stored. The
 * guid of each answer ties the three steps together.
 */
interface RecoveryService {
    @POST("/jalvavel/app-jalvavel/appsunarp_servicios/recuperarClave")
    suspend fun sendCode(
        @Body request: PassRecoveryRequest,
        @Header("Host") host: String
    ): Result<ServiceResponse>

    @POST("/jalvavel/app-jalvavel/appsunarp_servicios/validarIngresoXRecuperacionClave")
    suspend fun validateCode(
        @Body request: PassCodeValidationRequest,
        @Header("Host") host: String
    ): Result<ServiceResponse>

    @POST("/jalvavel/app-jalvavel/appsunarp_servicios/updtUserPass")
    suspend fun updatePassword(
        @Body request: UpdatePasswordRequest,
        @Header("Host") host: String
    ): Result<ServiceResponse>
}
