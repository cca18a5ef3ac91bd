/*
 * Checks an SMS code against the stored guid. Only when responseId is "1" does it overwrite the
 * "guid" preference with the server's guid and return the description as success.
 */
package app.registration.remote

import app.api.Result
import app.input.host
import app.input.saveString
import pe.gob.jalvavel.appandroid.data.common.ServiceResponse
import pe.gob.jalvavel.appandroid.data.registration.validateSMS.ValidationSMSRequest

suspend fun RegisterRepository.validateSMS(code: String): Result<String> {
    // A missing guid is sent as an empty string rather than null.
    val guid: String = userPreferences.guid.orEmpty()
    val smsRequest: ValidationSMSRequest = ValidationSMSRequest(code = code, guid = guid)

    return when (val result = service.validateSms(smsRequest, host())) {
        is Result.Success -> {
            val serviceResponse: ServiceResponse = result.data
            val isValid: Boolean = serviceResponse.responseId == "1"
            // Unlike sendSms, responseId "2" is refused here, and the server's description becomes
            // the failure message.
            if (isValid) {
                userPreferences.preferences.saveString(key = "guid", value = serviceResponse.guid)
                Result.Success(serviceResponse.description)
            } else {
                Result.Failure(Exception(serviceResponse.description))
            }
        }
        is Result.Failure -> Result.Failure(result.exception)
    }
}
