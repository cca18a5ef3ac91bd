/*
 * Holds a document number and optional guid on top of DocumentBase; the no-argument constructor
 * sets both to empty strings, not guid's null default.
 */
package pe.gob.jalvavel.appandroid.data.registration.register

import app.payment.DocumentBase
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CeRequest(
    @Json(name = "ce") val documentNumber: String,
    @Json(name = "guid") val guid: String? = null,
): DocumentBase() {
    constructor(): this("", "")
}
