/*
 * Sends one non-null userPhoto String; its JSON key matches the property name.
 */
package pe.gob.jalvavel.appandroid.data.profile.information.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadPhotoRequest(
    @Json(name ="userPhoto")
    val userPhoto: String
)
