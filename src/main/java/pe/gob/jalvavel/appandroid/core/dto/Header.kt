/*
 * Holds three nullable values, a Long, a String and an Int, read from JSON keys of the same names;
 * Moshi code generation supplies its adapter.
 */
package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Header (
    @Json(name = "ecoreTransactionDate")
    val ecoreTransactionDate: Long?,
    @Json(name = "ecoreTransactionUUID") val ecoreTransactionUUID: String?,
    @Json(name = "millis") val millis: Int?,
)
