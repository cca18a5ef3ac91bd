/*
 * Pairs a required southwest corner with a required northeast corner, both read from a JSON
 * object.
 */
package pe.gob.jalvavel.appandroid.data.maps.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Bounds(
    @Json(name = "southwest")
    val southwest: Southwest,
    @Json(name = "northeast")
    val northeast: Northeast
)
