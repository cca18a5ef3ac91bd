/*
 * Wraps one DeviceRequest under the JSON key deviceLoginRequest, whose name differs from the
 * property.
 */
package pe.gob.jalvavel.appandroid.data.profile.information.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileRequest(
        @Json(name ="deviceLoginRequest")
        val deviceRequest: DeviceRequest
)
