/*
 * Holds two required strings, instance and accessKey, serialized under the JSON keys "instancia"
 * and "accessAppKey".
 */
package pe.gob.jalvavel.appandroid.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentRequest(
    @field:Json(name = "instancia")
    val instance: String,
    @field:Json(name = "accessAppKey")
    val accessKey: String
)
