package pe

import alerta.remote.registerUserAlerta
import app.api.Result
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.ui.alerta.register.AlertaRegistroViewModel

/**
 * Registers an alert: raises the progress flag, runs the repository call on the repository's
 * dispatcher, then posts the returned message or hands the failure to [postError].
 */
suspend fun AlertaRegistroViewModel.registrarAlertaSuspendRegistry(descripcion: String, esConsulta: Boolean) {
    loading.value = true
    // Only the repository call moves to the repository dispatcher. The flag and message updates
    // before and after it stay on the caller's context.
    when (
        val result = withContext(repository.dispatcher) {
            repository.registerUserAlerta(esConsulta, descripcion)
        }
    ) {
        is Result.Success -> {
            // The cast is unchecked, so any non-String payload throws here, before the flag is
            // lowered.
            message.value = result.data as String
            loading.value = false
        }
        is Result.Failure -> postError(result.exception)
    }
}
