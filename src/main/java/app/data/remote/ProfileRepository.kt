/*
 * Sends a description of this device, with the stored bearer token and the service host, to the
 * profile service. On a successful answer that carries user data, it copies the user's fields into
 * the shared preferences before returning them. Those are the same keys the login repository's
 * endSession removes on log out.
 */
package app.data.remote

import app.api.Result
import app.input.ViewUtils
import app.input.host
import app.preferences.UserPreferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import pe.gob.jalvavel.appandroid.BuildConfig
import pe.gob.jalvavel.appandroid.data.profile.information.dto.UserDTO
import pe.gob.jalvavel.appandroid.data.profile.information.request.DeviceRequest
import pe.gob.jalvavel.appandroid.data.profile.information.request.ProfileRequest

/** The profile repository: the profile service and the user's preferences, where the profile is kept. */
class ProfileRepository(
    val api: ProfileService,
    val cache: UserPreferences
) {
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Fetches the signed-in user's information and keeps it in the preferences (the drawer's header
     * and the profile read it from there).
     */
    suspend fun fetchUserInformation(): Result<UserDTO> {
        val device = DeviceRequest(
            appId = "APPSUNARP",
            deviceToken = ViewUtils.deviceId(),
            deviceType = "SMARTPHONE",
            status = "A",
            deviceId = ViewUtils.deviceId(),
            appVersion = BuildConfig.VERSION_NAME,
            ipAddress = ViewUtils.getRemoteIp(),
            deviceLogged = "Y",
            receiveNotifications = "Y",
            deviceOs = "Android"
        )
        return when (val result = api.getUserInformation(ProfileRequest(device), "Bearer " + cache.token(), host())) {
            is Result.Success -> {
                // A successful HTTP answer without userData still counts as a failure. The
                // service's text becomes the exception message, or "" when that is null too.
                val user = result.data.userData ?: return Result.Failure(Exception(result.data.text ?: ""))
                // With apply(), the in-memory preferences change at once and the disk write
                // happens later, so readers right after this call see the new values. A null field
                // passed to putString removes its key.
                cache.sharedPreferences.edit()
                    .putString("userId", user.idUser)
                    .putString("documentNumber", user.docNumber)
                    .putString("name", user.names)
                    .putString("firstname", user.firstLastname)
                    .putString("secondname", user.secondLastname)
                    .putString("photo", user.photo)
                    .putString("userKeyId", user.userKeyId)
                    .apply()
                Result.Success(user)
            }
            is Result.Failure -> Result.Failure(result.exception)
        }
    }
}
