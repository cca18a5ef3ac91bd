/*
 * Holds an issue date, document number and optional guid on top of DocumentBase; the no-argument
 * constructor sets all three, guid included, to empty strings.
 */
package pe.gob.jalvavel.appandroid.data.registration.register

import app.payment.DocumentBase
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DniRequest(
    @Json(name = "fecEmi") val issueDate: String,
    @Json(name = "dni") val documentNumber: String,
    @Json(name = "guid") val guid: String? = null,
): DocumentBase() {
    constructor(): this("", "", "")
}
