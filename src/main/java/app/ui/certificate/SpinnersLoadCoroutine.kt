/*
 * Loads the registration offices and then the certificate services for a department into the view
 * model's live values, one request after the other. A failure in either request goes to postError,
 * and the second request runs however the first one ends.
 */
package app.ui.certificate

import app.api.Result
import app.certificate.remote.getCertificateService
import pe.gob.jalvavel.appandroid.ui.services.certificate.certificatedeparture.CertificateLiteralDepartmentViewModel

suspend fun CertificateLiteralDepartmentViewModel.spinnersLoadCoroutine(departmentId: String) {
    loading.value = true

    when (val result = repository.getRegistrationOffices()) {
        is Result.Success -> {
            loading.value = false
            registrationOffices.value = result.data
        }
        is Result.Failure -> {
            postError(result.exception)
        }
    }

    when (val result = repository.getCertificateService(departmentId)) {
        is Result.Success -> {
            loading.value = false
            certificateServices.value = result.data
        }
        is Result.Failure -> {
            postError(result.exception)
        }
    }
}
