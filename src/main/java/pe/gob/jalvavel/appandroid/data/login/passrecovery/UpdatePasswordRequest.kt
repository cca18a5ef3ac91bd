/*
 * Password change request pairing an optional guid with the required new password string.
 */
package pe.gob.jalvavel.appandroid.data.login.passrecovery

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePasswordRequest(
    @Json(name = "guid")
    val guid: String?,
    @Json(name = "password")
    val password: String
)
