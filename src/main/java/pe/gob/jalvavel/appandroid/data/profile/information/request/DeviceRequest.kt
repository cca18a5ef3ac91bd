/*
 * Carries ten device fields as non-null Strings for a JSON request body; each @Json name equals
 * its property name, so the wire keys match the property names exactly.
 */
package pe.gob.jalvavel.appandroid.data.profile.information.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With this flag set, Moshi resolves DeviceRequestJsonAdapter for this type.
 */
@JsonClass(generateAdapter = true)
data class DeviceRequest(
        @Json(name ="appId")
        val appId : String,
        @Json(name ="deviceToken")
        val deviceToken : String,
        @Json(name ="deviceType")
        val deviceType : String,
        @Json(name ="status")
        val status : String,
        @Json(name ="deviceId")
        val deviceId : String,
        @Json(name ="appVersion")
        val appVersion : String,
        @Json(name ="ipAddress")
        val ipAddress : String,
        @Json(name ="deviceLogged")
        val deviceLogged : String,
        @Json(name ="receiveNotifications")
        val receiveNotifications : String,
        @Json(name ="deviceOs")
        val deviceOs : String
)
