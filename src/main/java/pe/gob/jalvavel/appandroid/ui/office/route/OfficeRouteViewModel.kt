/*
 * Holds the route inputs that the fragment sets, then fetches directions from ServiceContext
 * inside viewModelScope. It raises the loading flag, makes the call, clears the flag and publishes
 * the response through single-shot events. postError clears loading before ErrorViewModel handles
 * the error.
 */
package pe.gob.jalvavel.appandroid.ui.office.route

import androidx.lifecycle.viewModelScope
import app.ui.error.ErrorViewModel
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.input.SingleLiveEvent
import pe.gob.jalvavel.appandroid.data.maps.request.DataDirectionsRequest
import pe.gob.jalvavel.appandroid.data.maps.request.DirectionsResponse
import app.di2.ServiceContext

@HiltViewModel
class OfficeRouteViewModel @Inject constructor(private val repository: ServiceContext): ErrorViewModel() {

    val loadingState = SingleLiveEvent<Boolean>()
    val directionsResult = SingleLiveEvent<DirectionsResponse>()

    lateinit var destiny: LatLng
    lateinit var myposition: LatLng
    lateinit var gkey: String

    /**
     * Any error posted through this view model also sets loading to false, before the base class
     * handles it.
     */
    override fun postError(err: Exception) {
        loadingState.value = false
        super.postError(err)
    }

    // Requests the walking route and publishes the response.
    fun getDirections(dataDirections: DataDirectionsRequest) {
        viewModelScope.launch {
            loadingState.value = true
            val result = repository.getDirections(dataDirections.origin, dataDirections.destination, dataDirections.key)
            // Loading is cleared before the result is published. If the repository call throws,
            // neither line runs.
            loadingState.value = false
            directionsResult.value = result
        }
    }

}
