package pe.gob.jalvavel.appandroid.core.dto

import app.payment.DocumentBase
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentDniDTO(
    @Json(name = "type")
    val documentType: String,
    @Json(name = "dni") val dni: String,
    @Json(name = "apellidoPaterno") val paternal: String,
    @Json(name = "apellidoMaterno") val maternal: String,
    @Json(name = "nombres") val names: String,
    @Json(name = "fechaNacimiento") val birthdayDate: String,
    @Json(name = "fechaEmision") val issueDate: String
) : DocumentBase() {

    /**
     * This no-argument form fills all seven properties with empty strings; the adapter builds
     * instances through the primary constructor instead.
     */
    constructor() : this("", "", "", "", "", "", "")
}


/*
Con JsonClass(generateAdapter = true) y Json(name = "") se implementa la funcion toJSON
que permite transformar hacia y desde este JSON.
 */
