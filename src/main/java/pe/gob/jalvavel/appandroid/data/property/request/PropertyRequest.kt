/*
 * Holds a person lookup request, mapping each Kotlin property to the JSON key in its @Json
 * annotation. The five identity fields are nullable with no default, while the last five have
 * fixed defaults.
 */
package pe.gob.jalvavel.appandroid.data.property.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PropertyRequest(
    @Json(name = "apePaterno") val firstLastname: String?,
    @Json(name = "apeMaterno") val secondLastname: String?,
    @Json(name = "nombres") val names: String?,
    @Json(name = "typeDoc") val docType: String?,
    @Json(name = "numbDoc") val docNumber: String?,
    @Json(name = "userApp") val userApp: String = "YOUR_APP_ID",
    @Json(name = "deviceId") val deviceId: String = "",
    @Json(name = "userCrea") val userCrea: String = "55555",
    @Json(name = "tipo") val type: String = "N",
    @Json(name = "razonSocial") val ruc: String = "",
)
