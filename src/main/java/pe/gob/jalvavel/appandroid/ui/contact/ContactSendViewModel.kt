/*
 * Holds the contact screen's one-shot events: snackbar messages, a result that closes the screen,
 * and the busy flag.
 */
package pe.gob.jalvavel.appandroid.ui.contact

import app.ui.error.ErrorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import data.ContactRepository
import app.input.SingleLiveEvent
import javax.inject.Inject

@HiltViewModel
class ContactSendViewModel @Inject constructor(
    val repository: ContactRepository
) : ErrorViewModel() {

    val messages = SingleLiveEvent<String>()
    val result = SingleLiveEvent<String>()
    val sending = SingleLiveEvent<Boolean>()

    /**
     * Any error resets sending first, which hides the overlay and re-enables the send button.
     */
    override fun postError(err: Exception) {
        sending.value = false
        super.postError(err)
    }
}
