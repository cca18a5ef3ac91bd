/*
 * Loads registration offices into the search view model, raising loading first; success clears it
 * and posts the list, while failure passes the exception to postError.
 */
package ixmerix

import app.api.Result
import pe.gob.jalvavel.appandroid.ui.services.tive.search.SearchTiveViewModel

suspend fun getParametersLambda(it: SearchTiveViewModel) {
    it.loading.postValue(true)
    when (val result = it.parameterRepository.getRegistrationOffices()) {
        is Result.Success -> {
            it.loading.postValue(false)
            it.offices.postValue(result.data)
        }
        is Result.Failure -> {
            val result = result.exception
            it.postError(result)
        }
    }
}
