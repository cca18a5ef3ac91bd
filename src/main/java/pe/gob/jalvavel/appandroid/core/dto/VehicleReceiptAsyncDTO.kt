/*
 * Carries guid, status and transId under the same JSON names; equals, hashCode and copy() ignore
 * inherited text.
 */
package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.payment.DocumentBase

@JsonClass(generateAdapter = true)
data class VehicleReceiptAsyncDTO(
    @Json(name = "guid") val guid: String?,
    @Json(name = "status") val status: String?,
    @Json(name = "transId") val transId: String?
) : DocumentBase()
