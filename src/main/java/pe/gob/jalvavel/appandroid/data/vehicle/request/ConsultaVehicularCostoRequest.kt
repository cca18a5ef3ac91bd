/*
 * Request body with five required fields serialized by Moshi under the same names; codLibroArea is
 * an integer and the other four are strings.
 */
package pe.gob.jalvavel.appandroid.data.vehicle.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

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
