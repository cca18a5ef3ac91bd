/*
 * Holds one JSON object with upper-case keys as twenty-one nullable strings, each property tied to
 * its key by @Json, so amounts, dates and codes all stay text and any parsing of them happens in
 * the caller.
 */
package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true Moshi looks up DataErrorJsonAdapter in this package by name;
 * purchaseNumber is the only var, so it alone can be reassigned after parsing.
 */
@JsonClass(generateAdapter = true)
data class DataError(
    @Json(name = "YAPE_ID")
    val yapeId: String?,
    @Json(name = "CURRENCY")
    val currency: String?,
    @Json(name = "TERMINAL")
    val terminal: String?,
    @Json(name = "TRANSACTION_DATE")
    val transactionDate: String?,
    @Json(name = "ACTION_CODE")
    val actionCode: String?,
    @Json(name = "TRACE_NUMBER")
    val traceNumber: String?,
    @Json(name = "CARD_TYPE")
    val cardType: String?,
    @Json(name = "ECI_DESCRIPTION")
    val eciDescription: String?,
    @Json(name = "ECI")
    val eci: String?,
    @Json(name = "SIGNATURE")
    val signature: String?,
    @Json(name = "CARD")
    val card: String?,
    @Json(name = "MERCHANT")
    val merchant: String?,
    @Json(name = "BRAND")
    val brand: String?,
    @Json(name = "STATUS")
    val status: String?,
    @Json(name = "ACTION_DESCRIPTION")
    val actionDescription: String?,
    @Json(name = "ADQUIRENTE")
    val adquirente: String?,
    @Json(name = "ID_UNICO")
    val uniqueId: String?,
    @Json(name = "AMOUNT")
    val amount: String?,
    @Json(name = "PROCESS_CODE")
    val processCode: String?,
    @Json(name = "TRANSACTION_ID")
    val transactionId: String?,
    @Json(name = "PURCHASE_NUMBER")
    var purchaseNumber: String?
)
