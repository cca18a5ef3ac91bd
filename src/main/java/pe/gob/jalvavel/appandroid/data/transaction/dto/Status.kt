/*
 * Carries a status text and its status code, both read from JSON as nullable strings.
 */
package pe.gob.jalvavel.appandroid.data.transaction.dto

import app.payment.DocumentBase
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Status(

    @Json(name = "estado")
    val status: String?,

    @Json(name = "codEstado")
    val statusCode: String?
) : DocumentBase()
