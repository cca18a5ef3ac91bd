/*
 * Holds state for an alert login screen: a one-shot success event and a loading flag. Posting an
 * error first sets loading to false, then runs the base error handling.
 */
package pe.gob.jalvavel.appandroid.ui.alerta.login

import app.ui.error.ErrorViewModel
import app.input.SingleLiveEvent
import app.preferences.UserPreferences
import alerta.remote.PartidaRepository

class AlertaLoginViewModel constructor(
    val repository: PartidaRepository,
    val preferences: UserPreferences
) : ErrorViewModel() {

    val success = SingleLiveEvent<Boolean>()
    val loading = SingleLiveEvent<Boolean>()

    override fun postError(err: Exception) {
        loading.value = false
        super.postError(err)
    }

}
