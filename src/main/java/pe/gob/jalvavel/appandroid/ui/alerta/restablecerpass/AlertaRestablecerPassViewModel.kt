/*
 * Carries one-shot flags for password recovery: one for success and one for whether recovery is
 * still running.
 */
package pe.gob.jalvavel.appandroid.ui.alerta.restablecerpass

import app.input.SingleLiveEvent
import alerta.remote.PartidaRepository
import app.ui.error.ErrorViewModel

class AlertaRestablecerPassViewModel(val repository: PartidaRepository) : ErrorViewModel() {
    val recoverySuccess = SingleLiveEvent<Boolean>()
    val recoveryInProgress = SingleLiveEvent<Boolean>()

    /**
     * Clears the running flag before handing the error to the base class.
     */
    override fun postError(err: Exception) {
        recoveryInProgress.postValue(false)
        super.postError(err)
    }
}
