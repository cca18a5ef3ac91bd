/*
 * Hilt-injected view model that exposes the injected UserPreferences, which the home fragment
 * releases, and a SingleLiveEvent named alertEnabled typed to Any.
 */
package pe.gob.jalvavel.appandroid.ui.alerta.home

import androidx.lifecycle.ViewModel
import app.input.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.preferences.UserPreferences

@HiltViewModel
class AlertaHomeFragmentViewModel @Inject constructor(
    val preferences: UserPreferences
)  : ViewModel() {

    val alertEnabled = SingleLiveEvent<Any>()
}
