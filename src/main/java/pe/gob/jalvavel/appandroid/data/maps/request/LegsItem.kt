/*
 * One JSON leg with its duration, distance, start and end locations and addresses, and steps, all
 * non-null in Kotlin.
 */
package pe.gob.jalvavel.appandroid.data.maps.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * viaWaypoint and trafficSpeedEntry are List<Any>, so their elements carry no fixed type.
 */
@JsonClass(generateAdapter = true)
data class LegsItem(

	@Json(name="duration")
	val duration: Duration,

	@Json(name="start_location")
	val startLocation: StartLocation,

	@Json(name="distance")
	val distance: Distance,

	@Json(name="start_address")
	val startAddress: String,

	@Json(name="end_location")
	val endLocation: EndLocation,

	@Json(name="end_address")
	val endAddress: String,

	@Json(name="via_waypoint")
	val viaWaypoint: List<Any>,

	@Json(name="steps")
	val steps: List<StepsItem>,

	@Json(name="traffic_speed_entry")
	val trafficSpeedEntry: List<Any>
)
