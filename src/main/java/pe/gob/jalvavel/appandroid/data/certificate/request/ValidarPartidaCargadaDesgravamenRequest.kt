/*
 * Carries seven non-null strings that callers must all supply; none has a default, so the adapter
 * fails on any missing one.
 */
package pe.gob.jalvavel.appandroid.data.certificate.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidarPartidaCargadaDesgravamenRequest(
    val regPubId: String,
    val oficRegId: String,
    val areaRegId: String,
    val numPart: String,
    val codGrupo: String,
    val codigoLibro: String,
    val tipoBusqueda: String,
)
