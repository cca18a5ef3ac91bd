package pe.gob.jalvavel.appandroid.data.maps.request

import com.squareup.moshi.Json

/**
 * South-west corner of [Bounds]; both coordinates are nullable, as in [Northeast].
 */
data class Southwest(
    @Json(name = "lng")
    val lng: Double?,
    @Json(name = "lat")
    val lat: Double?
)
