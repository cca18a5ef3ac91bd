/*
 * Carries fifteen nullable string fields of a certificate, each bound by @Json to its JSON key. It
 * extends nothing, so it holds no error text.
 */
package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi looks in this package for a class named
 * LiteralCertificateDTOJsonAdapter, the same pattern the other DTOs here follow.
 */
@JsonClass(generateAdapter = true)
data class LiteralCertificateDTO(
        @Json(name = "codZona") val zoneCode: String?,
        @Json(name = "codOficina") val officeCode: String?,
        @Json(name = "nombreOfic") val officeName: String?,
        @Json(name = "numPartida") val certNumber: String?,
        @Json(name = "codLibro") val bookCode: String?,
        @Json(name = "numeroPlaca") val plateNumber: String?,
        @Json(name = "fichaId") val recordSheetId: String?,
        @Json(name = "tomoId") val volumeId: String?,
        @Json(name = "fojaId") val pageId: String?,
        @Json(name = "direccionPredio") val address: String?,
        @Json(name = "areaRegisDescripcion") val areaRegisDescription: String?,
        @Json(name = "libroDescripcion") val libroDescription: String?,
        @Json(name = "regPubSiglas") val regPubAcronym: String?,
        @Json(name = "baja") val deactivation: String?,
        @Json(name = "codigoGla") val glaCode: String?,
)
