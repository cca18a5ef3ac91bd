/*
 * Requests an SMS code for a phone number. When the server accepts, the guid it returns is saved
 * under the "guid" key and the server's description comes back as success text.
 */
package app.registration.remote

import app.api.Result
import app.input.host
import app.input.saveString
import pe.gob.jalvavel.appandroid.data.common.ServiceResponse
import pe.gob.jalvavel.appandroid.data.registration.sendSMS.SMSRequest

suspend fun RegisterRepository.sendSms(phone: String): Result<String> {
    val request: SMSRequest = SMSRequest(phone)

    return when (val result = service.sendSms(request, host())) {
        is Result.Success -> {
            val serviceResponse: ServiceResponse = result.data
            val isValid: Boolean = serviceResponse.responseId == "1"
            // responseId "2" is accepted just like "1". Any other id turns the description into
            // the failure message, and nothing is saved.
            if (isValid || serviceResponse.responseId == "2") {
                userPreferences.preferences.saveString(key = "guid", value = serviceResponse.guid)
                Result.Success(serviceResponse.description)
            } else {
                Result.Failure(Exception(serviceResponse.description))
            }
        }

        is Result.Failure -> Result.Failure(result.exception)
    }
}
