package pe.gob.jalvavel.appandroid.data.vehicle.request

import k7.Json
import k7.JsonClass

/**
 * All five fields are non-null and have no defaults. codLibroArea is written as a JSON number.
 */
@JsonClass(generateAdapter = true)
data class ConsultaVehicularCostoRequest(
    @Json(name = "flg")
    val flg : String,
    @Json(name = "zona")
    val zona : String,
    @Json(name = "oficina")
    val oficina : String,
    @Json(name = "codLibroArea")
    val codLibroArea :  Int,
    @Json(name = "partida")
    val partida : String
)
