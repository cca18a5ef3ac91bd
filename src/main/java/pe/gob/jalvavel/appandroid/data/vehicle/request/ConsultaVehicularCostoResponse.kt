/*
 * Response body carrying two required strings, codCerti and monto, mapped to JSON keys of the same
 * name.
 */
package pe.gob.jalvavel.appandroid.data.vehicle.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsultaVehicularCostoResponse(
    @Json(name = "codCerti")
    val codCerti: String,
    @Json(name = "monto")
    val monto: String
)
