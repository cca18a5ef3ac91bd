/*
 * Holds the validation screen's observable state as single-delivery events, and makes every
 * reported error also turn the resend button off before the base class handles it.
 */
package pe.gob.jalvavel.appandroid.ui.alerta.validatecode

import app.input.SingleLiveEvent
import alerta.remote.PartidaRepository
import app.ui.error.ErrorViewModel

class AlertaValidateCodeViewModel(
    val repository: PartidaRepository
) : ErrorViewModel() {

    val statusMessage = SingleLiveEvent<String>()
    val resendEnabled = SingleLiveEvent<Boolean>()
    val successEvent = SingleLiveEvent<String>()

    override fun postError(err: Exception) {
        resendEnabled.value = false
        super.postError(err)
    }
}
