/*
 * Request body keyed by the JSON names in its @Json annotations; the five strings are required,
 * and omitted consulta and appVersion become false and "3.0".
 */
package pe.gob.jalvavel.appandroid.data.vehicle.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleReceiptRequest(
    @Json(name = "placa") val plateNumber: String,
    @Json(name = "codZona") val zoneCode: String,
    @Json(name = "codOficina") val officeCode: String,
    @Json(name = "ipAddress") val ipAddress: String,
    @Json(name = "idUser") val idUser: String,
    @Json(name = "consulta") val consulta: Boolean?=false,
    @Json(name = "appVersion") val appVersion: String?="3.0"
)
