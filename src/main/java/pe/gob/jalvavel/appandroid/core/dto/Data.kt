/*
 * Holds a flat set of transaction fields read from a JSON object whose keys are upper-case names,
 * each mapped to a camel-case Kotlin property. Every field is a nullable string, so amounts, dates
 * and codes stay as text, and a missing key yields null.
 */
package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only purchaseNumber is declared var, so it alone can be reassigned after parsing; equals,
 * hashCode and copy cover all 28 properties.
 */
@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "TERMINAL") val terminal: String?,
    @Json(name = "BRAND_ACTION_CODE") val brandActionCode: String?,
    @Json(name = "BRAND_HOST_DATE_TIME") val brandHostDateTime: String?,
    @Json(name = "TRACE_NUMBER") val traceNumber: String?,
    @Json(name = "CARD_TYPE") val cardType: String?,
    @Json(name = "ECI_DESCRIPTION") val eciDescription: String?,
    @Json(name = "SIGNATURE") val signature: String?,
    @Json(name = "CARD") val card: String?,
    @Json(name = "MERCHANT") val merchant: String?,
    @Json(name = "STATUS") val status: String?,
    @Json(name = "ACTION_DESCRIPTION") val actionDescription: String?,
    @Json(name = "ID_UNICO") val uniqueId: String?,
    @Json(name = "AMOUNT") val amount: String?,
    @Json(name = "BRAND_HOST_ID") val brandHostId: String?,
    @Json(name = "AUTHORIZATION_CODE") val authorizationCode: String?,
    @Json(name = "YAPE_ID") val yapeId: String?,
    @Json(name = "CURRENCY") val currency: String?,
    @Json(name = "TRANSACTION_DATE") val transactionDate: String?,
    @Json(name = "ACTION_CODE") val actionCode: String?,
    @Json(name = "ECI") val eci: String?,
    @Json(name = "ID_RESOLUTOR") val resolutorId: String?,
    @Json(name = "BRAND") val brand: String?,
    @Json(name = "ADQUIRENTE") val adquirente: String?,
    @Json(name = "BRAND_NAME") val brandName: String?,
    @Json(name = "PROCESS_CODE") val processCode: String?,
    @Json(name = "TRANSACTION_ID") val transactionId: String?,
    @Json(name = "CVV2_VALIDATION_RESULT") val cvv2: String?,
    @Json(name = "PURCHASE_NUMBER") var purchaseNumber: String?
)
