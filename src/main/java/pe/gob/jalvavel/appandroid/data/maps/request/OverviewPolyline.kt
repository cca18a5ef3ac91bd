/*
 * Holds an optional points string read from the JSON key points.
 */
package pe.gob.jalvavel.appandroid.data.maps.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OverviewPolyline(
    @Json(name = "points")
    val points: String?
)
