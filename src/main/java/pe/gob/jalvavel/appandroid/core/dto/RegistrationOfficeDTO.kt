/*
 * Describes a registration office by name and identifiers mapped from Spanish JSON keys; the
 * "jurisId" key lands in preOfficjurisIde, and text comes from DocumentBase.
 */
package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.payment.DocumentBase

@JsonClass(generateAdapter = true)
data class RegistrationOfficeDTO(
    @Json(name = "nombre") val name: String?,
    @Json(name = "regPubId") val regPubId: String?,
    @Json(name = "oficRegId") val oficRegId: String?,
    @Json(name = "codOficina") val codOficina: String?,
    @Json(name = "jurisId") val preOfficjurisIde: String?,
) : DocumentBase()
