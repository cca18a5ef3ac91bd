/*
 * Holds nullable msj and estado strings plus a PropertyItemDTO list that defaults to empty when
 * the constructor omits it.
 */
package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.payment.DocumentBase

@JsonClass(generateAdapter = true)
data class PropertyDTO(
    @Json(name = "msj") val message: String?,
    @Json(name = "estado") val status: String?,
    @Json(name = "lstTitularidad") val ownershipList: List<PropertyItemDTO>? = emptyList()
) : DocumentBase()
