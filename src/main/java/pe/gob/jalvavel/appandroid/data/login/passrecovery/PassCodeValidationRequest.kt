/*
 * Request carrying an optional guid and the required validation code under the key
 * codigoValidacion.
 */
package pe.gob.jalvavel.appandroid.data.login.passrecovery

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PassCodeValidationRequest(
    @Json(name = "guid")
    val guid: String?,
    @Json(name = "codigoValidacion")
    val validationCode: String
)
