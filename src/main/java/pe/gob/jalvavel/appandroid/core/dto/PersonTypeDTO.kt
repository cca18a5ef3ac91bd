/*
 * Pairs a nullable code and name, bound to coTipoPersona and noTipoPersona, and extends
 * DocumentBase.
 */
package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.payment.DocumentBase

@JsonClass(generateAdapter = true)
data class PersonTypeDTO(
    @Json(name = "coTipoPersona") val id: String?,
    @Json(name = "noTipoPersona") val name: String?
) : DocumentBase()
