/*
 * Request body that pairs a temporary code (codtemporal) with a guid. The no-argument constructor
 * sets both to empty strings.
 */
package pe.gob.jalvavel.appandroid.data.registration.validateSMS

import app.payment.DocumentBase
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidationSMSRequest(
    @Json(name = "codtemporal") val code: String,
    @Json(name = "guid") val guid: String,
) : DocumentBase() {
    constructor() : this("", "")
}
