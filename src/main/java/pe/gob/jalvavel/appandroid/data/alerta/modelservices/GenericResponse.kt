/*
 * Carries a result code and message plus a guid; a missing guid defaults to an empty string, the
 * others to null.
 */
package pe.gob.jalvavel.appandroid.data.alerta.modelservices

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenericResponse(
    @Json(name = "codResult")
    val resultCode: String? = null,
    @Json(name = "msgResult")
    val resultMessage: String? = null,
    @Json(name = "guid")
    val guid: String? = ""
)
