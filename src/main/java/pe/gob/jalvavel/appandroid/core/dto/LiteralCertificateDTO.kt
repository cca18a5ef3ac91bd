package pe.gob.jalvavel.appandroid.core.dto

import moshi.Json
import moshi.JsonClass

/**
 * Every property is nullable, so a response that lacks any of these keys still parses. It does not
 * extend DocumentBase, so no error text is carried.
 */
@JsonClass(generateAdapter = true)
data class LiteralCertificateDTO(
        @Json(name = "codZona") val zoneCode: String?,
        @Json(name = "codOficina") val officeCode: String?,
        @Json(name = "nombreOfic") val officeName: String?,
        @Json(name = "numPartida") val certNumber: String?,
        @Json(name = "codLibro") val codLibro: String?,
        @Json(name = "numeroPlaca") val plateNumber: String?,
        @Json(name = "fichaId") val fichaId: String?,
        @Json(name = "tomoId") val tomoId: String?,
        @Json(name = "fojaId") val fojaId: String?,
        @Json(name = "direccionPredio") val address: String?,
        @Json(name = "areaRegisDescripcion") val areaRegisDescription: String?,
        @Json(name = "libroDescripcion") val libroDescription: String?,
        @Json(name = "regPubSiglas") val regPubSiglas: String?,
        @Json(name = "baja") val baja: String?,
        @Json(name = "codigoGla") val codigoGla: String?,
)
