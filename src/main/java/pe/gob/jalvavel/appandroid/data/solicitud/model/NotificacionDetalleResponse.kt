/*
 * Models the detail response for a request: required strings, the nested Estado, Solicitante,
 * Flags, Pago, Certificado and Destinatario objects, and several Any fields that take any JSON
 * value. No property is nullable or has a default, so Moshi rejects a payload in which any of them
 * is missing or null.
 */
package pe.gob.jalvavel.appandroid.data.solicitud.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class NotificacionDetalleResponse(
    @Json(name = "solicitudId")
    public val solicitudId: String,
    @Json(name = "estado")
    public val estado: Estado,
    @Json(name = "tsDesis")
    public val tsDesis: Any,
    @Json(name = "sistema")
    public val sistema: String,
    @Json(name = "solicitante")
    public val solicitante: Solicitante,
    @Json(name = "flags")
    public val flags: Flags,
    @Json(name = "pago")
    public val pago: Pago,
    @Json(name = "ncopAdic")
    public val ncopAdic: Any,
    @Json(name = "nsolMonLiq")
    public val nsolMonLiq: Any,
    @Json(name = "certificado")
    public val certificado: Certificado,
    @Json(name = "destinatario")
    public val destinatario: Destinatario,
    @Json(name = "userKeyId")
    public val userKeyId: String,
    @Json(name = "tsMaxReing")
    public val tsMaxReing: Any
)
