package pe.gob.jalvavel.appandroid.data.maps.request

import com.squareup.moshi.Json

/**
 * Start point of a leg or step; both coordinates are nullable, as in [EndLocation].
 */
data class StartLocation(
    @Json(name = "lng")
    val lng: Double?,
    @Json(name = "lat")
    val lat: Double?
)
