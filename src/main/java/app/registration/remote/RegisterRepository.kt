package app.registration.remote

import app.preferences.UserPreferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The user registration repository (AppComponent.userRegistrationRepository): the registration
 * service and the user's preferences, where the "guid" the server hands out at each step is kept
 * for the next one. Its calls are the extension functions of this package; the view models run
 * them on [dispatcher].
 */
class RegisterRepository(
    val service: RegistrationService,
    val userPreferences: UserPreferences
) {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
}
