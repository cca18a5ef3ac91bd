/*
 * Holds a JSON object's lng and lat numbers, either of which may be null.
 */
package pe.gob.jalvavel.appandroid.data.maps.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EndLocation(

	@Json(name="lng")
	val lng: Double?,

	@Json(name="lat")
	val lat: Double?
)
