package pe.gob.jalvavel.appandroid.data.transaction.dto

import app.payment.DocumentBase
import k7.Json
import k7.JsonClass

/**
 * The "error" value is held in inherited text, outside equals and hashCode.
 */
@JsonClass(generateAdapter = true)
data class Status(

    @Json(name = "estado")
    val status: String?,

    @Json(name = "codEstado")
    val statusCode: String?
) : DocumentBase()
