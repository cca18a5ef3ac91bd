/*
 * Loads registration offices from repository into the view model's offices, raising loading first
 * and sending failures to postError.
 */
package app.talrivo

import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.talrivo.TalriVoViewModel
import app.api.Result

suspend fun TalriVoViewModel.getOficinasRegistrales() {
    loading.postValue(true)
    when (val result = repository.getRegistrationOffices()) {
         is Result.Success -> {
            loading.postValue(false)
             val offices= result.data as List<RegistrationOffice>
             // The this. prefix is needed because the local offices shadows the property.
             this.offices.postValue(offices)
        }
        is Result.Failure -> {
            postError(result.exception)
        }
        else -> {}
    }
}
