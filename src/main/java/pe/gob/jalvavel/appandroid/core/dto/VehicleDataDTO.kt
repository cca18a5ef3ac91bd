/*
 * Maps the JSON key datosVehiculo to the property image; equality and copy() skip inherited text.
 */
package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.payment.DocumentBase

@JsonClass(generateAdapter = true)
data class VehicleDataDTO(
    @Json(name = "datosVehiculo") val image: String?,
    @Json(name = "msgAlertaRobo") val msgAlertaRobo: String?
) : DocumentBase()
