/*
 * Declares the immutable recipient and delivery record read from JSON. Only tpoEnvioDesc and
 * nombre are strings; the other seven properties are typed non-null Any, so they accept a number,
 * object, string or any other non-null JSON value.
 */
package pe.gob.jalvavel.appandroid.data.solicitud.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Destinatario(@Json(name="tpoEnvioDesc") val tpoEnvioDesc: String,
                        @Json(name="distrito") val distrito: Any,
                        @Json(name="oficina") val oficina: Any,
                        @Json(name="direccion") val direccion: Any,
                        @Json(name="departamento") val departamento: Any,
                        @Json(name="tpoEnvio") val tpoEnvio: Any,
                        @Json(name="provincia") val provincia: Any,
                        @Json(name="codPostal") val codPostal: Any,
                        @Json(name="nombre") val nombre: String)
