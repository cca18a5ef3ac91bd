/*
 * Request body that sends a mobile phone number under the JSON key numcelular, and inherits a text
 * property from DocumentBase.
 */
package pe.gob.jalvavel.appandroid.data.registration.sendSMS

import app.payment.DocumentBase
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SMSRequest(
    @Json(name = "numcelular") val mobilePhone: String
): DocumentBase() {
    constructor(): this("")
}
