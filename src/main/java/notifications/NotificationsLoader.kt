/*
 * Loads notifications for the notifications view model by running a fetch block on the
 * repository's dispatcher, then publishes the list or forwards the failure to postError.
 */
package notifications

import app.api.Result
import app.dispatch.NotificationsFetchBlock
import pe.gob.jalvavel.appandroid.ui.home.notifcaciones.NotificacionesViewModel
import kotlinx.coroutines.withContext

class NotificationsLoader(private val viewModel: NotificacionesViewModel) {
    suspend operator fun invoke() {
        viewModel.loadingState.value = true
        when (val result = withContext(viewModel.repository.dispatcher) {
            // A new fetch block is created on each call, built from the view model's repository.
            NotificationsFetchBlock(viewModel.repository).invoke()
        }) {
            is Result.Success -> {
                viewModel.loadingState.value = false
                viewModel.notifications.value = result.data
            }
            is Result.Failure -> viewModel.postError(result.exception)
        }
    }
}
