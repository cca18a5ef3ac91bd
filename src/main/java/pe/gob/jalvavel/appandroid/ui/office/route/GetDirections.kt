package pe.gob.jalvavel.appandroid.ui.office.route

import app.api.Result
import app.di2.ServiceContext
import app.input.host
import pe.gob.jalvavel.appandroid.data.maps.request.DirectionsResponse

/** The walking route between two points ("lat,lng"); a failed request throws its exception. */
suspend fun ServiceContext.getDirections(origin: String, destination: String, key: String): DirectionsResponse {
    val result = config.getDirections(origin, destination, key, "walking", host())
    if (result is Result.Failure) {
        throw result.exception
    }
    return (result as Result.Success).data
}
