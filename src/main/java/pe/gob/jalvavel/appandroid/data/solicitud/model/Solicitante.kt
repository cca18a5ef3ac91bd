/*
 * Holds an applicant's three required string fields, each bound to a JSON key of the same name.
 */
package pe.gob.jalvavel.appandroid.data.solicitud.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Solicitante(
    @Json(name = "numDoc") val numDoc: String,
    @Json(name = "tpoDoc") val tpoDoc: String,
    @Json(name = "nombre") val nombre: String,
)
