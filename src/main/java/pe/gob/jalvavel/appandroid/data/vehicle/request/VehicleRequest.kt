/*
 * Request body whose properties map to the JSON keys in their @Json annotations; the five strings
 * are required, and consulta and appVersion default to false and "3.0".
 */
package pe.gob.jalvavel.appandroid.data.vehicle.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleRequest(
    @Json(name = "nuPlac") val plateNumber: String,
    @Json(name = "codigoRegi") val regCode: String,
    @Json(name = "codigoSede") val siteCode: String,
    @Json(name = "ipAddress") val ipAddress: String,
    @Json(name = "idUser") val idUser: String,
    @Json(name = "consulta") val consulta: Boolean?=false,
    @Json(name = "appVersion") val appVersion: String?="3.0"
)
