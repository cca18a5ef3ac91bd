/*
 * Carries a legal person's six fields, each read from the JSON key named in its @Json annotation.
 * Any of them may be null.
 */
package pe.gob.jalvavel.appandroid.core.dto

import app.payment.DocumentBase
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The error text inherited from DocumentBase sits outside the constructor, so equals, hashCode and
 * copy ignore it.
 */
@JsonClass(generateAdapter = true)
data class LegalPersonDTO(
    @Json(name = "razon") val legalPerson: String?,
    @Json(name = "siglas") val acronym: String?,
    @Json(name = "oficina") val office: String?,
    @Json(name = "partida") val request: String?,
    @Json(name = "codigoRegi") val registerCode: String?,
    @Json(name = "codigoSede") val siteCode: String?
): DocumentBase()
