/*
 * Holds a payment record; every field is a required non-null string except tpoPago, which takes
 * any JSON value.
 */
package pe.gob.jalvavel.appandroid.data.solicitud.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Pago(
    @Json(name = "fecha") val fecha: String,
    @Json(name = "monto") val monto: String,
    @Json(name = "codTpoEsquela") val codTpoEsquela: String,
    @Json(name = "mayorDerecho") val mayorDerecho: String,
    @Json(name = "tpoPago") val tpoPago: Any,
)
