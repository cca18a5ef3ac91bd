/*
 * Password recovery request holding only the destination email, sent as correoDestino.
 */
package pe.gob.jalvavel.appandroid.data.login.passrecovery

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PassRecoveryRequest(
    @Json(name = "correoDestino")
    val email: String
)
