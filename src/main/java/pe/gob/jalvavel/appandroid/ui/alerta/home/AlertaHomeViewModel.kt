/*
 * Hilt-injected view model exposing injected UserPreferences and a SingleLiveEvent named
 * alertEnabled whose values are Booleans.
 */
package pe.gob.jalvavel.appandroid.ui.alerta.home

import androidx.lifecycle.ViewModel
import app.input.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.preferences.UserPreferences

@HiltViewModel
class AlertaHomeViewModel @Inject constructor(
    val preferences: UserPreferences
) : ViewModel() {

    val alertEnabled = SingleLiveEvent<Boolean>()
}
