/*
 * Holds the sending step's state: statusMessage carries the registry's answer and isLoading drives
 * the loading overlay, with any failure clearing loading before the base class handles the error.
 */
package pe.gob.jalvavel.appandroid.ui.register.send

import dagger.hilt.android.lifecycle.HiltViewModel
import app.ui.error.ErrorViewModel
import app.input.SingleLiveEvent
import app.registration.remote.RegisterRepository
import javax.inject.Inject

@HiltViewModel
class RegisterSendViewModel @Inject constructor(
    val repository: RegisterRepository
) : ErrorViewModel() {

    override fun postError(err: Exception) {
        isLoading.setValue(false)
        super.postError(err)
    }

    val statusMessage = SingleLiveEvent<String>()
    val isLoading = SingleLiveEvent<Boolean>()
}
