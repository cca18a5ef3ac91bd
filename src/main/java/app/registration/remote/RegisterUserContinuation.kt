/*
 * Builds a RegisterRequest from the user's RegisterInformation and the stored guid, and posts it
 * through service.registerUser. The ServiceResponse is then turned into a Boolean result, while a
 * transport failure keeps its original exception.
 */
package app.registration.remote

import app.api.Result
import app.input.host
import pe.gob.jalvavel.appandroid.core.model.RegisterInformation
import pe.gob.jalvavel.appandroid.data.common.ServiceResponse
import pe.gob.jalvavel.appandroid.data.registration.register.RegisterRequest

suspend fun RegisterRepository.registerUser(information: RegisterInformation): Result<Boolean> {
    // Unlike getDocumentTypes, this stays nullable, so a missing guid goes into the request body
    // as null rather than an empty string.
    val guid: String? = userPreferences.guid

    // The device's position is not asked for: both coordinates go as 0.
    val request: RegisterRequest = RegisterRequest(
        email = information.email,
        gender = information.gender,
        documentType = information.documentType,
        documentNumber = information.documentNumber,
        names = information.names,
        firstLastname = information.firstLastname,
        secondLastname = information.secondLastname,
        date = information.date,
        mobilePhone = information.numberPhone,
        password = information.password,
        geoLat = 0,
        geoLong = 0,
        appId = "APPSUNARP",
        guid = guid,
        appVersion = "3.0"
    )

    return when (val result = service.registerUser(request, host())) {
        is Result.Success -> {
            val serviceResponse: ServiceResponse = result.data

            // Any responseId other than "1" counts as failure. The server
            // message then becomes the exception text.
            if (serviceResponse.responseId == "1") {
                // Success only ever carries true; a refusal never yields false, since it becomes a
                // Failure instead.
                Result.Success(true)
            } else {
                Result.Failure(Exception(serviceResponse.description))
            }
        }

        is Result.Failure -> Result.Failure(result.exception)
    }
}
