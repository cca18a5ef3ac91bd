/*
 * Holds 23 required string properties, each mapped by @Json to its JSON key; every key matches its
 * property name except response, which maps to "respuesta". No property is nullable or has a
 * default, so a JSON object that lacks any key or gives null for one fails to parse.
 */
package pe.gob.jalvavel.appandroid.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi serializes this type through NiubizRequestJsonAdapter, which
 * enforces that every one of these properties is present.
 */
@JsonClass(generateAdapter = true)
data class NiubizRequest(
    @field:Json(name = "codAccion")
    val codAccion: String,
    @field:Json(name = "codAutoriza")
    val codAutoriza: String,
    @field:Json(name = "codtienda")
    val codtienda: String,
    @field:Json(name = "concepto")
    val concepto: String,
    @field:Json(name = "decisionCs")
    val decisionCs: String,
    @field:Json(name = "dscCodAccion")
    val dscCodAccion: String,
    @field:Json(name = "dscEci")
    val dscEci: String,
    @field:Json(name = "eci")
    val eci: String,
    @field:Json(name = "estado")
    val estado: String,
    @field:Json(name = "eticket")
    val eticket: String,
    @field:Json(name = "fechaYhoraTx")
    val fechaYhoraTx: String,
    @field:Json(name = "idUnico")
    val idUnico: String,
    @field:Json(name = "idUser")
    val idUser: String,
    @field:Json(name = "impAutorizado")
    val impAutorizado: String,
    @field:Json(name = "nomEmisor")
    val nomEmisor: String,
    @field:Json(name = "numOrden")
    val numOrden: String,
    @field:Json(name = "numReferencia")
    val numReferencia: String,
    @field:Json(name = "oriTarjeta")
    val oriTarjeta: String,
    @field:Json(name = "pan")
    val pan: String,
    @field:Json(name = "resCvv2")
    val resCvv2: String,
    @field:Json(name = "respuesta")
    val response: String,
    @field:Json(name = "reviewTransaction")
    val reviewTransaction: String,
    @field:Json(name = "transId")
    val transId: String
)
