/*
 * Loads registration offices into this view model's registrationOffices, raising loading first;
 * success clears it and posts the list, and failure goes to postError.
 */
package synerio

import app.api.Result
import pe.gob.jalvavel.appandroid.ui.services.certificate.property.charges.SyneRioViewModel

suspend fun getSpinnersLambda(it: SyneRioViewModel) {
    it.loading.postValue(true)
    when (val result = it.repository.getRegistrationOffices()) {
        is Result.Success -> {
            it.loading.postValue(false)
            it.registrationOffices.postValue(result.data)
        }
        is Result.Failure -> {
            val result = result.exception
            it.postError(result)
        }
    }
}
