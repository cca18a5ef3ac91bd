package pe.gob.jalvavel.appandroid.ui.contact

import base.ActivityViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import data.ContactRepository
import app.input.SingleLiveEvent
import javax.inject.Inject

@HiltViewModel
class ContactSendViewModel @Inject constructor(
    private val repository: ContactRepository
) : ActivityViewModel() {

    val messages = SingleLiveEvent<String>()
    val result = SingleLiveEvent<String>()
    val sending = SingleLiveEvent<Boolean>()

    /**
     * Sending is given false before base handling, so the fragment can re-enable sending.
     */
    override fun handleError(err: Exception) {
        sending.j(false)
        super.handleError(err)
    }
}
