/*
 * Holds a JSON object's text and value fields, both required and non-null.
 */
package pe.gob.jalvavel.appandroid.data.maps.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Distance(

	@Json(name="text")
	val text: String,

	@Json(name="value")
	val value: Int
)
