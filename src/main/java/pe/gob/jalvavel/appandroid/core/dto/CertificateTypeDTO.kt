/*
 * Describes one certificate type with eight nullable strings mapped from the service's JSON keys.
 */
package pe.gob.jalvavel.appandroid.core.dto

import app.payment.DocumentBase
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * As a data class, equals, hashCode and copy cover only these eight constructor properties, not
 * the text inherited from DocumentBase.
 */
@JsonClass(generateAdapter = true)
data class CertificateTypeDTO(
    @Json(name = "areaRegId") val areaId: String?,
    @Json(name = "servicioId") val serviceId: String?,
    @Json(name = "certificadoId") val certificateId: String?,
    @Json(name = "nombre") val name: String?,
    @Json(name = "precOfic") val preOffice: String?,
    @Json(name = "codGrupoLibroArea") val codGrupoLibroArea: String?,
    @Json(name = "tpoCertificado") val type: String?,
    @Json(name = "descGrupoLibroArea") val descGrupoLibroArea: String?
) : DocumentBase()
