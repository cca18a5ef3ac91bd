package app.ui.certifiedadvertising

import app.api.Result
import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.certifiedadvertising.CertifiedAdvertisingViewModel

suspend fun CertifiedAdvertisingViewModel.getSpinnersCoroutine(){
    loading.value = true
    // Called without switching to repository.dispatcher, so it runs in the caller's context.
    when (val result = repository.getRegistrationOffices()) {
        is Result.Success -> {
            loading.value = false
            registrationOffices.value=result.data as List<Offices>
        }
        is Result.Failure -> postError(result.exception)
    }
}
