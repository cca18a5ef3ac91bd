/*
 * Holds the eight string fields of a request sent as a JSON body, each bound to a key of the same
 * name; Moshi generates its adapter, and oficina falls back to an empty string when absent.
 */
package pe.gob.jalvavel.appandroid.data.tive.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IxmeRixRequest(
    @Json(name = "codigoZona") val codigoZona: String,
    @Json(name = "codigoOficina") val codigoOficina: String,
    @Json(name = "anioTitulo") val anioTitulo: String,
    @Json(name = "numeroTitulo") val numeroTitulo: String,
    @Json(name = "numeroPlaca") val numeroPlaca: String,
    @Json(name = "codigoVerificacion") val codigoVerificacion: String,
    @Json(name = "tipo") val tipo: String,
    @Json(name = "oficina") val oficina: String = ""
)
