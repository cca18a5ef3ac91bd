package pe.gob.jalvavel.appandroid.data.maps.request

import k7.Json
import k7.JsonClass

/**
 * Every field has a default, so an empty object parses to empty lists and an empty status.
 */
@JsonClass(generateAdapter = true)
data class DirectionsResponse(
    @Json(name = "routes")
    val routes: List<RoutesItem> = mutableListOf(),
    @Json(name = "geocoded_waypoints")
    val geocodedWaypoints: List<GeocodedWaypointsItem> = mutableListOf(),
    @Json(name = "status")
    val status: String = ""
)
