/*
 * Receipt request body for a vehicle, sending cost, zone, office and plate together with the
 * nested payment response.
 */
package pe.gob.jalvavel.appandroid.data.vehicle.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import pe.gob.jalvavel.appandroid.data.payment.NiubizRequest

/**
 * ipAddress and idUser fall back to fixed defaults when not passed or, through Moshi codegen, when
 * absent from the JSON.
 */
@JsonClass(generateAdapter = true)
data class VehicleGenerateReceiptRequest(
    @field:Json(name = "costo")
    val cost: String,
    @field:Json(name = "codZona")
    val zoneCode: String,
    @field:Json(name = "codOficina")
    val officeCode: String,
    @field:Json(name = "placa")
    val plate: String,
    @field:Json(name = "visanetResponse")
    val visanet: NiubizRequest?,
    @field:Json(name = "ip")
    val ipAddress: String? = "0.0.0.0",
    @field:Json(name = "usuario")
    val idUser: String? = "APPSNRPANDRO"
)
