package pe.gob.jalvavel.appandroid.ui.login

import app.api.Result
import app.core.di.DependencyHolder
import app.core.di.login
import app.data.remote.ProfileRepository
import app.input.SingleLiveEvent
import app.ui.error.ErrorViewModel
import kotlinx.coroutines.withContext

/**
 * This class saves the state of some UI elements that need to be resued after the device goes under some changes such as rotations
 */
class LoginViewModel (
        private val repository: DependencyHolder,
        private val profileRemoteRepository: ProfileRepository
) : ErrorViewModel() {

    val loginSuccess: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val loading: SingleLiveEvent<Boolean> = SingleLiveEvent()

    // The form's current values; LoginFragment's text watchers keep them up to date.
    var email: String = ""
    var password: String = ""

    /**
     * Signs in with the form's email and password, then loads the user's profile (login). Runs on
     * the main thread, like login, because the events' values are set directly.
     */
    suspend fun sendData() {
        loading.value = true
        when (val result = withContext(repository.dispatcher) { repository.login(email.trim(), password) }) {
            is Result.Success -> login()
            is Result.Failure -> {
                loading.value = false
                postError(result.exception)
            }
        }
    }

    suspend fun login() {
        // The fetch runs on the repository's IO dispatcher, and the result is handled back on the
        // caller's context. That context must be the main thread, because the events' values are
        // set directly.
        when (val result = withContext(profileRemoteRepository.ioDispatcher) { profileRemoteRepository.fetchUserInformation() }) {
            is Result.Success -> {
                loginSuccess.value = true
                loading.value = false
            }
            is Result.Failure -> {
                loading.value = false
                postError(result.exception)
            }
        }
    }
}
