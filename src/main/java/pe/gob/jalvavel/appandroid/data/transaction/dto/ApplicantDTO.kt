/*
 * Holds an applicant's document number, document type and name as nullable strings, and inherits
 * DocumentBase, whose text the JSON adapter fills.
 */
package pe.gob.jalvavel.appandroid.data.transaction.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.payment.DocumentBase

@JsonClass(generateAdapter = true)
data class ApplicantDTO(
    @field:Json(name = "numDoc") val docNumber: String?,
    @field:Json(name = "tpoDoc") val docType: String?,
    @field:Json(name = "nombre") val name: String?,
) : DocumentBase()
