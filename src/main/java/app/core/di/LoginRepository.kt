package app.core.di

import app.api.Result
import app.input.host
import pe.gob.jalvavel.appandroid.core.model.LogOut
import pe.gob.jalvavel.appandroid.core.model.User
import pe.gob.jalvavel.appandroid.data.common.ServiceResponse

/**
 * The login repository's calls (DependencyHolder: the login service and the user's preferences).
 * The session lives in the preferences under "token", "email" and the profile keys the profile
 * repository stores after sign-in.
 */
private val SESSION_KEYS = listOf(
    "token", "email", "documentNumber", "userId", "userKeyId", "name", "firstname", "secondname", "photo"
)

/** Signs in; on success the access token and the email become the stored session. */
suspend fun DependencyHolder.login(email: String, password: String): Result<User> =
    when (val result = loginService.login(email, password, "password", host())) {
        is Result.Success -> {
            owner.sharedPreferences.edit()
                .putString("token", result.data.accessToken)
                .putString("email", email)
                .apply()
            result
        }
        is Result.Failure -> result
    }

/** Asks the server whether the stored token still holds; a 401 comes back as SessionExpiredException. */
suspend fun DependencyHolder.checkSession(): Result<ServiceResponse> =
    loginService.checkSession("Bearer " + owner.token(), host())

/** Drops the stored session (the onboarding flag and the Alerta Registral account stay). */
fun DependencyHolder.endSession() {
    val editor = owner.sharedPreferences.edit()
    SESSION_KEYS.forEach { editor.remove(it) }
    editor.apply()
}

/** Closes the session on the server, then here whatever the server answered. */
suspend fun DependencyHolder.logout(): Result<LogOut> {
    val result = loginService.logout("Bearer " + owner.token(), host())
    endSession()
    return result
}
