/*
 * Fetches the SMS detail for a mandate item on the repository dispatcher and stores it in
 * secondaryDetails. It is the second step, which getDataServicesCorreo starts after filling
 * primaryDetails.
 */
package alerta.mandatos.detail

import app.api.Result
import alerta.remote.GetNotificationDetailContinuation
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.MandatoItemResponse
import pe.gob.jalvavel.appandroid.ui.alerta.mandatos.detail.CymeLinDetailViewModel

// Usa GetNotificationDetailContinuation(repository, item, "SMS", "MAN")
suspend fun CymeLinDetailViewModel.getDataServicesSMS(mandatoItemResponse: MandatoItemResponse) {
    loading.value = true

    val response = withContext(repository.dispatcher) {
        GetNotificationDetailContinuation(
            repository,
            mandatoItemResponse,
            "SMS",
            "MAN"
        ).execute()
    }

    when(response) {
        is Result.Success -> {
            secondaryDetails.value = response.data
            // Clears the loading flag that getDataServicesCorreo left set, which ends the two-step
            // load.
            loading.value = false
        }
        is Result.Failure -> {
            postError(response.exception)
        }
    }
}
