/*
 * Holds the documento field; equality and copy() ignore the text inherited from DocumentBase.
 */
package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.payment.DocumentBase

@JsonClass(generateAdapter = true)
data class TiveDocumentDTO(
    @Json(name = "documento") val documento: String?
) : DocumentBase()
