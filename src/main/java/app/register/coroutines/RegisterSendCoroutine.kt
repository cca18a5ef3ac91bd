package app.register.coroutines

import app.api.Result
import app.input.UiResult.EmptyResult
import app.input.UiResult.ErrorResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.registration.remote.sendSms
import pe.gob.jalvavel.appandroid.ui.register.send.RegisterSendViewModel

/**This file defines an extension method for the RegisterSendViewModel class that sends a phone number.
 * It takes a string parameter 'phone' as input and sends it through the repository.
 * The function first checks that the 'phone' input is not empty, and then sends it using the repository.
 * If the sending is successful, the status message is updated, and isLoading is set to false.
 * If the phone is empty or there is an error during the sending, the exception is passed to postError.
*/
suspend fun RegisterSendViewModel.send(phone: String) {
    // Loading is set before validation, so it is already true when an empty phone is rejected.
    isLoading.value = true

    // Only an empty string counts as missing; a phone of spaces passes and is sent.
    val phoneSent = if(phone.isEmpty()){
        ErrorResult("Olvidó el campo Teléfono")
    }else{
        EmptyResult.instance
    }

    when(phoneSent){
        is EmptyResult -> {
            // The repository call runs on repository.dispatcher, and the code below resumes on the
            // caller's context.
            val result = withContext(repository.dispatcher){
                repository.sendSms(phone)
            }

            when(result){
                is Result.Success -> {
                    statusMessage.value = result.data
                    isLoading.value = false
                }
                is Result.Failure -> {
                    postError(result.exception)
                }
            }
        }
        is ErrorResult -> {
            // The validation message is wrapped in an Exception so it goes through the same
            // postError path as repository failures.
            postError(Exception(phoneSent.error))
        }
    }
}

/**
 * The send button's work (ItemClickListener 2) as the view model's scope launches it: send(phone).
 * Its callers pass no continuation.
 */
class RegisterSendCoroutine(
    private val viewModel: RegisterSendViewModel,
    private val phone: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.send(phone)
}
