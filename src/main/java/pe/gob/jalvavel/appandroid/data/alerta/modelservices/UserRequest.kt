/*
 * Immutable pair of required strings, email and password, read and written by
 * UserRequestJsonAdapter.
 */
package pe.gob.jalvavel.appandroid.data.alerta.modelservices

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserRequest(
    @field:Json(name = "email") val email: String,
    @field:Json(name = "password") val password: String
)
