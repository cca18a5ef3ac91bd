/*
 * Sends the edited account details to the server and, on success, launches getInfoUser, so the
 * outcome is reported only after the user data has been reloaded.
 */
package app.ui.click

import androidx.lifecycle.viewModelScope
import app.api.Result.Failure
import app.api.Result.Success
import alerta.remote.updateUser
import app.input.getStringValue
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.UpdateAccountRequest
import pe.gob.jalvavel.appandroid.ui.alerta.account.AlertaAccountDetailViewModel

suspend fun AlertaAccountDetailViewModel.updateAccount(
    name: String,
    lastname: String,
    email: String,
    phone: String,
    address: String,
    numberDoc: String
) {
    loading.value = true
    // A missing stored registration id becomes an empty string rather than null.
    val registrationId = store.values.getStringValue("alerta_idRgst").orEmpty()
    // Unselected document type and operator ids become empty strings. The SMS opt-in becomes "S"
    // only when smsOptIn is true, so false or null give "N".
    val updateAccountRequest = UpdateAccountRequest(
        registrationId, name, lastname, email, selectedDocumentType.value?.id.orEmpty(), phone, address,
        numberDoc, selectedOperator.value?.id.orEmpty(), if (smsOptIn.value == true) "S" else "N"
    )
    when (val res = withContext(repository.dispatcher) { repository.updateUser(updateAccountRequest) }) {
        is Success -> {
            val isUpdateSuccess = res.data as Boolean
            loading.value = false
            viewModelScope.launch { getInfoUser(isUpdateSuccess) }
        }
        is Failure -> postError(res.exception)
    }
}
