/*
 * Describes one element of PropertyDTO's list: seven nullable Strings and the nullable Int
 * refNumPart, each bound to its JSON key, plus what it inherits from DocumentBase.
 */
package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.payment.DocumentBase

@JsonClass(generateAdapter = true)
data class PropertyItemDTO(
    @Json(name = "nroDocumento") val documentNumber: String?,
    @Json(name = "titular") val owner: String?,
    @Json(name = "partida") val register: String?,
    @Json(name = "zona") val zone: String?,
    @Json(name = "oficina") val office: String?,
    @Json(name = "inPred") val inPred: String?,
    @Json(name = "coUnidRegi") val coUnidRegi: String?,
    @Json(name = "refNumPart") val refNumPart: Int?
) : DocumentBase()
