/*
 * Holds the office list returned under the single listOfficeResult key.
 */
package pe.gob.jalvavel.appandroid.data.maps.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListOfficeResponse(

	@Json(name="listOfficeResult")
	val listOfficeResult: List<ListOfficeResultItem>
)
