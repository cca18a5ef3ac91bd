package pe.gob.jalvavel.appandroid.data.maps.request

import com.squareup.moshi.Json

/**
 * One route of a [DirectionsResponse]; only its legs are read (a missing list stays null).
 */
data class RoutesItem(
    @Json(name = "legs")
    val legs: List<LegsItem>? = null
)
