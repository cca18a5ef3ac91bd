/*
 * Loads the registration offices from the repository into offices, lowering loading on success and
 * passing any failure to postError.
 */
package app.certificate.realestate

import app.api.Result
import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.certificaterealestate.CertificateRealeStateViewModel

suspend fun CertificateRealeStateViewModel.getParameters() {
        // Raised for the request; success lowers it here, a failure through postError.
        loading.value = true
        when (val result = repository.getRegistrationOffices()) {
            is Result.Success -> {
                loading.value = false
                // Only a successful load replaces offices, so on failure the earlier list stays.
                offices.value = result.data
            }
            is Result.Failure -> {
                postError(result.exception)
            }
        }
    }
