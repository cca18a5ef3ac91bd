package app.certificate.realestate

import app.api.Result
import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.certificaterealestate.CertificateRealeStateViewModel

suspend fun CertificateRealeStateViewModel.getParameters() {
        // This flag stays true on Result.Failure. Only success sets it back to false.
        searchEnabled.value = true
        when (val result = repository.getRegistrationOffices()) {
            is Result.Success -> {
                searchEnabled.value = false
                offices.value = result.data
            }
            is Result.Failure -> {
                postError(result.exception)
            }
        }
    }
