package pe.gob.jalvavel.appandroid.core.dto

import k7.Json
import k7.JsonClass
import app.payment.DocumentBase

/**
 * Adapter maps guid, status and transId, plus "error" into inherited text.
 */
@JsonClass(generateAdapter = true)
data class VehicleReceiptAsyncDTO(
    @Json(name = "guid") val guid: String?,
    @Json(name = "status") val status: String?,
    @Json(name = "transId") val transId: String?
) : DocumentBase()
