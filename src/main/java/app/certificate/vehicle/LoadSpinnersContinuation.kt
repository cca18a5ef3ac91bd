/*
 * Loads the registration offices from the repository into registrationOffices. The loading flag is
 * raised before the request and cleared only on success, while a failure is handed to postError.
 */
package app.certificate.vehicle

import app.api.Result.Failure
import app.api.Result.Success
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import pe.gob.jalvavel.appandroid.ui.services.certificate.property.vehicleregistration.CertifiedVehicleRegistrationViewModel

suspend fun CertifiedVehicleRegistrationViewModel.getSpinners() {
    loading.value = true
    when (val res = repository.getRegistrationOffices()) {
        is Success -> {
            val offices = res.data as List<RegistrationOffice>
            loading.value = false
            registrationOffices.value = offices
        }
        is Failure -> postError(res.exception)
    }
}
