/*
 * Holds twelve nullable values, three Ints and nine Strings, parsed from a JSON object whose keys
 * the @Json annotations name.
 */
package pe.gob.jalvavel.appandroid.data.payment.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentResultDTO (
    @Json(name = "solicitudId")
    val requestId: Int?,
    @Json(name = "descripcion")
    val description: String?,
    @Json(name = "tsCrea")
    val tsCrea: String?,
    @Json(name = "total")
    val total: String?,
    @Json(name = "email")
    val email: String?,
    @Json(name = "solicitante")
    val requester: String?,
    @Json(name = "tpoPago")
    val paymentType: String?,
    @Json(name = "pagoSolicitudId")
    val paymentRequestId: Int?,
    @Json(name = "numeroRecibo")
    val billNumber: String?,
    @Json(name = "numeroPublicidad")
    val adNumber: String?,
    @Json(name = "codVerificacion")
    val verificationCode: String?,
    @Json(name = "secReciDetaAtenNac")
    val secReciDetaAtenNac: Int?
)
