package app.ui.alerta

import alerta.remote.restorePassAlerta
import app.api.Result
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import pe.gob.jalvavel.appandroid.ui.alerta.restablecerpass.AlertaRestablecerPassViewModel

/**
 * Body of the coroutine the password step's confirm button launches (SwitchClickListener): sets
 * the password of the registration the checked code answered (guid). The two entries must match.
 * The trailing continuation argument of the launching call is not used.
 */
class RecoveryCoroutine(
    private val viewModel: AlertaRestablecerPassViewModel,
    private val password: String,
    private val confirmation: String,
    private val guid: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (password != confirmation) {
            viewModel.postError(Exception("Las contraseñas no coinciden"))
            return
        }
        viewModel.recoveryInProgress.value = true
        when (val result = viewModel.repository.restorePassAlerta(guid, password)) {
            is Result.Success -> {
                viewModel.recoveryInProgress.value = false
                viewModel.recoverySuccess.value = result.data
            }
            is Result.Failure -> viewModel.postError(result.exception)
        }
    }
}
