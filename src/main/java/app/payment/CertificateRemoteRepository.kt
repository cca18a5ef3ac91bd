/*
 * Wraps CertificateApi calls for registration offices and for saving a certificate request, and
 * turns each API Result into a domain Result. Every call runs on the IO dispatcher. It sends the
 * stored token with a "Bearer " prefix, the device id and a fixed app id. A Failure is passed on
 * with its exception unchanged. The internal api, tokenStore and dispatcher are what the extension
 * functions on this class use to make their own calls in the same way.
 */
package app.payment

import android.util.Log
import app.api.Result
import app.input.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import pe.gob.jalvavel.appandroid.data.certificate.request.SaveProcessRequest
import app.preferences.UserPreferences
class CertificateRemoteRepository(
    internal val api: CertificateApi,
    internal val tokenStore: UserPreferences
) {


    /**
     * Every call, including the extension functions, enters this dispatcher through withContext,
     * so callers may start them from the main thread.
     */
    internal val dispatcher = Dispatchers.IO

    suspend fun getRegistrationOffices(): Result<List<RegistrationOffice>> = withContext(dispatcher) {
        when (val result = api.getRegistrationOffices("Bearer ${tokenStore.token()}", ViewUtils.deviceId(), "APP_ID_PLACEHOLDER")) {
            is Result.Failure -> Result.Failure(result.exception)
            is Result.Success -> {
                // Every office starts with active = false, and missing text fields become "".
                Result.Success(result.data.map { registrationOfficeDto ->
                    RegistrationOffice(
                        name = registrationOfficeDto.name ?: "",
                        regPubId = registrationOfficeDto.regPubId ?: "",
                        oficRegId = registrationOfficeDto.oficRegId ?: "",
                        codOficina = registrationOfficeDto.codOficina ?: "",
                        preOfficjurisIde = registrationOfficeDto.preOfficjurisIde ?: "",
                        active = false,
                    )
                })
            }
        }
    }

    suspend fun guardarSolicitudCertificate(request: SaveProcessRequest): Result<SaveProcess> = withContext(dispatcher){
        Log.e("Tomo y Folio", request.volume.toString())
        Log.e("Tomo y Folio", request.folio.toString())
        when(val result = api.saveProcess("Bearer ${tokenStore.token()}", ViewUtils.deviceId(), request, "APP_ID_PLACEHOLDER")){
            is Result.Failure -> Result.Failure(result.exception)
            is Result.Success -> {
                Result.Success(result.data.toDomain())
            }
        }
    }

}
