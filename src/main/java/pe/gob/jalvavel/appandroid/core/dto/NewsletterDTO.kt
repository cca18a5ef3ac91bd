package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.payment.DocumentBase

/**
 * Response holding the `boleta` value.
 *
 * [DocumentBase] provides the `text` property filled from the `error` key.
 */
@JsonClass(generateAdapter = true)
data class NewsletterDTO(
    @Json(name = "boleta") val data: String? = ""
) : DocumentBase()
