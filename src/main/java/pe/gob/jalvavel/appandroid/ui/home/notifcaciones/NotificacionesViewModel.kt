/*
 * Holds the loading flag and notification list that the notifications screen observes. Any posted
 * error clears the loading flag before it reaches the base class.
 */
package pe.gob.jalvavel.appandroid.ui.home.notifcaciones

import pe.gob.jalvavel.appandroid.data.solicitud.model.SolicitudNotiItemResponse
import app.preferences.UserPreferences
import app.dispatch.DispatcherConfig
import app.input.SingleLiveEvent
import app.ui.error.ErrorViewModel

class NotificacionesViewModel(
    val repository: DispatcherConfig,
    preferences: UserPreferences,
) : ErrorViewModel() {
    val loadingState = SingleLiveEvent<Boolean>()
    val notifications = SingleLiveEvent<List<SolicitudNotiItemResponse>>()

    override fun postError(err: Exception) {
        loadingState.value = false

        super.postError(err)
    }
}
