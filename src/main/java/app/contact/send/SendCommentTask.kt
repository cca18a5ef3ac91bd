/*
 * Validates the message and, when it is not empty, sends it with its module through the repository
 * on repository.dispatcher. On success the returned data is stored in result and sending is
 * cleared. Validation is held as a UiResult, so the two outcomes branch on its type.
 */
package app.contact.send

import androidx.lifecycle.viewModelScope
import app.api.Result
import app.input.UiResult
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.ui.contact.ContactSendViewModel

fun ContactSendViewModel.sendCommentTask(message: String, module: String) {

    viewModelScope.launch {
        // Only an empty string fails, so a message of spaces alone is still sent.
        val validation = if (message.isEmpty()) {
            UiResult.ErrorResult("Ingrese el mensaje a enviar")
        } else {
            UiResult.EmptyResult.instance
        }

        if (validation is UiResult.EmptyResult ) {
            val result = withContext(repository.dispatcher) {
                repository.sendComment(message, module)
            }
            if (result is Result.Success) {
                // The labelled this reaches the view model's result, which the local result
                // shadows, and the cast throws if the data is not a String.
                this@sendCommentTask.result.value = result.data as String
                sending.value = false
            } else if (result is Result.Failure) {
                postError((result.exception))
            }
        } else if (validation is UiResult.ErrorResult ) {
            // The validation text goes to messages, and sending is cleared without a request.
            val error = validation.error
            messages.value = error
            sending.value = false
        }
    }

}
