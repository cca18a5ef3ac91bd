/*
 * Raises the loading flag, then loads registration offices on the caller's context; success lowers
 * the flag and publishes the offices, and failure goes to postError.
 */
package valrotro

import app.api.Result.Failure
import app.api.Result.Success
import pe.gob.jalvavel.appandroid.ui.services.certificate.property.valrotro.CertifiedValroTroViewModel

suspend fun getSpinners(model: CertifiedValroTroViewModel) {
    model.loading.value = true
    val result = model.repository.getRegistrationOffices()
    if(result is Success) {
        model.loading.value = false
        model.registrationOffices.value = result.data
    } else if(result is Failure) {
        model.postError(result.exception)
    }
}
