/*
 * Loads registration offices for the spinners, raising isLoading first and publishing the list to
 * registrationOffices on success; failures go to postError. The repository is called without
 * switching to its dispatcher.
 */
package app.ui.certifiedadvertising

import app.api.Result
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.certifiedadvertising.CertifiedAdvertisingViewModel

suspend fun CertifiedAdvertisingViewModel.getSpinnersCoroutine(){
    isLoading.value = true
    when (val result = repository.getRegistrationOffices()) {
        is Result.Success -> {
            isLoading.value = false
            registrationOffices.value=result.data as List<RegistrationOffice>
        }
        is Result.Failure -> postError(result.exception)
    }
}
