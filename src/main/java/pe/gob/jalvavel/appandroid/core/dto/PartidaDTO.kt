package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.payment.DocumentBase
import app.payment.Partida

/**
 * DTO for a partida record.
 *
 * [DocumentBase] provides the `text` property filled from the `error` key.
 * [toDomain] converts this to the domain [Partida], using 0 and empty
 * strings for missing values.
 */
@JsonClass(generateAdapter = true)
data class PartidaDTO(
    @Json(name = "estado") val estado: Int?,
    @Json(name = "msj") val msj: String?,
    @Json(name = "refNumPart") val refNumPart: String?,
    @Json(name = "refNumPartMP") val refNumPartMP: String?,
    @Json(name = "codigoGla") val codigoGla: String?,
    @Json(name = "codigoLibro") val codigoLibro: String?,
    @Json(name = "numPartida") val numPartida: String?,
    @Json(name = "numPlaca") val numPlaca: String?
) : DocumentBase() {

    /**
     * Nulls become 0 or "", so a caller of Partida cannot tell a missing value from a real zero or
     * empty string. The inherited text is not carried over.
     */
    fun toDomain(): Partida = Partida(
        estado ?: 0,
        msj ?: "",
        refNumPart ?: "",
        refNumPartMP ?: "",
        codigoGla ?: "",
        codigoLibro ?: "",
        numPartida ?: "",
        numPlaca ?: ""
    )
}
