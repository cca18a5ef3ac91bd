/*
 * Holds the verification screen's one-shot events, each a SingleLiveEvent observed by
 * RegisterVerifyFragment, and routes errors from ErrorViewModel into the loading and message
 * events.
 */
package pe.gob.jalvavel.appandroid.ui.register.verify

import app.input.SingleLiveEvent
import app.registration.remote.RegisterRepository
import app.ui.error.ErrorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RegisterVerifyViewModel @Inject constructor(

    val repository: RegisterRepository

) : ErrorViewModel() {

    val errorMessage = SingleLiveEvent<String>()
    val codeResult = SingleLiveEvent<String>()
    val verifyResult = SingleLiveEvent<String>()
    val counterTime = SingleLiveEvent<String>()
    val isLoading = SingleLiveEvent<Boolean>()

    override fun postError(err: Exception) {
        // postValue lets this run off the main thread; loading is cleared before the error message
        // is posted.
        isLoading.postValue(false)
        errorMessage.postValue( err.message )
    }

}
