/*
 * Declares the immutable certificate record read from JSON, with sixteen required properties whose
 * JSON keys match the Kotlin names exactly; CertificadoJsonAdapter reads and writes it.
 */
package pe.gob.jalvavel.appandroid.data.solicitud.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * numPartida and acto are typed Any, so they accept any non-null JSON value; a JSON number there
 * decodes as a Double, for example 42 becomes 42.0.
 */
@JsonClass(generateAdapter = true)
data class Certificado(@Json(name="certificadoId") val certificadoId: String,
                  @Json(name="annoTitulo") val annoTitulo: String,
                  @Json(name="nombrePers") val nombrePers: String,
                  @Json(name="numPartida") val numPartida: Any,
                  @Json(name="codOficina") val codOficina: String,
                  @Json(name="asiento") val asiento: String,
                  @Json(name="aaPubl") val aaPubl: String,
                  @Json(name="numPaginas") val numPaginas: String,
                  @Json(name="acto") val acto: Any,
                  @Json(name="areaRegistral") val areaRegistral: String,
                  @Json(name="numTitulo") val numTitulo: String,
                  @Json(name="oficina") val oficina: String,
                  @Json(name="tpoPers") val tpoPers: String,
                  @Json(name="nuPubl") val nuPubl: String,
                  @Json(name="codZona") val codZona: String,
                  @Json(name="tpoCertificado") val tpoCertificado: String
)
