/*
 * Carries a register area's code, description and official price, mapped from Spanish JSON keys,
 * plus the text field inherited from DocumentBase.
 */
package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.payment.DocumentBase

@JsonClass(generateAdapter = true)
data class RegisterAreaDTO(
    @Json(name = "codGrupoLibroArea") val id: String?,
    @Json(name = "descGrupoLibroArea") val name: String?,
    @Json(name = "precOfic") val precOfi: Float?,
) : DocumentBase()
