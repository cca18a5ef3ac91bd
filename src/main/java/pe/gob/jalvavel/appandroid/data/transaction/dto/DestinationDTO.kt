/*
 * Holds a destination's type description, office, address and name as nullable strings, each bound
 * to a JSON key, and inherits DocumentBase's text.
 */
package pe.gob.jalvavel.appandroid.data.transaction.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.payment.DocumentBase

@JsonClass(generateAdapter = true)
data class DestinationDTO(
  @field:Json(name = "tpoEnvioDesc") val type: String?,
  @field:Json(name = "oficina") val office: String?,
  @field:Json(name = "direccion") val address: String?,
  @field:Json(name = "nombre") val name: String?,
) : DocumentBase()
