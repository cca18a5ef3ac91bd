/*
 * Holds two single-event Boolean streams for session and navigation, plus the two holders passed
 * in at construction. SplashFragment observes navigationState.
 */
package pe.gob.jalvavel.appandroid.ui.welcome.splash

import androidx.lifecycle.ViewModel

import app.input.SingleLiveEvent
import app.core.di.DependencyHolder
import app.state.StateHolder

class SplashViewModel (
        val repository: StateHolder,
        val repositoryLogin: DependencyHolder
): ViewModel() {
    val sessionState = SingleLiveEvent<Boolean>()
    val navigationState = SingleLiveEvent<Boolean>()
}
