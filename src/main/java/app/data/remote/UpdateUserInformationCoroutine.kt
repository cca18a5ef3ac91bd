package app.data.remote

import api.Result
import pe.gob.jalvavel.appandroid.core.model.ProfileInformation
import pe.gob.jalvavel.appandroid.data.profile.information.request.UpdateUserInformationRequest
import app.input.ViewUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

suspend fun ProfileRemoteRepository.updateUserInformationCoroutine(information: ProfileInformation): Result<Boolean> {
    // The request date is the device's current date, formatted as yyyy-MM-dd with the default
    // locale.
    val time = Calendar.getInstance().time
    val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(time)
    // Arguments are positional, so their order must match the request constructor.
    val request = UpdateUserInformationRequest(
        information.names,
        information.firstLastName,
        information.secondLastName,
        information.birthDate,
        information.gender,
        information.phone,
        information.documentNumber,
        information.email,
        "token",
        "appVersion",
        "ipAddress",
        date,
        0,
        0
    )

    // Only a response code of "1" counts as success; any other code becomes a Failure with the
    // server message, or an empty one when absent.
    return when ( val result = this.api.updateUserInformation( request, ViewUtils.authorizationOf( this.cache.token() ), "api-gateway.example" ) ) {
        is Result.Success ->
            if ( result.data.code == "1" ) Result.Success( true )
            else Result.Failure( Exception( result.data.message ?: "" ) )
        is Result.Failure -> Result.Failure( result.exception )
    }
}
