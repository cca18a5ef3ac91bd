/*
 * Holds the three optional strings of a detail reply, each read from its JSON key and null when
 * missing.
 */
package pe.gob.jalvavel.appandroid.data.alerta.modelservices

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DetailMandatoResponse(
    @Json(name = "sno")
    val serialNumber: String? = null,
    @Json(name = "feNoti")
    val notificationDate: String? = null,
    @Json(name = "message")
    val message: String? = null
)
