/*
 * Holds a JSON object's types list and its geocoder_status and place_id strings, all three
 * required.
 */
package pe.gob.jalvavel.appandroid.data.maps.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeocodedWaypointsItem(

	@Json(name="types")
	val types: List<String>,

	@Json(name="geocoder_status")
	val geocoderStatus: String,

	@Json(name="place_id")
	val placeId: String
)
