/*
 * Describes one transaction read from JSON. It has nullable Int fields for transId, servicioId,
 * cuentaId and key, a Double for costo, and strings for type, date, serviceLabel, aaPubl and
 * nuPubl.
 */
package pe.gob.jalvavel.appandroid.data.transaction.dto

import app.payment.DocumentBase
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionDTO(

    @Json(name = "tipo")
    val type: String?,

    @Json(name = "transId")
    val id: Int?,

    @Json(name = "fecHor")
    val date: String?,

    @Json(name = "servicioId")
    val serviceId: Int?,

    @Json(name = "cuentaId")
    val accountId: Int?,

    @Json(name = "strBusq")
    val serviceLabel: String?,

    @Json(name = "costo")
    val ammount: Double?,

    @Json(name = "key")
    val key: Int?,

    @Json(name = "aaPubl")
    val aaPubl: String?,

    @Json(name = "nuPubl")
    val nuPubl: String?,

    ) : DocumentBase()
