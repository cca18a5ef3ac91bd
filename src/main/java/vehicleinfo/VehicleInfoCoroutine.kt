package vehicleinfo

import app.vehicle.remote.getVehicleInformation
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import pe.gob.jalvavel.appandroid.core.model.VehicleInformation
import pe.gob.jalvavel.appandroid.ui.services.vehicle.information.VehicleInformationViewModel

/**
 * The vehicle data load of the vehicle information screen (launched as a coroutine block by
 * app.home.alerts.ItemClickListener 4): while it runs loading is up; the data goes to vehicleData;
 * a failure goes to postError, which also lowers loading.
 */
class VehicleInfoCoroutine(
    private val viewModel: VehicleInformationViewModel,
    private val information: VehicleInformation,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { load() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun load() {
        viewModel.loading.postValue(true)
        try {
            viewModel.vehicleData.postValue(viewModel.repository.getVehicleInformation(information))
            viewModel.loading.postValue(false)
        } catch (err: Exception) {
            viewModel.postError(err)
        }
    }
}
