/*
 * Builds a profile-update request from a ProfileInformation and sends it with the cached token. It
 * turns the API's response into a Result that carries only whether the save went through. Any
 * reply whose responseId is not "1" becomes a Failure that carries the server's description.
 */
package app.data.remote

import app.api.Result
import pe.gob.jalvavel.appandroid.core.model.ProfileInformation
import pe.gob.jalvavel.appandroid.data.profile.information.request.UpdateUserInformationRequest
import app.input.ViewUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

suspend fun ProfileRepository.updateUserInformationCoroutine(information: ProfileInformation): Result<Boolean> {
    val time = Calendar.getInstance().time
    // The last-connection stamp uses today's date as a four-digit year, month and day joined by
    // hyphens, formatted with the device's default locale.
    val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(time)
    val request = UpdateUserInformationRequest(
        docType = information.documentType,
        docNumber = information.documentNumber,
        names = information.names,
        firstLastname = information.firstLastname,
        secondLastname = information.secondLastname,
        birthday = information.birthday,
        gender = information.gender,
        mobilePhone = information.mobilePhone,
        token = "token",
        appVersion = "appVersion",
        ipAddress = "ipAddress",
        lastConnection = date,
        latitude = 0,
        longitude = 0
    )

    // A transport Failure is passed through unchanged. A Success counts only when responseId is
    // exactly "1"; otherwise a null description becomes an empty exception message.
    return when ( val result = this.api.updateUserInformation( request, ViewUtils.authorizationOf( this.cache.token() ), "api-gateway.example" ) ) {
        is Result.Success ->
            if ( result.data.responseId == "1" ) Result.Success( true )
            else Result.Failure( Exception( result.data.description ?: "" ) )
        is Result.Failure -> Result.Failure( result.exception )
    }
}
