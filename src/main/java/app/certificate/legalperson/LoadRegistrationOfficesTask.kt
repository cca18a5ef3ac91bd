/*
 * Loads the registration offices into registrationOffices in a coroutine on viewModelScope,
 * raising loading first, lowering it on success and handing failures to postError.
 */
package app.certificate.legalperson

import androidx.lifecycle.viewModelScope
import app.api.Result
import kotlinx.coroutines.launch
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciapoderpj.CertificadoVigenciaPoderPJViewModel

fun CertificadoVigenciaPoderPJViewModel.loadRegistrationOfficesTask() {
    viewModelScope.launch {
        loading.value = true
        // This call has no withContext wrapper, so it starts in the launch's own context.
        val result = repository.getRegistrationOffices()
        if (result is Result.Success) {
            loading.value = false
            registrationOffices.value = result.data
        } else if (result is Result.Failure) {
            postError((result.exception))
        }
    }
}
