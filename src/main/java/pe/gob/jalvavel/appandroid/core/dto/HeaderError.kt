/*
 * Has the same three nullable fields and keys as Header, but is a separate type whose adapter
 * requires none of the keys.
 */
package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeaderError(
    @Json(name = "ecoreTransactionDate")
    val ecoreTransactionDate: Long?,
    @Json(name = "ecoreTransactionUUID") val ecoreTransactionUUID: String?,
    @Json(name = "millis") val millis: Int?,
)
