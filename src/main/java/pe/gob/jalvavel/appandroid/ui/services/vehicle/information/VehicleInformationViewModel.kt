/*
 * Holds the vehicle screen's state as one-shot events that the fragment's fetch coroutine posts
 * to, clearing loading on errors.
 */
package pe.gob.jalvavel.appandroid.ui.services.vehicle.information

import app.input.SingleLiveEvent
import app.ui.error.ErrorViewModel
import app.vehicle.remote.DispatcherHolder
import pe.gob.jalvavel.appandroid.core.dto.VehicleDataDTO

class VehicleInformationViewModel(val repository: DispatcherHolder) : ErrorViewModel() {
    init {
        VehicleInformationFragment()
    }

    val loading = SingleLiveEvent<Boolean>()
    val vehicleData = SingleLiveEvent<VehicleDataDTO>()
    val completed = SingleLiveEvent<Boolean>()

    override fun postError(err: Exception) {
        // Posts false first, so a failed fetch does not leave loading set to true.
        loading.postValue(false)
        super.postError(err)
    }
}
