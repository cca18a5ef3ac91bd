/*
 * Loads the email detail of a mandate item on the repository dispatcher, then starts the SMS
 * detail load, so the two detail fields fill in order.
 */
package alerta.mandatos.detail

import androidx.lifecycle.viewModelScope
import app.api.Result
import alerta.remote.GetNotificationDetailContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.MandatoItemResponse
import pe.gob.jalvavel.appandroid.ui.alerta.mandatos.detail.CymeLinDetailViewModel

// Usa GetNotificationDetailContinuation(repository, item, "EML", "MAN")
suspend fun CymeLinDetailViewModel.getDataServicesCorreo(mandatoItemResponse: MandatoItemResponse) {
    // The flag is not reset on success here. It stays true until getDataServicesSMS succeeds.
    loading.value = true

    val response = withContext(repository.dispatcher) {
        GetNotificationDetailContinuation(
            repository,
            mandatoItemResponse,
            "EML",
            "MAN"
        ).execute()
    }

    when(response) {
        is Result.Success -> {
            primaryDetails.value = response.data
            // The SMS load is launched in viewModelScope, not awaited, so this function returns
            // before it runs. primaryDetails is always set first.
            viewModelScope.launch { getDataServicesSMS(mandatoItemResponse) }
        }
        is Result.Failure -> {
            postError(response.exception)
        }
    }
}
