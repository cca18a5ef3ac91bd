/*
 * Holds the single-fire events the confirm screen observes and runs the account confirmation in
 * viewModelScope, which cancels that work if the view model is cleared.
 */
package pe.gob.jalvavel.appandroid.ui.register.confirm

import androidx.lifecycle.viewModelScope
import app.input.SingleLiveEvent
import app.register.confirm
import pe.gob.jalvavel.appandroid.core.model.RegisterInformation
import kotlinx.coroutines.launch
import app.registration.remote.RegisterRepository
import app.ui.error.ErrorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RegisterConfirmViewModel @Inject constructor(val repository: RegisterRepository): ErrorViewModel() {

    val resultMessage= SingleLiveEvent<String>()
    val errorMessage=SingleLiveEvent<String>()
    val showProgress=SingleLiveEvent<Boolean>()
    val buttonEnabled=SingleLiveEvent<Boolean>()

    /** The confirm button's work (ClickDispatcher KIND_REGISTER_CONFIRM): confirm in this scope. */
    fun confirmRegister(newPass: String, confirmPass: String, information: RegisterInformation) {
        viewModelScope.launch { confirm(newPass, confirmPass, information) }
    }

    override fun postError(err: Exception) {
        // The button is turned off before errorMessage fires, so the fragment's showError, which
        // enables it again, runs last.
        buttonEnabled.value=false
        // err.message can be null; showError takes a String?, so a null message still re-enables
        // the form.
        errorMessage.value=err.message
        super.postError(err)
    }
}
