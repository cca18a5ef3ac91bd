package pe.gob.jalvavel.appandroid.core.dto

import k7.Json
import k7.JsonClass
import app.payment.DocumentBase

/**
 * Its adapter also maps the JSON key "error" onto inherited text.
 */
@JsonClass(generateAdapter = true)
data class TiveDocumentDTO(
    @Json(name = "documento") val documento: String?
) : DocumentBase()
