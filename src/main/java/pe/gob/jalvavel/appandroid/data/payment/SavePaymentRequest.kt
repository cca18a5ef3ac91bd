/*
 * Five required fields are bound by @Json to JSON keys, with a NiubizRequest nested under
 * visanetResponse; SavePaymentRequestJsonAdapter converts it.
 */
package pe.gob.jalvavel.appandroid.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavePaymentRequest(
    @Json(name = "solicitudId")
    val requestId: Int,
    @Json(name = "usuario")
    val user: String,
    @Json(name = "detalle")
    val detail: String,
    @Json(name = "monto")
    val amount: String,
    @Json(name = "visanetResponse")
    val niubizData: NiubizRequest
)
