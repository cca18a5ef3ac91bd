/*
 * Holds one document type entry with four required strings mapped to Spanish JSON keys; Moshi
 * generates its adapter.
 */
package pe.gob.jalvavel.appandroid.core.dto

import app.payment.DocumentBase
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentTypeDTO(
    @Json(name = "tipoDocId")
    val docTypeId: String,
    @Json(name = "nombreAbrev") val label: String,
    @Json(name = "tipoPer") val personId: String,
    @Json(name = "descripcion") val description: String,
) : DocumentBase() {
    /**
     * Builds an instance with all four fields empty.
     */
    constructor() : this("", "", "", "")
}
