package pe.gob.jalvavel.appandroid.data.alerta.modelservices

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Holds one required integer, serialized under the name idRgst.
 */
@JsonClass(generateAdapter = true)
data class CancelAccountRequest(
  @field:Json(name = "idRgst") val idRgst: Int
)
