/*
 * Fetches map directions on the repository's dispatcher and publishes them to the route view
 * model: success stores the data and clears the loading flag, while failure goes to postError and
 * leaves the loading flag as it is.
 */
package app.ui.route

import app.api.Result.Failure
import app.api.Result.Success
import app.di2.DirectionsSuspendLambda
import pe.gob.jalvavel.appandroid.data.maps.request.DataDirectionsRequest
import pe.gob.jalvavel.appandroid.ui.office.route.OfficeRouteViewModel
import kotlinx.coroutines.withContext

suspend fun getDataMapsDirections(
    model: OfficeRouteViewModel,
    request: DataDirectionsRequest
) {
    val result = withContext(model.repository.dispatcher, DirectionsSuspendLambda(model.repository, request))
    if(result is Success) {
        model.directionsResult.value = result.data
        model.loadingState.value = false
    } else if(result is Failure) {
        model.postError(result.exception)
    }
}
