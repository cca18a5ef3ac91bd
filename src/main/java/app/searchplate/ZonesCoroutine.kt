/*
 * Loads registration offices from certificateRepository into registerOffices, raising loading
 * first and passing failures to postError.
 */
package app.searchplate

import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import pe.gob.jalvavel.appandroid.ui.services.vehicle.searchplate.SearchPlateViewModel
import app.api.Result

suspend fun SearchPlateViewModel.getZones(){
    loading.postValue(true)
    when (val result=certificateRepository.getRegistrationOffices()) {
        is Result.Success -> {
            loading.postValue(false)
            // This is an unchecked cast, so element types are not verified here and a mismatch
            // only shows up when an element is used.
            val citys= result.data as List<RegistrationOffice>
            registerOffices.postValue(citys)
        }
        is Result.Failure -> {
            postError(result.exception)
        }
        else -> {
        }
    }
}
