/*
 * Immutable holder for sixteen nullable values bound to JSON keys of the same names: two Ints, one
 * Boolean and thirteen Strings. Note that total is kept as text rather than as a number.
 */
package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No parameter has a default, so building one directly needs all sixteen values. The paired
 * adapter passes null for each key the JSON omits.
 */
@JsonClass(generateAdapter = true)
data class PaymentProcessDTO(
    @Json(name = "solicitudId") val solicitudId: Int?,
    @Json(name = "descripcion") val descripcion: String?,
    @Json(name = "tsCrea") val tsCrea: String?,
    @Json(name = "total") val total: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "solicitante") val solicitante: String?,
    @Json(name = "tpoPago") val tpoPago: String?,
    @Json(name = "pagoSolicitudId") val pagoSolicitudId: Int?,
    @Json(name = "numeroRecibo") val numeroRecibo: String?,
    @Json(name = "numeroPublicidad") val numeroPublicidad: String?,
    @Json(name = "codVerificacion") val codVerificacion: String?,
    @Json(name = "secReciDetaAtenNac") val secReciDetaAtenNac: String?,
    @Json(name = "codCertificado") val codCertificado: String?,
    @Json(name = "bgr") val bgr: Boolean?,
    @Json(name = "codDescarga") val codDescarga: String?,
    @Json(name = "codLibroOpc") val codLibroOpc: String?
)
