/*
 * Holds a status text and its code, both required strings, mapped to JSON by EstadoJsonAdapter.
 */
package pe.gob.jalvavel.appandroid.data.solicitud.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Estado(
    @Json(name = "estado")
    public val estado: String,
    @Json(name = "codEstado")
    public val codEstado: String
)
