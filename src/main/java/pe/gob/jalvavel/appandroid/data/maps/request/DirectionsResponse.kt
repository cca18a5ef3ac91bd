/*
 * Holds a directions reply: a route list, a geocoded waypoint list and a status string. Any key
 * missing from the JSON falls back to an empty list or an empty string.
 */
package pe.gob.jalvavel.appandroid.data.maps.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DirectionsResponse(
    @Json(name = "routes")
    val routes: List<RoutesItem> = mutableListOf(),
    @Json(name = "geocoded_waypoints")
    val geocodedWaypoints: List<GeocodedWaypointsItem> = mutableListOf(),
    @Json(name = "status")
    val status: String = ""
)
