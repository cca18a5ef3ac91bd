/*
 * Pairs a record id with its name. Error text lives in the inherited DocumentBase, outside equals
 * and copy.
 */
package pe.gob.jalvavel.appandroid.core.dto

import app.payment.DocumentBase
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegalRecordDTO(
    @Json(name = "areaRegId") val id: String?,
    @Json(name = "nombre") val name: String?
): DocumentBase()
