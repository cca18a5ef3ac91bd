/*
 * Models a service reply whose JSON keys codResult, msgResult and guid map to responseId,
 * description and guid, on top of DocumentBase.
 */
package pe.gob.jalvavel.appandroid.data.common

import app.payment.DocumentBase
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceResponse(
    @Json(name = "codResult")
    val responseId: String? = "",
    @Json(name = "msgResult")
    val description: String? = "",
    @Json(name = "guid")
    val guid: String? = ""
) : DocumentBase()
