/*
 * Holds ten optional string fields read from or written to a JSON object under keys equal to their
 * property names. Each field is null when its key is absent.
 */
package pe.gob.jalvavel.appandroid.data.alerta.modelservices

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * placa is the only var, so it can be reassigned after construction, which also changes the
 * results of equals and hashCode.
 */
@JsonClass(generateAdapter = true)
data class BuscarPartidaItemResponse(
    @Json(name = "descripcion") val descripcion: String? = null,
    @Json(name = "tipo") val tipo: String? = null,
    @Json(name = "codLibro") val codLibro: String? = null,
    @Json(name = "numPartida") val numPartida: String? = null,
    @Json(name = "ficha") val ficha: String? = null,
    @Json(name = "regPubId") val regPubId: String? = null,
    @Json(name = "tomo") val tomo: String? = null,
    @Json(name = "oficRegId") val oficRegId: String? = null,
    @Json(name = "placa") var placa: String? = null,
    @Json(name = "partiSarp") val partiSarp: String? = null,
)
