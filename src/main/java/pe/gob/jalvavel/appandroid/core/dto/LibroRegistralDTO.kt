/*
 * Holds four nullable strings, each read from the JSON key of the same name. It does not extend
 * DocumentBase, so it carries no error text.
 */
package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LibroRegistralDTO(
    @Json(name = "codLibro") val codLibro: String?,
    @Json(name = "nomLibro") val nomLibro: String?,
    @Json(name = "areaRegId") val areaRegId: String?,
    @Json(name = "grupoLibroArea") val grupoLibroArea: String?
)
