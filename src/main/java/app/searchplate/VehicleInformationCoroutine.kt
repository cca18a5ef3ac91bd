/*
 * Fetches vehicle data for a SearchPlateViewModel, posts loading state and then either the data to
 * vehicleData or the error to postError, and reports success or failure through callback.
 */
package app.searchplate

import pe.gob.jalvavel.appandroid.core.dto.VehicleDataDTO
import pe.gob.jalvavel.appandroid.core.model.VehicleInformation
import pe.gob.jalvavel.appandroid.ui.services.vehicle.searchplate.SearchPlateViewModel
import app.api.Result
import app.vehicle.remote.getVehicleData

suspend fun SearchPlateViewModel.getVehicleInformation(information: VehicleInformation, callback :(success:Boolean)->Unit){
    loading.postValue(true)
    // Any Result other than Success or Failure reaches the empty branch, so callback is not
    // invoked at all.
    when(val result=repository.getVehicleData(information)
    ){

        is Result.Success->{
            loading.postValue(false)
            val vehiculeDataResponseDTO=result.data as VehicleDataDTO?
            vehicleData.postValue(vehiculeDataResponseDTO)
            callback(true)
        }

        is Result.Failure ->{
            postError(result.exception)
            callback(false)
        }

        else->{

        }
    }
}
