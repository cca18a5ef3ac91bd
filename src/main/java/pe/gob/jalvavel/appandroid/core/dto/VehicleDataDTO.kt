package pe.gob.jalvavel.appandroid.core.dto

import k7.Json
import k7.JsonClass
import app.payment.DocumentBase

/**
 * JSON "datosVehiculo" lands in image, and "error" fills inherited text.
 */
@JsonClass(generateAdapter = true)
data class VehicleDataDTO(
    @Json(name = "datosVehiculo") val image: String?,
    @Json(name = "msgAlertaRobo") val msgAlertaRobo: String?
) : DocumentBase()
