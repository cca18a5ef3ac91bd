package pe.gob.jalvavel.appandroid.data.transaction.dto

import app.payment.DocumentBase
import k7.Json
import k7.JsonClass

/**
 * Moshi finds PaymentDTOJsonAdapter by this class's name, so rename both together.
 */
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
