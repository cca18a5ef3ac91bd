/*
 * Validates a partida request by running ValidarCriContinuation on the repository's dispatcher. It
 * then posts the data to resultState or passes the exception to postError.
 */
package app.certificate.realestate

import app.api.Result
import app.certificate.remote.ValidarCriContinuation
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.data.certificate.request.ValidarCriRequest
import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.certificaterealestate.CertificateRealeStateViewModel

suspend fun CertificateRealeStateViewModel.validarPartida(request: ValidarCriRequest) {
        // Raised for the request; success lowers it here, a failure through postError.
        loading.value = true
        // withContext suspends until the call finishes on repository.dispatcher. Handling then
        // resumes in the caller's context, where loading and resultState are set.
        val result = withContext(repository.dispatcher) {
            ValidarCriContinuation(repository, request)()
        }
        when (result) {
            is Result.Success -> {
                loading.value = false
                resultState.value = result.data
            }
            is Result.Failure -> {
                postError(result.exception)
            }
        }
    }
