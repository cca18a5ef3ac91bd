package startup

import androidx.lifecycle.viewModelScope
import app.api.Result
import app.api.SessionExpiredException
import app.core.di.checkSession
import app.core.di.endSession
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import onboarding.OnBoardingSuspendLambda
import pe.gob.jalvavel.appandroid.ui.welcome.splash.SplashViewModel

/**
 * The splash's session check: a stored session is checked with the server; a 401 ends it, so the
 * user signs in again. sessionState tells whether a valid session is kept.
 */
fun SplashViewModel.checkSession() {
    viewModelScope.launch {
        if (repositoryLogin.owner.token().isNullOrEmpty()) {
            sessionState.value = false
            return@launch
        }
        when (val result = withContext(repositoryLogin.dispatcher) { repositoryLogin.checkSession() }) {
            is Result.Success -> sessionState.value = true
            is Result.Failure -> {
                if (result.exception is SessionExpiredException) {
                    repositoryLogin.endSession()
                }
                sessionState.value = false
            }
        }
    }
}

/** Where the splash goes: true (onboarding already seen) to pre-sign-in, false to the onboarding. */
fun SplashViewModel.loadNavigation() {
    navigationState.value = repository.source.preferences.getBoolean(OnBoardingSuspendLambda.KEY_ONBOARDING_SEEN, false)
}
