/*
 * Prefixes the token read from the repository's logger with "Bearer ", calls the notifications API
 * with the service host, and returns its Result unchanged.
 */
package app.dispatch

import app.api.Result
import app.input.ViewUtils
import app.input.host
import pe.gob.jalvavel.appandroid.data.solicitud.model.SolicitudNotiItemResponse

/** Asks the notifications service for the signed-in user's notifications. */
class NotificationsFetchBlock(private val repository: DispatcherConfig) {
    suspend operator fun invoke(): Result<List<SolicitudNotiItemResponse>> =
        repository.scope.getNotificaciones(ViewUtils.authorizationOf(repository.logger.token()), host())
}
