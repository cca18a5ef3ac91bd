/*
 * Keeps the plate search screen's state as one-shot events for loading, the office list and
 * vehicle data, with errors coming from ErrorViewModel. getZones fetches offices on viewModelScope
 * and sends any exception through postError, which clears loading before passing the error on.
 */
package pe.gob.jalvavel.appandroid.ui.services.vehicle.searchplate

import androidx.lifecycle.viewModelScope
import app.payment.CertificateRemoteRepository
import app.input.SingleLiveEvent
import app.ui.error.ErrorViewModel
import app.vehicle.remote.DispatcherHolder
import kotlinx.coroutines.launch
import pe.gob.jalvavel.appandroid.core.dto.VehicleDataDTO
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import search.getZones

class SearchPlateViewModel constructor(
    val certificateRepository: CertificateRemoteRepository,
    val repository: DispatcherHolder
) : ErrorViewModel() {

    val loading = SingleLiveEvent<Boolean>()
    val registerOffices = SingleLiveEvent<List<RegistrationOffice>>()
    val vehicleData = SingleLiveEvent<VehicleDataDTO>()

    // Loads the registration offices into registerOffices
    fun getZones() {
        viewModelScope.launch {
            try {
                // viewModelScope runs on the main thread, so value can be set directly here.
                registerOffices.value = certificateRepository.getZones()
            } catch (e: Exception) {
                postError(e)
            }
        }
    }

    override fun postError(err: java.lang.Exception) {
        loading.value = false
        super.postError(err)
    }

}
