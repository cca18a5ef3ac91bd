/*
 * Holds thirteen nullable string values parsed from a JSON object, each bound to its key by @Json.
 * It extends DocumentBase, whose text property PaymentDataDTOJsonAdapter fills from the error key.
 */
package pe.gob.jalvavel.appandroid.data.payment.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.payment.DocumentBase

@JsonClass(generateAdapter = true)
data class PaymentDataDTO(
    @Json(name = "instancia")
    val instance: String?,
    @Json(name = "merchantId")
    val merchantId: String?,
    @Json(name = "accesskeyId")
    val accesskeyId: String?,
    @Json(name = "secretAccessKey")
    val secretAccessKey: String?,
    @Json(name = "pinHash")
    val pinHash: String?,
    @Json(name = "expireDate")
    val pinHashExpired: String?,
    @Json(name = "urlVisanetToken")
    val urlVisanetToken: String?,
    @Json(name = "urlVisanet")
    val urlVisanet: String?,
    @Json(name = "mdd4")
    val mdd4: String?,
    @Json(name = "mdd21")
    val mdd21: String?,
    @Json(name = "mdd32")
    val mdd32: String?,
    @Json(name = "mdd75")
    val mdd75: String?,
    @Json(name = "mdd77")
    val mdd77: String?
) : DocumentBase() {
    val emptyValue1 = ""
    val emptyValue2 = ""
    val emptyValue3 = ""
}
