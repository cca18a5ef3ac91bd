package pe.gob.jalvavel.appandroid.data.maps.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One step of a route leg, read by [StepsItemJsonAdapter]; every property is nullable.
 */
@JsonClass(generateAdapter = true)
data class StepsItem(
    @Json(name = "duration")
    val duration: Duration? = null,
    @Json(name = "start_location")
    val startLocation: StartLocation? = null,
    @Json(name = "distance")
    val distance: Distance? = null,
    @Json(name = "travel_mode")
    val travelMode: String? = null,
    @Json(name = "html_instructions")
    val htmlInstructions: String? = null,
    @Json(name = "end_location")
    val endLocation: EndLocation? = null,
    @Json(name = "maneuver")
    val maneuver: String? = null,
    @Json(name = "polyline")
    val polyline: Polyline? = null
)
