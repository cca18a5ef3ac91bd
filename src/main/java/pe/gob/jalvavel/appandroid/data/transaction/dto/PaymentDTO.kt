/*
 * Holds one payment entry read from JSON, with "monto", "fecha", "mayorDerecho" and "tpoPago" all
 * kept as nullable strings.
 */
package pe.gob.jalvavel.appandroid.data.transaction.dto

import app.payment.DocumentBase
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentDTO(

    @Json(name = "monto")
    val ammountQuantity: String?,

    @Json(name = "fecha")
    val date: String?,

    @Json(name = "mayorDerecho")
    val payment: String?,

    @Json(name = "tpoPago")
    val type: String?,

) : DocumentBase()
