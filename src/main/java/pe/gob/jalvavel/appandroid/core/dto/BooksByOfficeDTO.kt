/*
 * Holds one book entry read from JSON, with all four fields nullable so a missing key leaves null.
 */
package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BooksByOfficeDTO(

	@Json(name="codLibro")
	val codLibro: String?,

	@Json(name="nomLibro")
	val nomLibro: String?,

	@Json(name="areaRegId")
	val areaRegId: String?,

	@Json(name="grupoLibroArea")
	val grupoLibroArea: String?
)
